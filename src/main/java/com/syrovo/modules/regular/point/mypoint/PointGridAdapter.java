/*
 * Feeds a list of catalog entries into a RecyclerView grid. It creates one PointGridAdapterHolder
 * per cell and passes each holder the click interface given to the constructor. addDataModel
 * replaces the whole list, and getItemCount treats a missing list as empty.
 */
package com.syrovo.modules.regular.point.mypoint;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

public class PointGridAdapter extends RecyclerView.Adapter<PointGridAdapterHolder>{

    /**
     * Null until addDataModel runs; the caller's list object is kept as is, so clearDataModel also
     * empties that same list.
     */
    private List<PointListModel.CatalogList> catalogList;
    private Context context;
    private PointGridAdapterInterface pointGridAdapterInterface;

    public PointGridAdapter(Context context, PointGridAdapterInterface pointGridAdapterInterface) {
        this.context = context;
        this.pointGridAdapterInterface = pointGridAdapterInterface;
    }

    public void addDataModel(List<PointListModel.CatalogList> dataModel) {
        this.catalogList = dataModel;
        notifyDataSetChanged();
    }

    public void clearDataModel() {
        // Only notifies the view when there was something to remove.
        if (catalogList.size() > 0) {
            catalogList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public PointGridAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_point_catalog, parent, false);
        // The holder receives the parent's context, not the context stored in this adapter.
        return new PointGridAdapterHolder(parent.getContext(), view, pointGridAdapterInterface);
    }

    @Override
    public void onBindViewHolder(PointGridAdapterHolder holder, int position) {
        // Holders are reused across positions, so bindEachData overwrites every displayed value
        // and the stored entry.
        holder.bindEachData(catalogList.get(position));
    }

    @Override
    public int getItemCount() {
        return (catalogList != null) ? catalogList.size() : 0;
    }

    public interface PointGridAdapterInterface {
        void onItemClicked(PointListModel.CatalogList model);
    }
}
