/*
 * Adapter for the top-level reward list. Each row is inflated from adapter_item_cvreward and
 * filled by CvRewardsAdapterHolder.bindEachData with the model at that position.
 */
package com.syrovo.modules.regular.cvrewards;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

public class CvRewardsAdapter extends RecyclerView.Adapter<CvRewardsAdapterHolder> {

    private Context context;
    private List<CvRewardsModel> dataModel;

    public CvRewardsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and redraws every row.
     */
    public void addDataModel(List<CvRewardsModel> model) {
        dataModel = model;
        notifyDataSetChanged();
    }

    /**
     * Requires addDataModel to have set a list first. It clears that same list in place, which
     * also empties the list the caller passed in.
     */
    public void clearDataModel() {
        if (dataModel.size() > 0) {
            dataModel.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public CvRewardsAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_cvreward, parent, false);
        return new CvRewardsAdapterHolder(parent.getContext(), itemView);
    }

    @Override
    public void onBindViewHolder(CvRewardsAdapterHolder holder, int position) {
        holder.bindEachData(dataModel.get(position));
    }

    @Override
    public int getItemCount() {
        return dataModel.size();
    }
}
