/*
 * Feeds a RecyclerView with GrowthModel rows. A caller hands over a list through addDataModel,
 * onCreateViewHolder inflates the growth card and gives each NetworkGrowthAdapterHolder the shared
 * GrowthInterface, and onBindViewHolder passes the row at each position to its holder. A tap on a
 * card reaches the GrowthInterface through the holder, carrying the model bound to that row.
 */
package com.syrovo.modules.regular.jaringan.growth;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

public class NetworkGrowthAdapter extends RecyclerView.Adapter<NetworkGrowthAdapterHolder> {

    private List<NetworkGrowthModel.GrowthModel> dataList;
    private Context context;
    private GrowthInterface growthInterface;

    public NetworkGrowthAdapter(Context context,GrowthInterface growthInterface) {
        this.context = context;
        this.growthInterface=growthInterface;
    }

    /**
     * Keeps the caller's list by reference, not a copy, so the caller and this adapter share one
     * list.
     */
    public void addDataModel(List<NetworkGrowthModel.GrowthModel> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Clears the shared list in place, which also empties the caller's list; the notify is skipped
     * when the list is already empty.
     */
    public void clearDataModel() {
        if (dataList.size() > 0) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public NetworkGrowthAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_card_network_growth, parent, false);
        return new NetworkGrowthAdapterHolder(parent.getContext(), view,growthInterface);
    }

    @Override
    public void onBindViewHolder(NetworkGrowthAdapterHolder holder, int position) {
        holder.bindEachData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // Zero until addDataModel has set a list.
        return dataList != null ? dataList.size() : 0;
    }

    public interface GrowthInterface{
        void onItemClicked(NetworkGrowthModel.GrowthModel model);
    }
}
