/*
 * Row holder for one reward. The constructor binds the text views and sets up a nested checklist
 * list with its own adapter once. bindEachData then fills in the name, the HTML summary, the
 * dates, four CV amounts and the checklist each time the row is reused for another reward. Amounts
 * are shown with thousand separators, or as "-" when the value is null.
 */
package com.syrovo.modules.regular.cvrewards;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.utils.CurrencyUtils;

import java.math.BigDecimal;

public class CvRewardsAdapterHolder extends RecyclerView.ViewHolder {

    private Context context;
    /**
     * There is one child adapter per holder, reused for every reward this recycled row displays.
     */
    private CvRewardsChecklistAdapter childAdapter;
    @BindView(R.id.txtCvRewardName) TextView txtCvRewardName;
    @BindView(R.id.txtCvRewardTitle) TextView txtCvRewardTitle;
    @BindView(R.id.txtDateStart) TextView txtDateStart;
    @BindView(R.id.txtDateEnd) TextView txtDateEnd;
    @BindView(R.id.txtCvKiri) TextView txtCvKiri;
    @BindView(R.id.txtCvKanan) TextView txtCvKanan;
    @BindView(R.id.txtCvKiriTotal) TextView txtCvKiriTotal;
    @BindView(R.id.txtCvKananTotal) TextView txtCvKananTotal;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    /**
     * Only the layout manager and animator are set here; the child adapter is attached later, on
     * the first reward that has checklist items.
     */
    CvRewardsAdapterHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);

        childAdapter = new CvRewardsChecklistAdapter(context);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public void bindEachData(CvRewardsModel model) {
        txtCvRewardName.setText(model.reward_name);

        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24; older
        // devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtCvRewardTitle.setText(Html.fromHtml(model.reward_summary, Html.FROM_HTML_MODE_COMPACT));
        } else {
            txtCvRewardTitle.setText(Html.fromHtml(model.reward_summary));
        }

        txtDateStart.setText(model.reward_start);
        txtDateEnd.setText(model.reward_end);
        // A null value shows "-". Otherwise the string is parsed as a BigDecimal, so a value like
        // "1500000.50" keeps its exact digits, while a non-numeric string throws
        // NumberFormatException.
        if (model.reward_min_cv_kiri == null) {
            txtCvKiri.setText("-");
        } else {
            txtCvKiri.setText(CurrencyUtils.thousandFormat(new BigDecimal(model.reward_min_cv_kiri)));
        }

        if (model.reward_min_cv_kanan == null) {
            txtCvKanan.setText("-");
        } else {
            txtCvKanan.setText(CurrencyUtils.thousandFormat(new BigDecimal(model.reward_min_cv_kanan)));
        }

        if (model.total_cv_kiri == null) {
            txtCvKiriTotal.setText("-");
        } else {
            txtCvKiriTotal.setText(CurrencyUtils.thousandFormat(new BigDecimal(model.total_cv_kiri)));
        }

        if (model.total_cv_kanan == null) {
            txtCvKananTotal.setText("-");
        } else {
            txtCvKananTotal.setText(CurrencyUtils.thousandFormat(new BigDecimal(model.total_cv_kanan)));
        }

        // The child list is attached only when the reward has at least one checklist item. Without
        // one the child adapter is emptied, so a recycled row drops the previous reward's items.
        if (model.reward_checklist != null && model.reward_checklist.size() > 0) {
            childAdapter.addDataModel(model.reward_checklist);
            recyclerView.setAdapter(childAdapter);
        } else {
            // Passing null is allowed because the checklist adapter reports zero items for a null
            // list.
            childAdapter.addDataModel(null);
        }

    }
}
