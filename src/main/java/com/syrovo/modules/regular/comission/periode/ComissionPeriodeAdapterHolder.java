/*
 * Holds one period row. ButterKnife binds six text views; bindEachData writes the date as is and
 * runs the five money fields through BigDecimal and thousandFormat. It keeps the bound model so
 * that a card click can report it.
 */
package com.syrovo.modules.regular.comission.periode;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrovo.utils.CurrencyUtils;

import java.math.BigDecimal;

public class ComissionPeriodeAdapterHolder extends RecyclerView.ViewHolder {

    private Context context;
    TextView txtTanggal;
    TextView txtReferal;
    TextView txtTitik;
    TextView txtCV;
    TextView txtCash;
    TextView txtTotal;
    private PeriodeModel.PeriodeListModel model;
    private ComissionPeriodeAdapter.ComissionPeriodeInterface comissionPeriodeInterface;

    public ComissionPeriodeAdapterHolder(
            Context context,
            View itemView,
            ComissionPeriodeAdapter.ComissionPeriodeInterface periodeInterface
    ) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.comissionPeriodeInterface = periodeInterface;
    }

    /**
     * A null money field shows "0". Any other value must be a numeric string, because new
     * BigDecimal throws NumberFormatException otherwise; for example a total of "1500000" is
     * parsed and then passed to CurrencyUtils.thousandFormat.
     */
    public void bindEachData(PeriodeModel.PeriodeListModel model) {
        this.model = model;
        txtTanggal.setText(model.cash_date);
        txtReferal.setText(model.cash_referal == null ? "0" :
                CurrencyUtils.thousandFormat(new BigDecimal(model.cash_referal)));
        txtTitik.setText(model.cash_titik == null ? "0" :
                CurrencyUtils.thousandFormat(new BigDecimal(model.cash_titik)));
        txtCV.setText(model.cash_cv == null ? "0" :
                CurrencyUtils.thousandFormat(new BigDecimal(model.cash_cv)));
        txtCash.setText(model.total_cash == null ? "0" :
                CurrencyUtils.thousandFormat(new BigDecimal(model.total_cash)));
        txtTotal.setText(model.total == null ? "0" :
                CurrencyUtils.thousandFormat(new BigDecimal(model.total)));
    }

    /**
     * Called from the card click listener. It reports the model from the latest bindEachData, so
     * it matches the row this reused holder currently shows.
     */
    public void onItem_Clicked() {
        comissionPeriodeInterface.onItemClicked(model);
    }
}
