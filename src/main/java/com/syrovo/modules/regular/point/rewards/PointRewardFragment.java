/*
 * Screen that lists point reward transactions for a chosen date range. It inflates and binds the
 * view, gets a PointRewardPresenter from PointModule and gives the RecyclerView a linear layout.
 * Two date pickers store yyyy-MM-dd strings in start and ends, and the filter button requests the
 * list only once both are set. The listener callbacks then toggle the progress bar, the no-data
 * view and toast messages.
 */
package com.syrovo.modules.regular.point.rewards;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.base.BaseFragment;
import com.syrovo.modules.regular.point.PointModule;
import com.syrovo.utils.DateUtils;

import java.util.Calendar;

public class PointRewardFragment extends BaseFragment implements PointRewardPresenter.PointRewardListener {

    EditText dateFrom;
    EditText dateTo;
    RecyclerView recyclerView;
    LinearLayout layoutNoData;
    ProgressBar progressBar;

    private PointRewardPresenter pointRewardPresenter;
    private PointRewardAdapter rewardAdapter;
    /**
     * start and ends stay empty until a date is picked, and btnFilter_Clicked treats empty as not
     * yet chosen.
     */
    private String start="";
    private String ends="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_point_reward, container, false);
        ButterKnife.bind(this, view);
        // This fragment is the presenter's listener and receives the reward-list callbacks below.
        pointRewardPresenter = new PointModule(getContext()).initPointRewardPresenter(this, this);
        initAdapter();
        return view;
    }

    @Override
    public void initialContent() {
        super.initialContent();
    }

    /**
     * The adapter is created here but not attached. It is set on the RecyclerView only when a
     * non-empty list arrives.
     */
    private void initAdapter() {
        rewardAdapter = new PointRewardAdapter(getActivity());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onGetRewardListStarted() {
        // Shown when a request starts and hidden in onGetRewardListCompleted, which the presenter
        // calls on every outcome.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetRewardListSuccess(PointRewardModel model) {
        // A non-empty list swaps in the new rows. An empty list shows the no-data view and empties
        // the rows of an earlier range.
        rewardAdapter.addDataModel(model.point_list);
        if(model.point_list.size() > 0) {
            layoutNoData.setVisibility(View.GONE);
            recyclerView.setAdapter(rewardAdapter);
        } else {
            layoutNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetRewardListCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetRewardListError(String msg) {
        // By the time this runs, the presenter has already called Completed, so the progress bar
        // is hidden.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void dateFrom_Clicked() {

        // A new Calendar at the current time seeds the picker, so it opens on today each time
        // rather than on the last chosen date.
        final Calendar myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                // The picker's monthOfYear is zero-based, like Calendar.MONTH, so it is set
                // without adjustment.
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                dateFrom.setText(DateUtils.getDateFormat("yyyy-MM-dd",myCalendar.getTime()));
                // start is read back from the field, so the request sends exactly the text the
                // user sees.
                start = dateFrom.getText().toString();
            }
        };

        new DatePickerDialog(getActivity(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    /**
     * Same as dateFrom_Clicked, except that it fills dateTo and ends.
     */
    public void dateEnd_Clicked() {

        final Calendar myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date2 = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                dateTo.setText(DateUtils.getDateFormat("yyyy-MM-dd",myCalendar.getTime()));
                ends = dateTo.getText().toString();
            }
        };

        new DatePickerDialog(getActivity(), date2, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void btnFilter_Clicked() {
        // Both dates must be picked. Until then only a toast shows and no request is sent. The
        // presenter posts the two dates as tanggal_awal and tanggal_akhir.
        if(start.isEmpty() || ends.isEmpty()) {
            Toast.makeText(getActivity(),"Please pick a date",Toast.LENGTH_LONG).show();
        } else {
            pointRewardPresenter.getRewardList(start,ends);
        }
    }
}
