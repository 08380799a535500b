/*
 * Supplies the detail screen's list of commission types. addDataModel stores the list, and each
 * holder gets the detail item layout plus the click interface. Binding hands one Detail per
 * position to its holder, which in turn fills its own nested list.
 */
package com.syrovo.modules.regular.comission.periode;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

public class ComissionPeriodeDetailAdapter extends RecyclerView.Adapter<ComissionPeriodeDetailAdapterHolder> {

    private Context context;
    private List<PeriodeDetailModel.Detail> dataList;
    private ComissionPeriodeDetailInterface detailInterface;

    public ComissionPeriodeDetailAdapter(Context context, ComissionPeriodeDetailInterface detailInterface) {
        this.context = context;
        this.detailInterface = detailInterface;
    }

    /**
     * Stores the given list by reference and redraws all rows; a later call replaces the whole
     * list.
     */
    public void addDataModel(List<PeriodeDetailModel.Detail> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Empties the stored list in place, which is the same object the caller passed in, and skips
     * the notify when it was already empty.
     */
    public void clearDataModel() {
        if (dataList.size() > 0) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public ComissionPeriodeDetailAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_comission_detail, parent, false);
        return new ComissionPeriodeDetailAdapterHolder(parent.getContext(), itemView, detailInterface);
    }

    @Override
    public void onBindViewHolder(ComissionPeriodeDetailAdapterHolder holder, int position) {
        holder.bindEachData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface ComissionPeriodeDetailInterface {
        void onItemClicked(PeriodeDetailModel.Detail model);
    }
}
