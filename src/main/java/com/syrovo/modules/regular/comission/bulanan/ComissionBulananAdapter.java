/*
 * Shows monthly commission entries in a RecyclerView, one row per entry from the
 * adapter_item_comission_monthly layout, each filled by ComissionBulananAdapterHolder.
 * addDataModel replaces the whole list and clearDataModel empties it, and both redraw every row.
 */
package com.syrovo.modules.regular.comission.bulanan;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

public class ComissionBulananAdapter extends RecyclerView.Adapter<ComissionBulananAdapterHolder> {
    /**
     * This is the caller's own list, so clearDataModel empties that same list object. It is set
     * only by addDataModel.
     */
    private List<ComissionMothlyModel.Commission> model;
    private Context context;

    public ComissionBulananAdapter(Context context) {
        this.context = context;
    }

    public void addDataModel(List<ComissionMothlyModel.Commission> model) {
        this.model = model;
        notifyDataSetChanged();
    }

    public void clearDataModel() {
        // Notifies only when there was something to remove, so clearing an already empty list
        // causes no redraw.
        if (model.size() > 0) {
            model.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public ComissionBulananAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_comission_monthly, parent, false);
        // The holder gets the parent's context, not the one passed to this adapter's constructor.
        return new ComissionBulananAdapterHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(ComissionBulananAdapterHolder holder, int position) {
        holder.bindEachData(model.get(position));
    }

    @Override
    public int getItemCount() {
        return model.size();
    }
}
