/*
 * Feeds a RecyclerView from a list of mutation rows. addDataModel hands the list over, each row
 * inflates the detail row layout into a CardCenterMutationAdapterHolder, and binding passes the
 * row to the holder's bindEachData. The list is kept by reference, so clearDataModel also empties
 * the caller's list.
 */
package com.syrovo.modules.regular.cardcenter.mutation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

public class CardCenterMutationAdapter extends RecyclerView.Adapter<CardCenterMutationAdapterHolder> {

    private Context mContext;
    private List<CardCenterMutationDataMutationModel.DataList> dataModel;

    public CardCenterMutationAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces any earlier list rather than appending, then redraws every row.
     */
    public void addDataModel(List<CardCenterMutationDataMutationModel.DataList> dataList) {
        this.dataModel = dataList;
        notifyDataSetChanged();
    }

    public void clearDataModel() {
        // dataModel stays null until addDataModel runs, so this must be called after it.
        if (dataModel.size() > 0) {
            dataModel.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public CardCenterMutationAdapterHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_list_mutation_detail, viewGroup, false);
        return new CardCenterMutationAdapterHolder(viewGroup.getContext(), view);
    }

    @Override
    public void onBindViewHolder(CardCenterMutationAdapterHolder cardCenterMutationAdapterHolder, int i) {
        cardCenterMutationAdapterHolder.bindEachData(dataModel.get(i));
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while no list has been handed over yet.
        return dataModel != null ? dataModel.size() : 0;
    }

}
