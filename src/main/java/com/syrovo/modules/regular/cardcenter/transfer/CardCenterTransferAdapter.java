package com.syrovo.modules.regular.cardcenter.transfer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovo.R;

import java.util.List;

/**
 * Lists CardCenterTransferModel rows. Card clicks pass the model out; checkbox changes pass the
 * card's serial_id out through CardCenterAdapterInterface.
 */
public class CardCenterTransferAdapter extends RecyclerView.Adapter<CardCenterTransferAdapterHolder> {

    private Context context;
    private List<CardCenterTransferModel> dataModel;
    private CardCenterAdapterInterface cardCenterAdapterInterface;

    public CardCenterTransferAdapter(Context context, CardCenterAdapterInterface cardCenterAdapterInterface) {
        this.context = context;
        this.cardCenterAdapterInterface = cardCenterAdapterInterface;
    }

    /**
     * Replaces the shown rows with the given page; the caller's list is kept, not copied.
     */
    public void addDataModel(List<CardCenterTransferModel> data) {
        this.dataModel = data;
        notifyDataSetChanged();
    }

    @Override
    public CardCenterTransferAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The transfer row has the same views as the return row.
        View itemView = inflater.inflate(R.layout.adapter_item_card_center, parent, false);

        return new CardCenterTransferAdapterHolder(parent.getContext(), itemView, cardCenterAdapterInterface);
    }

    @Override
    public void onBindViewHolder(CardCenterTransferAdapterHolder holder, int position) {
        holder.bindEachData(dataModel.get(position));
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until addDataModel has been called.
        return dataModel != null ? dataModel.size() : 0;
    }

    /**
     * onItemChecked and onItemUnchecked receive the card's serial_id.
     */
    public interface CardCenterAdapterInterface {

        void onItemClicked(CardCenterTransferModel model);

        void onItemChecked(Integer serialId);

        void onItemUnchecked(Integer serialId);
    }
}
