/*
 * Holds one monthly commission row and fills its two text views with the bonus name and the bonus
 * total formatted by CurrencyUtils.thousandFormat.
 */
package com.syrovo.modules.regular.comission.bulanan;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.utils.CurrencyUtils;

import java.math.BigDecimal;

public class ComissionBulananAdapterHolder extends RecyclerView.ViewHolder {
    private Context context;
    @BindView(R.id.txtType)
    TextView txtType;
    @BindView(R.id.txtCash)
    TextView txtCash;

    public ComissionBulananAdapterHolder(Context context, View itemView) {
        super(itemView);
        // ButterKnife.bind fills txtType and txtCash from itemView, so it must run before
        // bindEachData.
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    public void bindEachData(ComissionMothlyModel.Commission commission) {
        txtType.setText(commission.bonus_name);
        // A null total shows as 0. Any other value must parse as a BigDecimal, such as "1500000"
        // or "12.5", or the constructor throws NumberFormatException.
        txtCash.setText(CurrencyUtils.thousandFormat(new BigDecimal(commission.bonus_total == null ? "0" : commission.bonus_total)));
    }
}
