/*
 * Shows a member's commission totals as a list. onCreateView binds the views and gets a presenter
 * from ComissionModule, initialContent asks that presenter to load, and the TotalListener
 * callbacks drive the progress bar, the adapter and the toasts. The presenter calls
 * onGetTotalCompleted before success or error, so the progress bar is hidden before the rows or
 * the message appear.
 */
package com.syrovo.modules.regular.comission.total;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.base.BaseFragment;
import com.syrovo.modules.regular.comission.ComissionModule;

public class ComissionTotalFragment extends BaseFragment implements ComissionTotalPresenter.TotalListener {
    private ComissionTotalAdapter comissionTotalAdapter;
    private ComissionTotalPresenter comissionTotalPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_total_komisi, container, false);
        ButterKnife.bind(this, view);
        // initialContent calls this presenter, so it must exist before that call.
        comissionTotalPresenter = new ComissionModule(getActivity()).initComissionTotalPresenter(this,this);
        initAdapter();
        return view;
    }

    @Override
    public void initialContent() {
        super.initialContent();
        comissionTotalPresenter.getComissionTotal();
    }

    /**
     * Sets up the adapter and a vertical linear layout manager but does not attach the adapter.
     * Attaching happens in onGetTotalSuccess, once the adapter holds a list.
     */
    private void initAdapter() {
        comissionTotalAdapter = new ComissionTotalAdapter(getActivity());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onGetTotalStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetTotalSuccess(ComissionTotalModel result) {
        // An empty comm_list leaves the adapter unattached and shows a toast instead, while a null
        // comm_list would throw here.
        if (result.comm_list.size()>0) {
            comissionTotalAdapter.addDataModel(result.comm_list);
            recyclerView.setAdapter(comissionTotalAdapter);
        }else{
            Toast.makeText(getActivity(),"No data found",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetTotalError(String errorMsg) {
        Toast.makeText(getActivity(),errorMsg,Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetTotalCompleted() {
        progressBar.setVisibility(View.GONE);
    }
}
