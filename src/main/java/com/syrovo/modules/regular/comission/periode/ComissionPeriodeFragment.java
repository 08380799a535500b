/*
 * Shows the member's commission periods as a vertical list and drives it from presenter callbacks.
 * onCreateView binds the views, builds the navigator and the presenter, and sets up the list, but
 * leaves the adapter detached. initialContent then starts the fetch. The presenter calls
 * onGetPeriodeStarted first and onGetPeriodeCompleted before success or error, so the progress bar
 * is gone before rows or a toast appear. A row click hands its PeriodeListModel to AppNavigator.
 */
package com.syrovo.modules.regular.comission.periode;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseFragment;
import com.syrovo.modules.regular.comission.ComissionModule;

/**
 * Lists the member's commission per period. Tapping a row opens that period's detail screen.
 */
public class ComissionPeriodeFragment extends BaseFragment implements ComissionPeriodePresenter.PeriodeListener,
        ComissionPeriodeAdapter.ComissionPeriodeInterface {
    private ComissionPeriodeAdapter comissionPeriodeAdapter;
    private ComissionPeriodePresenter comissionPeriodePresenter;
    private AppNavigator appNavigator;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtNoData)
    TextView txtNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_komisi_periode, container, false);
        ButterKnife.bind(this, view);
        appNavigator = new AppNavigator(getActivity());
        // This fragment is given as both arguments and receives the PeriodeListener callbacks.
        comissionPeriodePresenter = new ComissionModule(getActivity()).initComissionPeriodePresenter(this, this);
        // Must follow ButterKnife.bind, because initAdapter uses recyclerView.
        initAdapter();
        return view;
    }

    @Override
    public void initialContent() {
        super.initialContent();
        // Needs the presenter built in onCreateView; if this ran first, comissionPeriodePresenter
        // would still be null.
        comissionPeriodePresenter.getComissionPeriode();
    }

    /**
     * The adapter is attached only when a non-empty list arrives.
     */
    private void initAdapter() {
        comissionPeriodeAdapter = new ComissionPeriodeAdapter(getActivity(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onItemClicked(PeriodeModel.PeriodeListModel model) {
        appNavigator.toCommisionPeriodeDetail(model);
    }

    @Override
    public void onGetPeriodeStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetPeriodeSuccess(PeriodeModel result) {
        if (result.comm_list.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            // Rows go into the adapter before it is attached, so the RecyclerView gets them on its
            // first layout.
            comissionPeriodeAdapter.addDataModel(result.comm_list);
            recyclerView.setAdapter(comissionPeriodeAdapter);
        } else {
            // Rows from an earlier success stay attached; only the no-data text is shown.
            txtNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetPeriodeError(String errorMsg) {
        // errorMsg is the server's message, "Server error", or a throwable's message, which may be
        // null.
        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetPeriodeCompleted() {
        progressBar.setVisibility(View.GONE);
    }
}
