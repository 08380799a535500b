/*
 * Supplies NetworkGrowthDetailAdapterHolder rows for the Detail list. addDataModel installs a list
 * and refreshes, onCreateViewHolder inflates the detail card and passes each holder the shared
 * DetailInterface, and onBindViewHolder hands the Detail at each position to its holder.
 */
package com.syrovo.modules.regular.jaringan.growth;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

public class NetworkGrowthDetailAdapter extends RecyclerView.Adapter<NetworkGrowthDetailAdapterHolder> {
    private List<NetworkGrowthDetailModel.Detail> dataList;
    private Context context;
    private DetailInterface detailInterface;

    public NetworkGrowthDetailAdapter(Context context,DetailInterface detailInterface) {
        this.context = context;
        this.detailInterface=detailInterface;
    }

    /**
     * Holds the caller's list by reference, not a copy.
     */
    public void addDataModel(List<NetworkGrowthDetailModel.Detail> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void clearDataModel() {
        if (dataList.size() > 0) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public NetworkGrowthDetailAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_card_network_growth_detail, parent, false);
        return new NetworkGrowthDetailAdapterHolder(parent.getContext(), view,detailInterface);
    }

    @Override
    public void onBindViewHolder(NetworkGrowthDetailAdapterHolder holder, int position) {
        holder.bindEachData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // Requires addDataModel to have run before the RecyclerView asks for a count;
        // NetworkGrowthDetailActivity attaches the adapter only after that call.
        return dataList.size();
    }

    public interface DetailInterface{
        void goToNetworkInterface();
    }
}
