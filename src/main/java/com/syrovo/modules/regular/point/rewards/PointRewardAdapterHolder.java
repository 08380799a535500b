/*
 * Holds the four text views of one reward row, which ButterKnife binds in the constructor. It
 * copies a transaction's id, date, summary and points into them as given.
 */
package com.syrovo.modules.regular.point.rewards;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PointRewardAdapterHolder extends RecyclerView.ViewHolder {

    TextView txtNum;
    TextView txtDate;
    TextView txtRemarks;
    TextView txtPoint;

    private int start = 0;

    public PointRewardAdapterHolder(Context context, View itemView) {
        super(itemView);
        // ButterKnife.bind fills the four TextViews through PointRewardAdapterHolder_ViewBinding.
        // bindEachData relies on this having run.
        ButterKnife.bind(this, itemView);
    }

    public void bindEachData(PointRewardModel.PointList transaction){

        txtNum.setText(transaction.trans_id);
        txtDate.setText(transaction.trans_date);
        txtRemarks.setText(transaction.trans_summary);
        txtPoint.setText(transaction.trans_point);

    }
}
