/*
 * Holds the seven text views of one mutation row and fills them from a DataList. ButterKnife.bind
 * in the constructor assigns the views through the generated binding class, so it must run before
 * bindEachData. bindEachData copies the strings across, reformatting the date and the price.
 */
package com.syrovo.modules.regular.cardcenter.mutation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrovo.utils.CurrencyUtils;
import com.syrovo.utils.DateUtils;

import java.math.BigDecimal;

public class CardCenterMutationAdapterHolder extends RecyclerView.ViewHolder {

    TextView txtTransType;
    TextView txtSerial;
    TextView txtSerialPin;
    TextView txtSerialPackage;
    TextView txtSerialPrice;
    TextView txtSummary;
    TextView txtTransDate;
    private MutationModel mutationModel;
    private Context context;


    public CardCenterMutationAdapterHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindEachData(CardCenterMutationDataMutationModel.DataList dataList) {
        txtSerial.setText(dataList.serial_no);
        // The stored date is read with the yyyy-MM-dd pattern and shown with the dd-MMM-yyyy
        // pattern.
        txtTransDate.setText(DateUtils.convertDateStringFormat(dataList.trans_date, "yyyy-MM-dd", "dd-MMM-yyyy"));
        txtSerialPin.setText(dataList.serial_pin);
        txtSummary.setText(dataList.trans_summary);
        txtSerialPackage.setText(dataList.serial_package);
        // new BigDecimal throws NumberFormatException when serial_price is not a plain number, and
        // throws on null, so every row needs a numeric price string.
        txtSerialPrice.setText("Rp. " + CurrencyUtils.thousandFormat(new BigDecimal(dataList.serial_price)));
        txtTransType.setText(dataList.serial_type);
    }

}
