/*
 * RecyclerView adapter that shows one reward transaction row for each entry in the list handed
 * over by addDataModel. Each row inflates adapter_item_point_reward, and PointRewardAdapterHolder
 * fills it.
 */
package com.syrovo.modules.regular.point.rewards;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

public class PointRewardAdapter extends RecyclerView.Adapter<PointRewardAdapterHolder> {

    private Context context;
    private List<PointRewardModel.PointList> modelList;


    public PointRewardAdapter(Context context) {
        this.context = context;
    }

    public void addDataModel(List<PointRewardModel.PointList> modelList) {
        // The caller's list is stored by reference, not copied, so later changes the caller makes
        // to it show up here.
        this.modelList = modelList;
        notifyDataSetChanged();
    }

    public void clearDataModel() {
        // This empties the caller's own list, since the field holds that same list. It notifies
        // only when there was something to remove.
        if (modelList.size() > 0) {
            modelList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public PointRewardAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_point_reward, parent, false);
        return new PointRewardAdapterHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(PointRewardAdapterHolder holder, int position) {
        holder.bindEachData(modelList.get(position));
    }

    @Override
    public int getItemCount() {
        // Reports zero rows before any list is set, so RecyclerView can lay out before data
        // arrives.
        return modelList != null ? modelList.size() : 0;
    }
}
