/*
 * Shows the breakdown for one commission period. onCreate binds the views, gets a presenter from
 * ComissionModule with this activity as listener, and prepares the list. initialContent reads the
 * chosen period row from the intent and asks the presenter for its detail by date. The presenter
 * answers through the DetailListener callbacks: started shows the progress bar, success fills the
 * total and the list, completed hides the bar, and error shows a toast.
 */
package com.syrovo.modules.regular.comission.periode;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.base.BaseActivity;
import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.regular.comission.ComissionModule;
import com.syrovo.utils.CurrencyUtils;

import java.math.BigDecimal;

public class ComissionPeriodeDetailActivity extends BaseActivity implements
        ComissionPeriodeDetailPresenter.DetailListener, ComissionPeriodeDetailAdapter.ComissionPeriodeDetailInterface {


    RecyclerView recyclerView;
    TextView txtTotal;

    ProgressBar progressBar;

    private ComissionPeriodeDetailAdapter comissionPeriodeDetailAdapter;


    private ComissionPeriodeDetailPresenter detailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_commision_periode);
        ButterKnife.bind(this);
        // Must come before initialContent uses detailPresenter, which is null until this line
        // runs.
        detailPresenter = new ComissionModule(this).initComissionDetail(this, this);
        initAdapter();
    }


    @Override
    public void initialContent() {
        super.initialContent();
        // With no serialized row in the intent, no request is made and the list never gets an
        // adapter.
        if (getIntent().getSerializableExtra(TwiConstant.TWI_SERIALIZE_DATA) != null) {
            PeriodeModel.PeriodeListModel model = (PeriodeModel.PeriodeListModel)
                    getIntent().getSerializableExtra(TwiConstant.TWI_SERIALIZE_DATA);
            detailPresenter.getDetail(model.cash_date);
        }
    }

    /**
     * Only sets up layout and animation. The adapter is attached in onGetDetailSuccess, once it
     * has a list, because its getItemCount reads that list.
     */
    private void initAdapter() {
        comissionPeriodeDetailAdapter = new ComissionPeriodeDetailAdapter(this, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onItemClicked(PeriodeDetailModel.Detail model) {

    }

    @Override
    public void onGetDetailStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetDetailSuccess(PeriodeDetailModel model) {
        // An empty comm_list leaves the total and the list as they were and only shows a toast.
        // Otherwise comm_total.total must be a numeric string for BigDecimal.
        if (model.comm_list.size() > 0) {
            txtTotal.setText(CurrencyUtils.thousandFormat(new BigDecimal(model.comm_total.total)));
            comissionPeriodeDetailAdapter.addDataModel(model.comm_list);
            recyclerView.setAdapter(comissionPeriodeDetailAdapter);
        } else {
            Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetDetailCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetDetailError(String error) {
        Toast.makeText(this, "Error ! " + error, Toast.LENGTH_LONG).show();
    }


    public void backContent(){
        finish();
    }
}
