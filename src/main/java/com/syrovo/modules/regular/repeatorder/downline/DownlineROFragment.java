/*
 * Shows two spinners, one of month abbreviations and one of year strings, and on a generate click
 * sends the chosen pair to DownlineROPresenter. The spinner listeners keep bulan, bulanText and
 * tahun current, and btnGenerateClicked reads them. The presenter answers through the four
 * DownlineROListener callbacks, which swap the progress bar with txtInfo and then either open the
 * detail screen through AppNavigator or show a toast. Views are bound in onCreateView, so
 * initialContent must run after it for the spinner fields to be non-null.
 */
package com.syrovo.modules.regular.repeatorder.downline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseFragment;
import com.syrovo.modules.regular.repeatorder.RepeatOrderModule;

import java.util.ArrayList;

public class DownlineROFragment extends BaseFragment implements DownlineROPresenter.DownlineROListener {

    /**
     * View fields are filled by ButterKnife.bind through DownlineROFragment_ViewBinding, so they
     * are null before onCreateView.
     */
    ProgressBar progressBar;

    Spinner spinnerBulan;
    Spinner spinnerTahun;
    TextView txtInfo;

    private AppNavigator appNavigator;
    private DownlineROPresenter downlineROPresenter;
    private ArrayList<String> listBulan, listTahun;

    /**
     * bulan holds the 1-based spinner position as a string, bulanText the abbreviation and tahun
     * the year string; each stays null until its spinner reports a selection.
     */
    private String bulan, bulanText, tahun;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_downline_repeatorder, null);
        ButterKnife.bind(this, view);
        appNavigator = new AppNavigator(getActivity());
        // The fragment is handed to the module twice, as host fragment and as listener, so
        // presenter callbacks come straight back to this class.
        downlineROPresenter = new RepeatOrderModule(getContext())
                .initDownlinePresenter(this, this);
        return view;
    }

    public void btnGenerateClicked() {
        // Expects both spinners to have reported a selection so the fields are non-null; an empty
        // string in either field stops the request.
        if (tahun.isEmpty() || bulan.isEmpty()) {
            return;
        }

        downlineROPresenter.getDownlineRO(bulan, tahun);
    }

    @Override
    public void initialContent() {
        super.initialContent();

        // Order matters: position i becomes month number i + 1 in the spinner listener, so the
        // twelve entries must stay in calendar order.
        listBulan = new ArrayList<>();
        listBulan.add("JAN");
        listBulan.add("FEB");
        listBulan.add("MAR");
        listBulan.add("APR");
        listBulan.add("MAY");
        listBulan.add("JUN");
        listBulan.add("JUL");
        listBulan.add("AUG");
        listBulan.add("SEP");
        listBulan.add("OCT");
        listBulan.add("NOV");
        listBulan.add("DEC");

        // Fixed year choices; tahun is sent exactly as the chosen string.
        listTahun = new ArrayList<>();
        listTahun.add("2016");
        listTahun.add("2017");
        listTahun.add("2018");
        listTahun.add("2019");
        listTahun.add("2020");

        initAllSpinner();
    }

    private void initAllSpinner() {
        // Each spinner gets an ArrayAdapter over its list and a listener that copies the choice
        // into fields; nothing is sent from here, since only btnGenerateClicked starts a request.
        ArrayAdapter<String> dataAdapter;
        // region Spinner Bulan
        dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listBulan);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBulan.setAdapter(dataAdapter);

        spinnerBulan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions are 0-based, so choosing MAR (position 2) sets bulan to "3" and
                // bulanText to "MAR".
                bulan = String.valueOf(i + 1);
                bulanText = listBulan.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {/*no-op*/}
        });
        // endregion

        // region spinnerTahun
        dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listTahun);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTahun.setAdapter(dataAdapter);

        spinnerTahun.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the year text itself rather than its position.
                tahun = listTahun.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {/*no-op*/}
        });
        // endregion
    }

    @Override
    public void onGetDetailROStarted() {
        // The progress bar and txtInfo are shown one at a time: txtInfo is hidden while the
        // request runs and restored in onGetDetailROCompleted.
        progressBar.setVisibility(View.VISIBLE);
        txtInfo.setVisibility(View.GONE);
    }

    @Override
    public void onGetDetailROSuccess(DownlineROModel data, String message) {
        // txtInfo shows the server message even when the list is empty; the detail screen opens
        // only when ro_list has at least one entry, and it receives both the model and the
        // message.
        txtInfo.setText(message);
        if (data.ro_list.size() > 0) {
            appNavigator.toDownlineDetail(data, message);
        } else {
            Toast.makeText(getActivity(), "No data found", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetDetailROError(String message) {
        // Shows the message as given, whether it came from the response body, the HTTP status text
        // or the fixed network-failure text.
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetDetailROCompleted() {
        // The presenter calls this before success or error on a response, and after the error on a
        // failure, so the progress bar is hidden in both orders.
        progressBar.setVisibility(View.GONE);
        txtInfo.setVisibility(View.VISIBLE);
    }
}
