/*
 * Shows one downline repeat-order row: member, date, name, tree and binary levels, status, order
 * number and the two bonus amounts.
 */
package com.syrovo.modules.regular.repeatorder.downline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrovo.utils.CurrencyUtils;

import java.math.BigDecimal;

public class DownlineROAdapterHolder extends RecyclerView.ViewHolder{

    TextView roNumber;

    TextView tglRo;

    TextView memberId;

    TextView namaLengkap;

    TextView generasi;

    TextView level;

    TextView status;

    TextView txtBonusGenerasi;

    TextView txtBonusLevel;

    private Context context;

    public DownlineROAdapterHolder(Context context, View itemView){
        // ButterKnife.bind fills the TextView fields through DownlineROAdapterHolder_ViewBinding;
        // the context argument is not stored in the field.
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindEachData(DownlineRODetailModel dataModel) {
        memberId.setText(dataModel.order_member);
        tglRo.setText(dataModel.order_date);
        namaLengkap.setText(dataModel.order_fullname);
        generasi.setText(dataModel.tree_level);
        level.setText(dataModel.binary_level);
        status.setText(dataModel.order_status);
        roNumber.setText(dataModel.order_no);
        // A null bonus is shown as zero. For example, a null tree_bonus becomes BigDecimal("0")
        // before thousandFormat. Any non-null value must be a numeric string.
        txtBonusGenerasi.setText(CurrencyUtils.thousandFormat(new BigDecimal(dataModel.tree_bonus == null ? "0" : dataModel.tree_bonus)));
        txtBonusLevel.setText(CurrencyUtils.thousandFormat(new BigDecimal(dataModel.binary_bonus == null ? "0" : dataModel.binary_bonus)));
    }
}
