/*
 * Shows a list of EWalletModelItem rows in a RecyclerView, inflating one
 * activity_list_ewallet1juta row per holder and passing the click callback into every holder.
 * addDataModel replaces the whole list and clearDataModel empties it, each followed by a full
 * notifyDataSetChanged. Until the first addDataModel the item count is zero.
 */
package com.syrovo.modules.regular.repeatorder.ewallet;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

public class EWallet1JutaAdapter extends RecyclerView.Adapter<EWallet1JutaAdapterHolder> {
    private Context mContext;
    private List<EWalletModelItem> dataModel;
    private EWallet1JutaAdapterInterface adapterInterface;

    public interface EWallet1JutaAdapterInterface {
        void onItemClicked(EWalletModelItem item);
    }

    public EWallet1JutaAdapter(Context context, EWallet1JutaAdapterInterface adapterInterface) {
        this.mContext = context;
        this.adapterInterface = adapterInterface;
    }

    /**
     * Keeps the caller's list reference as is, so clearDataModel later empties that same list
     * object.
     */
    public void addDataModel(List<EWalletModelItem> dataModel) {
        this.dataModel = dataModel;
        notifyDataSetChanged();
    }

    public void clearDataModel() {
        // Skips the clear and the refresh when there is nothing to remove.
        if (this.dataModel != null && this.dataModel.size() > 0) {
            this.dataModel.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public EWallet1JutaAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_list_ewallet1juta, parent, false);
        return new EWallet1JutaAdapterHolder(parent.getContext(), view, adapterInterface);
    }

    @Override
    public void onBindViewHolder(EWallet1JutaAdapterHolder holder, int position) {
        // position lies within getItemCount, so dataModel is non-null here.
        EWalletModelItem model = dataModel.get(position);
        holder.bindEachData(model);
    }

    @Override
    public int getItemCount() {
        return this.dataModel != null ? this.dataModel.size() : 0;
    }
}
