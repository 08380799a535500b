/*
 * Adapter for the checklist items nested inside one reward row. Unlike the reward adapter, it
 * treats a null list as empty, which lets the row holder reset it with null when a reward has no
 * checklist.
 */
package com.syrovo.modules.regular.cvrewards;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

public class CvRewardsChecklistAdapter extends RecyclerView.Adapter<CvRewardsChecklistAdapterHolder> {

    private Context context;
    private List<CvRewardsModel.Checklist> dataModel;

    public CvRewardsChecklistAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list itself, which may be null, and redraws every row.
     */
    public void addDataModel(List<CvRewardsModel.Checklist> model) {
        dataModel = model;
        notifyDataSetChanged();
    }

    /**
     * Needs a non-null list. Because no copy is kept, clearing empties the reward model's own
     * checklist.
     */
    public void clearDataModel() {
        if (dataModel.size() > 0) {
            dataModel.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public CvRewardsChecklistAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_pv_checklist, parent, false);
        return new CvRewardsChecklistAdapterHolder(parent.getContext(), itemView);
    }

    @Override
    public void onBindViewHolder(CvRewardsChecklistAdapterHolder holder, int position) {
        holder.bindEachData(dataModel.get(position));
    }

    @Override
    public int getItemCount() {
        return dataModel != null ? dataModel.size() : 0;
    }
}
