/*
 * Holds the two text views of one commission row, bound by ButterKnife from the inflated item
 * view, and fills them from a Commission entry.
 */
package com.syrovo.modules.regular.comission.total;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.utils.CurrencyUtils;

import java.math.BigDecimal;

public class ComissionTotalAdapterHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtType)
    TextView txtType;
    @BindView(R.id.txtCash)
    TextView txtCash;

    private Context context;
    public ComissionTotalAdapterHolder(Context context,View view) {
        super(view);
        ButterKnife.bind(this,view);
        this.context = context;
    }

    public void bindEachData(ComissionTotalModel.Commission object){
        txtType.setText(object.bonus_name);
        // A null bonus_total is shown as zero. Any other value must parse as a BigDecimal, or the
        // constructor throws NumberFormatException.
        txtCash.setText(CurrencyUtils.thousandFormat(new BigDecimal(object.bonus_total==null?"0":object.bonus_total)));
    }
}
