/*
 * Holds the date, number, account and status text views of one withdrawal row, plus its parent
 * layout, and copies a Redeem entry's strings into them.
 */
package com.syrovo.modules.regular.comission.withdrawl;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrovo.R;

public class ComissionCashWithdrawlAdapterHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtTanggal)
    TextView txtTanggal;
    @BindView(R.id.txtTrans)
    TextView txtTrans;
    @BindView(R.id.txtTransferKe)
    TextView txtTransferKe;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;

    public ComissionCashWithdrawlAdapterHolder(Context context, View view) {
        super(view);
        ButterKnife.bind(this,view);
    }

    /**
     * Values are shown as received, with no formatting, and a null field leaves that TextView
     * empty.
     */
    public void bindEachData(WithdrawModel.Redeem redeem){
        txtTanggal.setText(redeem.redeem_date);
        txtTrans.setText(redeem.redeem_no);
        txtTransferKe.setText(redeem.redeem_account);
        txtStatus.setText(redeem.redeem_status);
    }
}
