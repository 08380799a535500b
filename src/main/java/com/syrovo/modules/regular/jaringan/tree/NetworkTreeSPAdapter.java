/*
 * Backs the downline RecyclerView with a list that grows. addDataModel appends pages,
 * clearDataModel wipes them when a new filter starts, and each row is inflated and handed to a
 * NetworkTreeSPAdapterHolder to fill.
 */
package com.syrovo.modules.regular.jaringan.tree;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.ArrayList;
import java.util.List;

public class NetworkTreeSPAdapter extends RecyclerView.Adapter<NetworkTreeSPAdapterHolder> {

    /**
     * Starts empty, so getItemCount is zero until the first page arrives.
     */
    private List<NetworkTreeListModel.Downline> dataList = new ArrayList<>();
    private Context context;

    @Override
    public NetworkTreeSPAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_networktree, parent, false);
        return new NetworkTreeSPAdapterHolder(parent.getContext(),view);
    }

    @Override
    public void onBindViewHolder(NetworkTreeSPAdapterHolder holder, int position) {
        holder.bindEachData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public NetworkTreeSPAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces, so successive pages build up in load order; the whole list is
     * redrawn afterwards.
     */
    public void addDataModel(List<NetworkTreeListModel.Downline> data) {
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Skips the refresh when the list is already empty.
     */
    public void clearDataModel(){
        if(dataList.size()>0){
            dataList.clear();
            notifyDataSetChanged();
        }
    }

}
