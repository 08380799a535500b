/*
 * Shows a member's point claims for a chosen date range. Tapping either date field opens a picker
 * that writes the day as yyyy-MM-dd into the field and into start or ends. The filter button sends
 * both strings to the presenter only when both are set. The presenter then calls back in order:
 * started shows the progress bar, completed hides it, and then success fills the adapter or error
 * shows a toast. The click methods are wired to the views by the binding class, not by listeners
 * set here.
 */
package com.syrovo.modules.regular.point.claim;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class PointClaimFragment extends BaseFragment implements PointClaimPresenter.PointClaimListener {


    EditText dateFrom;
    EditText dateTo;
    RecyclerView recyclerView;
    LinearLayout layoutNoData;
    ProgressBar progressBar;
    private PointClaimPresenter pointClaimPresenter;
    private PointClaimAdapter claimAdapter;
    /**
     * Both stay empty until a date is picked, and btnFilter_Clicked treats an empty string as not
     * chosen.
     */
    private String start = "", ends = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_point_claim, container, false);
        // Must run before initAdapter, which uses recyclerView, and before any presenter callback
        // touches the views.
        ButterKnife.bind(this, view);
        // The fragment is passed twice: once as the host fragment and once as the listener for
        // results.
        pointClaimPresenter = new PointModule(getContext()).initPointClaimPresenter(this, this);
        initAdapter();
        return view;
    }

    @Override
    public void initialContent() {
        super.initialContent();
    }

    private void initAdapter() {
        // The adapter is not attached here; onGetListClaimSuccess attaches it whenever a non-empty
        // list arrives.
        claimAdapter = new PointClaimAdapter(getActivity());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onGetListClaimStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetListClaimSuccess(PointClaimModel result) {
        // On an empty result the no-data layout shows and the rows of an earlier range are
        // emptied.
        claimAdapter.addDataModel(result.claim_list);
        if (result.claim_list.size() > 0) {
            layoutNoData.setVisibility(View.GONE);
            recyclerView.setAdapter(claimAdapter);
        } else {
            layoutNoData.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onGetListClaimCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetListClaimError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void dateFrom_Clicked() {
        // Starts from the current time on each tap, so the picker opens on today rather than on
        // the last date chosen.
        final Calendar from = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateCallback = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                from.set(Calendar.YEAR, year);
                // Calendar and DatePicker both count months from zero, so monthOfYear is stored
                // unchanged.
                from.set(Calendar.MONTH, monthOfYear);
                from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dateFrom.setText(DateUtils.getDateFormat("yyyy-MM-dd", from.getTime()));
                // Read back from the field, so start holds exactly the formatted text shown to the
                // user.
                start = dateFrom.getText().toString();
            }
        };
        new DatePickerDialog(getActivity(), dateCallback, from.get(Calendar.YEAR), from.get(Calendar.MONTH), from
                .get(Calendar.DAY_OF_MONTH)).show();
    }

    public void dateEnd_Clicked() {
        final Calendar end = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateCallback = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                end.set(Calendar.YEAR, year);
                end.set(Calendar.MONTH, monthOfYear);
                end.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dateTo.setText(DateUtils.getDateFormat("yyyy-MM-dd", end.getTime()));
                ends = dateTo.getText().toString();
            }
        };
        new DatePickerDialog(getActivity(), dateCallback, end.get(Calendar.YEAR), end.get(Calendar.MONTH),
                end.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void btnFilter_Clicked() {
        // Only checks that both dates are set; start is not compared with ends here.
        if (start.isEmpty() || ends.isEmpty()) {
            Toast.makeText(getActivity(), "Please pick a date", Toast.LENGTH_LONG).show();
        } else {
            pointClaimPresenter.getListClaim(start, ends);
        }
    }
}
