/*
 * Feeds point-claim rows to a RecyclerView. The list passed to addDataModel is kept by reference
 * and read again on every bind, and each row is inflated from one item layout and filled by its
 * holder.
 */
package com.syrovo.modules.regular.point.claim;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

public class PointClaimAdapter extends RecyclerView.Adapter<PointClaimAdapterHolder> {

    private List<PointClaimModel.Claim> modelList;
    private Context context;

    public PointClaimAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference and redraws all rows. Passing null makes getItemCount return
     * zero.
     */
    public void addDataModel(List<PointClaimModel.Claim> dataModel) {
        this.modelList = dataModel;
        notifyDataSetChanged();
    }

    /**
     * Empties the stored list in place, so the caller's list object is emptied too. Nothing is
     * redrawn when the list is null or already empty.
     */
    public void clearDataModel() {
        if (modelList != null && modelList.size() > 0) {
            modelList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public PointClaimAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_point_claim, parent, false);
        return new PointClaimAdapterHolder(parent.getContext(), itemView);
    }

    @Override
    public void onBindViewHolder(final PointClaimAdapterHolder holder, int position) {
        holder.bindEachData(modelList.get(position));
    }

    @Override
    public int getItemCount() {
        return modelList != null ? modelList.size() : 0;
    }
}
