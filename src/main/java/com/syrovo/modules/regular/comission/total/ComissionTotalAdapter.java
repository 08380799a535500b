/*
 * Feeds a RecyclerView with commission rows. The fragment hands over a list through addDataModel,
 * and each row is inflated from the monthly commission item layout and filled by
 * ComissionTotalAdapterHolder. The list reference is kept, not copied, so clearing it also empties
 * the caller's list.
 */
package com.syrovo.modules.regular.comission.total;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

public class ComissionTotalAdapter extends RecyclerView.Adapter<ComissionTotalAdapterHolder> {
    /**
     * Stays null until addDataModel is called, and getItemCount and onBindViewHolder read it
     * directly.
     */
    private List<ComissionTotalModel.Commission> dataList;
    private Context context;



    public ComissionTotalAdapter(Context context) {
        this.context = context;
    }

    public void addDataModel(List<ComissionTotalModel.Commission> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void clearDataModel() {
        // The adapter notifies only when rows were actually removed.
        if (this.dataList.size()>0) {
            this.dataList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public ComissionTotalAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_comission_monthly, parent, false);
        return new ComissionTotalAdapterHolder(parent.getContext(),view);
    }

    @Override
    public void onBindViewHolder(ComissionTotalAdapterHolder holder, int position) {
        holder.bindEachData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
