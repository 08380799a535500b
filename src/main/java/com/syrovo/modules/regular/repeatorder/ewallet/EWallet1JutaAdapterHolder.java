/*
 * Holds one row's six TextViews, filled by ButterKnife.bind, and writes an EWalletModelItem's
 * member id, full name, package, city, join date and e-wallet value into them. A click on the row
 * is forwarded to the adapter's callback with the item last bound.
 */
package com.syrovo.modules.regular.repeatorder.ewallet;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class EWallet1JutaAdapterHolder extends RecyclerView.ViewHolder {

    TextView txtuserName;
    TextView txtNamaLengkap;
    TextView txtPaket;
    TextView txtKota;
    TextView txtTglJoin;
    TextView txtEwallet;

    private Context context;
    private EWalletModelItem item;
    private EWallet1JutaAdapter.EWallet1JutaAdapterInterface adapterInterface;

    public EWallet1JutaAdapterHolder(Context context, View itemView, EWallet1JutaAdapter.EWallet1JutaAdapterInterface adapterInterface) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.adapterInterface = adapterInterface;
    }

    public void bindEachData(EWalletModelItem dataModel) {
        // Stored because the holder is reused for other positions, so onItemClicked reports
        // whichever item was bound most recently.
        this.item = dataModel;
        this.txtuserName.setText(dataModel.memberid);
        this.txtNamaLengkap.setText(dataModel.fullname);
        this.txtPaket.setText(dataModel.packages);
        this.txtKota.setText(dataModel.city);
        this.txtTglJoin.setText(dataModel.join_date);
        this.txtEwallet.setText(dataModel.ewallet);
    }

    public void onItemClicked() {
        adapterInterface.onItemClicked(item);
    }
}
