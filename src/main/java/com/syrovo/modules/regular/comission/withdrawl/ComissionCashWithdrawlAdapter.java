/*
 * Adapter for the withdrawal history list. addDataModel stores the list given by the fragment and
 * refreshes, and each row is inflated from the withdrawal item layout and filled by
 * ComissionCashWithdrawlAdapterHolder. The stored reference is the caller's own list, so
 * clearDataModel empties that same list.
 */
package com.syrovo.modules.regular.comission.withdrawl;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

public class ComissionCashWithdrawlAdapter extends RecyclerView.Adapter<ComissionCashWithdrawlAdapterHolder> {
    private List<WithdrawModel.Redeem> dataList;
    private Context mContext;



    public ComissionCashWithdrawlAdapter(Context context) {
        this.mContext = context;
    }

    public void addDataModel(List<WithdrawModel.Redeem> dataModel) {
        this.dataList = dataModel;
        notifyDataSetChanged();
    }

    public void clearDataModel() {
        // The null check lets a swipe refresh run before any data has arrived. Notification
        // happens only when rows were removed.
        if (dataList != null && dataList.size()>0) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public ComissionCashWithdrawlAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_withdrawl, parent, false);
        return new ComissionCashWithdrawlAdapterHolder(parent.getContext(),view);
    }

    @Override
    public void onBindViewHolder(ComissionCashWithdrawlAdapterHolder holder, int position) {
        holder.bindEachData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
