/*
 * Feeds a RecyclerView with period summary rows. The caller hands a list to addDataModel, and
 * onCreateViewHolder inflates one item layout per holder and passes the click interface along.
 * onBindViewHolder then fills each holder from that list, and clicks travel from the holder back
 * out through ComissionPeriodeInterface.
 */
package com.syrovo.modules.regular.comission.periode;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

public class ComissionPeriodeAdapter extends RecyclerView.Adapter<ComissionPeriodeAdapterHolder> {

    private Context context;
    private List<PeriodeModel.PeriodeListModel> dataList;
    private ComissionPeriodeInterface periodeInterface;

    public ComissionPeriodeAdapter(Context context, ComissionPeriodeInterface periodeInterface) {
        this.context = context;
        this.periodeInterface = periodeInterface;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes the caller makes
     * to that list show up after the next notify.
     */
    public void addDataModel(List<PeriodeModel.PeriodeListModel> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Clears the stored list in place, which also empties the caller's list, and notifies only
     * when there was something to remove.
     */
    public void clearDataModel() {
        if (dataList.size() > 0) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public ComissionPeriodeAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_comission_periode, parent, false);
        return new ComissionPeriodeAdapterHolder(parent.getContext(), itemView, periodeInterface);
    }

    @Override
    public void onBindViewHolder(ComissionPeriodeAdapterHolder holder, int position) {
        holder.bindEachData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface ComissionPeriodeInterface {
        void onItemClicked(PeriodeModel.PeriodeListModel model);
    }
}
