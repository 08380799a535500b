/*
 * Backs the nested transaction list inside one detail row. addDataModel receives that row's
 * trans_list, onCreateViewHolder inflates the detail list item, and onBindViewHolder passes one
 * TransList per position to its holder. It has no click interface, so the nested rows are display
 * only.
 */
package com.syrovo.modules.regular.comission.periode;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

public class ComissionPeriodeDetailListAdapter extends RecyclerView.Adapter<ComissionPeriodeDetailListViewHolder> {

    private Context context;
    private List<PeriodeDetailModel.Detail.TransList> dataList;

    public ComissionPeriodeDetailListAdapter(Context context) {
        this.context = context;
    }

    public void addDataModel(List<PeriodeDetailModel.Detail.TransList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Clearing in place also empties the trans_list held by the Detail model, because the adapter
     * keeps that same list object.
     */
    public void clearDataModel() {
        if (dataList.size() > 0) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public ComissionPeriodeDetailListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_detail_list, parent, false);
        return new ComissionPeriodeDetailListViewHolder(parent.getContext(), itemView);
    }

    @Override
    public void onBindViewHolder(ComissionPeriodeDetailListViewHolder holder, int position) {
        holder.bindEachData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


}
