/*
 * Shows one member's commission for a chosen month and year. Loading runs as a chain through
 * ComissionBulananPresenter. initialContent asks for the years, the year list fills spinnerTahun
 * and preselects the current year, and each year selection asks for that year's months. The month
 * list then fills spinnerBulan and preselects the current month. The filter button requests the
 * commission for the chosen bulan and tahun, and a non-empty result fills the RecyclerView through
 * ComissionBulananAdapter; progress and errors go to one progress bar and to toasts.
 */
package com.syrovo.modules.regular.comission.bulanan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseFragment;
import com.syrovo.modules.regular.comission.ComissionModule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ComissionBulananFragment extends BaseFragment implements ComissionBulananPresenter.MonthlyListener {
    private ComissionBulananAdapter comissionBulananAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtBulan)
    TextView txtBulan;
    @BindView(R.id.spinnerBulan)
    Spinner spinnerBulan;
    @BindView(R.id.spinnerTahun)
    Spinner spinnerTahun;
    /**
     * The month id sent as bulan. It is set to the current month number whenever the months load,
     * and replaced by the id of whatever month is picked.
     */
    private String bulan;
    /**
     * The selected year string, sent as tahun and passed to getMonth.
     */
    private String tahun;
    /**
     * The name of the month last picked in the spinner. Only the month listener sets it, and it is
     * shown in txtBulan after a successful load.
     */
    private String bulanText;
    private AppNavigator appNavigator;
    private String start = "";
    private String ends = "";
    /**
     * Read once when the fragment is created, so the preselected month and year stay those of that
     * moment.
     */
    Calendar now = Calendar.getInstance();
    /**
     * These lists are copies of the presenter's results. The spinner listeners index into them by
     * position.
     */
    private ArrayList<String> listTahun;
    private ArrayList<MonthModel.month> listBulan;
    private ComissionBulananPresenter comissionBulananPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_komisi_bulanan, container, false);
        ButterKnife.bind(this, view);
        appNavigator = new AppNavigator(getActivity());
        // The presenter must exist before initialContent, which calls getYears on it.
        comissionBulananPresenter = new ComissionModule(getActivity()).iniComissionMonthlyPresenter(this, this);
        initAdapter();
        return view;
    }

    @Override
    public void initialContent() {
        super.initialContent();
        // This is the only place getYears is called, and it starts the year and month chain.
        comissionBulananPresenter.getYears();
    }

    private void initAdapter() {
        // The adapter is created here but attached to recyclerView only after a non-empty
        // commission result arrives.
        comissionBulananAdapter = new ComissionBulananAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @OnClick(R.id.btnFilter)
    public void btnFilter_Clicked() {
        // bulan and tahun stay null until both spinners are filled, so a click before the years
        // and months load only shows this toast.
        if (bulan == null || tahun == null || bulan.isEmpty() || tahun.isEmpty()) {
            Toast.makeText(getActivity(), "Please pick a date", Toast.LENGTH_LONG).show();
        } else {
            comissionBulananPresenter.getMonthlyComission(bulan, tahun);
        }
    }

    private void initMonthSpinner() {
        ArrayAdapter<MonthModel.month> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, listBulan);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBulan.setAdapter(arrayAdapter);
        spinnerBulan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The id is what the server receives, while the name is only displayed.
                bulan = listBulan.get(position).id;
                bulanText = listBulan.get(position).name;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Calendar.MONTH is zero-based, so March gives 2 and bulan becomes "3". The adapter holds
        // month objects, so the current month is found by its id.
        bulan = String.valueOf(now.get(Calendar.MONTH) + 1);
        // position returns -1 when the loaded months contain no month whose id equals the current
        // month number.
        int spinnerPosition = MonthModel.position(listBulan, bulan);
        spinnerBulan.setSelection(spinnerPosition);
    }

    private void initYearSpinner() {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, listTahun);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTahun.setAdapter(arrayAdapter);
        spinnerTahun.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the year reloads the months. That rebuilds the month spinner and resets
                // bulan to the current month number.
                tahun = listTahun.get(position);
                comissionBulananPresenter.getMonth(tahun);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        tahun = String.valueOf(now.get(Calendar.YEAR));
        // getPosition matches the current year by equals against the server's year strings, so it
        // gives -1 when that year is not in the list.
        int spinnerPosition = ((ArrayAdapter) spinnerTahun.getAdapter()).getPosition(tahun);
        spinnerTahun.setSelection(spinnerPosition);
    }

    @Override
    public void onGetComissionStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetComissionSuccess(ComissionMothlyModel model) {
        // The list is labelled with the month name last picked in the spinner.
        txtBulan.setText(bulanText);
        // An empty list also empties the rows of an earlier load and shows a toast.
        comissionBulananAdapter.addDataModel(model.comm_list);
        if (model.comm_list.size() > 0) {
            recyclerView.setAdapter(comissionBulananAdapter);
        } else {
            Toast.makeText(getActivity(), "No data found", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onGetComissionError(String message) {
        // The message is the server's text, "Server error" or an exception message, with "Error "
        // in front.
        Toast.makeText(getActivity(), "Error " + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetComissionCompleted() {
        // The presenter calls this before the success or error callback, so the bar is hidden
        // before the list or toast appears.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetYearsStarted() {
        // All three requests share one progress bar, so the first Completed hides it even if
        // another request is still running.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetYearsSuccess(List<String> list) {
        listTahun = new ArrayList<>(list);
        // Building the year spinner leads to the month request through its selection listener.
        initYearSpinner();
    }

    @Override
    public void onGetYearsError(String message) {
        Toast.makeText(getActivity(), "Error " + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetYearsCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetMonthsStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetMonthsSuccess(List<MonthModel.month> list) {
        listBulan = new ArrayList<>(list);
        // Rebuilding the month spinner also resets bulan to the current month number.
        initMonthSpinner();
    }

    @Override
    public void onGetMonthsError(String message) {
        Toast.makeText(getActivity(), "Error " + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetMonthsCompleted() {
        progressBar.setVisibility(View.GONE);
    }

}
