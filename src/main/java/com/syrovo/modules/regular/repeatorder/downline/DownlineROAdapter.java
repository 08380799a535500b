/*
 * Lists downline repeat-order entries in a RecyclerView, one DownlineROAdapterHolder per row.
 * addDataModel replaces the backing list by reference and refreshes the view. getItemCount reports
 * zero until a list is set.
 */
package com.syrovo.modules.regular.repeatorder.downline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

public class DownlineROAdapter extends RecyclerView.Adapter<DownlineROAdapterHolder> {

    private Context mContext;
    private List<DownlineRODetailModel> dataModel;

    public DownlineROAdapter(Context mContext){
        this.mContext = mContext;
    }

    public void addDataModel(List<DownlineRODetailModel> detailModel){
        // The caller's list is kept, not copied, so clearDataModel also empties the caller's list.
        this.dataModel = detailModel;
        notifyDataSetChanged();
    }

    public void clearDataModel(){
        // Skips the clear and the refresh when the list is already empty.
        if(dataModel.size()>0){
            dataModel.clear();
            notifyDataSetChanged();
        }
    }


    @Override
    public DownlineROAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_list_downline_detail, parent, false);
        // The holder gets the parent's context, not mContext.
        return new DownlineROAdapterHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(DownlineROAdapterHolder holder, int position) {
        holder.bindEachData(dataModel.get(position));
    }

    @Override
    public int getItemCount() {
        return dataModel != null ? dataModel.size() : 0;
    }
}
