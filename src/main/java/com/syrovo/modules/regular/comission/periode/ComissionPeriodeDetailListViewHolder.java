/*
 * Shows one nested transaction. ButterKnife fills the title and cash views, and bindEachData
 * writes the summary text and the amount formatted through BigDecimal and
 * CurrencyUtils.thousandFormat.
 */
package com.syrovo.modules.regular.comission.periode;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrovo.utils.CurrencyUtils;

import java.math.BigDecimal;

public class ComissionPeriodeDetailListViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    TextView txtTitle;
    TextView txtCash;

    private PeriodeDetailModel.Detail.TransList model;

    public ComissionPeriodeDetailListViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public void bindEachData(PeriodeDetailModel.Detail.TransList model) {
        this.model = model;
        txtTitle.setText(model.trans_summary);
        // amount must be a non-null numeric string: null makes new BigDecimal throw
        // NullPointerException, and other text makes it throw NumberFormatException.
        txtCash.setText(CurrencyUtils.thousandFormat(new BigDecimal(model.amount)));
    }

}
