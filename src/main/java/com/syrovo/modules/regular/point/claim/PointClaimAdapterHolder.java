/*
 * Holds the five text views of one claim row, and copies a claim's name, number, date, points and
 * status strings into them each time RecyclerView binds or rebinds the row.
 */
package com.syrovo.modules.regular.point.claim;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PointClaimAdapterHolder extends RecyclerView.ViewHolder {

    TextView txtRedeemNum;
    TextView txtRedeemDate;
    TextView txtName;
    TextView txtStatus;
    TextView txtDebit;
    private Context context;
    private PointClaimModel.Claim model;

    public PointClaimAdapterHolder(Context context, View itemView) {
        super(itemView);
        // Fills the text view fields from the item view; they stay null until this runs.
        ButterKnife.bind(this, itemView);
    }

    public void bindEachData(PointClaimModel.Claim model) {
        this.model = model;

        txtName.setText(model.catalog_name);
        txtRedeemNum.setText(model.redeem_no);
        txtRedeemDate.setText(model.redeem_date);
        txtDebit.setText(model.redeem_point);
        txtStatus.setText(model.status_name);
    }
}
