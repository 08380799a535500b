/*
 * Row holder that fills title, serial PIN and price from a ReturnModel and shows its isChecked
 * flag in the checkbox. Toggling the box writes the flag back to the model and calls the adapter's
 * interface. ButterKnife injects the views in the constructor, before bindEachData can use them.
 */
package com.syrovo.modules.regular.cardcenter.returns;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrovo.utils.CurrencyUtils;

import java.math.BigDecimal;

public class CardCenterReturnAdapterHolder extends RecyclerView.ViewHolder {

    TextView txtPrice;

    TextView txtTitle;

    TextView txtSerial;

    CheckBox checkBox;

    private ReturnModel model;
    private CardCenterReturnAdapter.ReturnAdapterInterface returnAdapterInterface;

    public CardCenterReturnAdapterHolder(Context context, View itemView, CardCenterReturnAdapter.ReturnAdapterInterface returnAdapterInterface) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.returnAdapterInterface = returnAdapterInterface;
    }

    public void bindEachData(ReturnModel model) {
        this.model = model;

        txtTitle.setText(this.model.package_name);
        txtSerial.setText(this.model.serial_pin);
        // serial_price is parsed as a BigDecimal before CurrencyUtils groups the thousands, so a
        // non-numeric price throws NumberFormatException.
        txtPrice.setText("Rp. " + CurrencyUtils.thousandFormat(new BigDecimal(this.model.serial_price)));

        // The old listener is removed first, so restoring a recycled row's state does not fire a
        // callback or change the previous model.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(this.model.isChecked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes to the model held by this holder, which the last bindEachData set, so the
                // flag survives when the row is recycled and bound again.
                CardCenterReturnAdapterHolder.this.model.isChecked = isChecked;
                if (CardCenterReturnAdapterHolder.this.model.isChecked) {
                    returnAdapterInterface.onItemChecked(CardCenterReturnAdapterHolder.this.model);
                } else {
                    returnAdapterInterface.onItemUnchecked(CardCenterReturnAdapterHolder.this.model);
                }
                // Keeps the view's selected state in step with the checked flag.
                checkBox.setSelected(CardCenterReturnAdapterHolder.this.model.isChecked);
            }
        });
    }

    /**
     * Called from the card's click listener that the view binding sets up.
     */
    public void itemClicked() {
        returnAdapterInterface.onItemClicked(this.model);
    }
}
