/*
 * Shows the Detail rows fetched for the string passed in the intent under TWI_SERIALIZE_DATA.
 * onCreate builds the presenter from JaringanModule and prepares the list, and initialContent, an
 * override of BaseActivity's hook, asks the presenter for the detail. The presenter calls
 * onGetDetailStarted, then onGetDetailCompleted, then at most one of onGetDetailSuccess or
 * onGetDetailError, so the progress bar is hidden before the result or the error appears.
 */
package com.syrovo.modules.regular.jaringan.growth;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.base.BaseActivity;
import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.regular.jaringan.JaringanModule;

public class NetworkGrowthDetailActivity extends BaseActivity implements NetworkGrowthDetailPresenter.GrowthDetailListener,NetworkGrowthDetailAdapter.DetailInterface {
    RecyclerView recyclerView;
    ProgressBar progressBar;

    private NetworkGrowthDetailPresenter presenter;
    private NetworkGrowthDetailAdapter growthAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_growth_detail);
        // Must run before initAdapter, which calls methods on recyclerView, a field that this
        // binding fills in.
        ButterKnife.bind(this);

        presenter=new JaringanModule(this).initGrowthDetailPresenter(this,this);
        initAdapter();
    }

    @Override
    public void initialContent() {
        super.initialContent();
        // Requires the intent to carry extras; a missing key yields the empty default, which is
        // then sent to getDetail.
        if(getIntent().getExtras().getString(TwiConstant.TWI_SERIALIZE_DATA,"")!=null){
            presenter.getDetail(getIntent().getExtras().getString(TwiConstant.TWI_SERIALIZE_DATA,""));
        }
    }

    /**
     * The adapter is attached to recyclerView only in onGetDetailSuccess, once a non-empty list
     * arrives, so until then the list has no adapter.
     */
    private void initAdapter(){
        growthAdapter=new NetworkGrowthDetailAdapter(this,this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public void backContent(){
        finish();
    }

    @Override
    public void onGetDetailStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetDetailSuccess(NetworkGrowthDetailModel data) {
        // A null list and an empty list both end in the same toast, and the adapter stays
        // unattached.
        if(data.data_list!=null){
            if(data.data_list.size()>0){
                growthAdapter.addDataModel(data.data_list);
                this.recyclerView.setAdapter(growthAdapter);
            }else{
                Toast.makeText(this,"No data found",Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this,"No data found",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetDetailCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetDetailError(String error) {
        Toast.makeText(this,"error detail "+error,Toast.LENGTH_LONG).show();
    }

    /**
     * Required by DetailInterface; it does nothing here.
     */
    @Override
    public void goToNetworkInterface() {

    }
}
