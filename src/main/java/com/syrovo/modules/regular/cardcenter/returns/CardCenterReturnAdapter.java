/*
 * RecyclerView adapter that shows ReturnModel entries as adapter_item_card_center rows.
 * addDataModel swaps in a list and redraws, and each row gets a CardCenterReturnAdapterHolder that
 * passes taps and checkbox changes to the ReturnAdapterInterface given at construction.
 */
package com.syrovo.modules.regular.cardcenter.returns;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

public class CardCenterReturnAdapter extends RecyclerView.Adapter<CardCenterReturnAdapterHolder> {

    private Context context;
    private List<ReturnModel> dataModel;
    private ReturnAdapterInterface returnAdapterInterface;

    public CardCenterReturnAdapter(Context context, ReturnAdapterInterface returnAdapterInterface) {
        this.context = context;
        this.returnAdapterInterface = returnAdapterInterface;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so a later clearDataModel empties that
     * same list.
     */
    public void addDataModel(List<ReturnModel> data) {
        this.dataModel = data;
        notifyDataSetChanged();
    }

    public void clearDataModel() {
        // Does nothing when no list is set or it is already empty, which avoids a needless redraw.
        if (dataModel != null && dataModel.size() > 0) {
            dataModel.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public CardCenterReturnAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        itemView = inflater.inflate(R.layout.adapter_item_card_center, parent, false);

        return new CardCenterReturnAdapterHolder(parent.getContext(), itemView, returnAdapterInterface);
    }

    @Override
    public void onBindViewHolder(CardCenterReturnAdapterHolder holder, int position) {
        // Runs only for positions below getItemCount, which is zero until a list is set.
        holder.bindEachData(dataModel.get(position));
    }

    @Override
    public int getItemCount() {
        // Returns zero before addDataModel, so binding never reads a null list.
        return dataModel != null ? dataModel.size() : 0;
    }

    /**
     * Checked and unchecked fire when the user toggles a row's box; clicked fires when the row's
     * card is tapped.
     */
    public interface ReturnAdapterInterface {

        void onItemClicked(ReturnModel model);

        void onItemChecked(ReturnModel model);

        void onItemUnchecked(ReturnModel model);
    }
}
