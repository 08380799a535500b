/*
 * Screen that lists CV rewards. onCreate binds the views, builds the presenter through
 * CvRewardsModule with this activity as both host and listener, and prepares the list without
 * attaching an adapter. initialContent asks the presenter for rewards, so it relies on onCreate
 * having created the presenter first. The listener callbacks then toggle the progress bar and
 * attach the adapter once data arrives.
 */
package com.syrovo.modules.regular.cvrewards;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseActivity;

import java.util.List;

public class CvRewardsActivity extends BaseActivity implements CvRewardsPresenter.CvListener {

    private AppNavigator appNavigator;
    @BindView(R.id.recyclerViewCvRewards) RecyclerView recyclerView;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    private CvRewardsPresenter cvRewardsPresenter;
    private CvRewardsAdapter cvRewardsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cvreward);
        ButterKnife.bind(this);

        appNavigator = new AppNavigator(this);
        cvRewardsPresenter = new CvRewardsModule(this).initCvRewardsPresenter(this, this);
        initAdapter();
    }

    /**
     * The adapter is created here but attached only in onGetCvSuccess, so the list shows nothing
     * until a non-empty result arrives.
     */
    private void initAdapter() {
        cvRewardsAdapter = new CvRewardsAdapter(this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @OnClick(R.id.backContent)
    public void backContent() {
        finish();
    }

    @Override
    public void initialContent() {
        super.initialContent();

        cvRewardsPresenter.getCvRewards();
    }


    @Override
    public void onGetCvStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetCvSuccess(List<CvRewardsModel> cvRewardsModels) {
        // Attaching only after addDataModel ensures the adapter's list is set before the
        // RecyclerView first asks for its size. An empty result leaves the list without an
        // adapter.
        if (cvRewardsModels.size()>0) {
            cvRewardsAdapter.addDataModel(cvRewardsModels);
            recyclerView.setAdapter(cvRewardsAdapter);
        } else {
            Toast.makeText(CvRewardsActivity.this, "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetCvError(String message) {
        // The server message is ignored; only a generic toast is shown.
        Toast.makeText(CvRewardsActivity.this, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetCvCompleted() {
        progressBar.setVisibility(View.GONE);
    }

}
