package com.syrovo.modules.regular.cardcenter.transfer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrovo.utils.CurrencyUtils;

import java.math.BigDecimal;

/**
 * Binds one CardCenterTransferModel row. The checkbox state lives on the model, so it survives
 * when the view is recycled for another row.
 */
public class CardCenterTransferAdapterHolder extends RecyclerView.ViewHolder {

    TextView txtPrice;

    TextView txtTitle;

    TextView txtSerial;

    CheckBox checkBox;

    private CardCenterTransferModel model;
    private CardCenterTransferAdapter.CardCenterAdapterInterface cardCenterAdapterInterface;

    public CardCenterTransferAdapterHolder(Context context, View itemView, CardCenterTransferAdapter.CardCenterAdapterInterface cardCenterAdapterInterface) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.cardCenterAdapterInterface = cardCenterAdapterInterface;
    }

    public void bindEachData(CardCenterTransferModel model) {
        this.model = model;

        txtTitle.setText(this.model.package_name);
        txtSerial.setText(this.model.serial_no);
        // serial_price must parse as a decimal; null or non-numeric text throws.
        txtPrice.setText("Rp. " + CurrencyUtils.thousandFormat(new BigDecimal(this.model.serial_price)));

        // The old listener is detached before setChecked so that restoring a recycled row's state
        // doesn't fire checked or unchecked callbacks.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(this.model.isChecked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CardCenterTransferAdapterHolder.this.model.isChecked = isChecked;
                // The serial id is what the transfer detail screen sends as serial_id parts.
                if (CardCenterTransferAdapterHolder.this.model.isChecked) {
                    cardCenterAdapterInterface.onItemChecked(CardCenterTransferAdapterHolder.this.model.serial_id);
                } else {
                    cardCenterAdapterInterface.onItemUnchecked(CardCenterTransferAdapterHolder.this.model.serial_id);
                }
                checkBox.setSelected(CardCenterTransferAdapterHolder.this.model.isChecked);
            }
        });
    }

    /**
     * Invoked by the card click binding and sends whichever model is bound at that moment.
     */
    public void itemClicked() {
        cardCenterAdapterInterface.onItemClicked(this.model);
    }
}
