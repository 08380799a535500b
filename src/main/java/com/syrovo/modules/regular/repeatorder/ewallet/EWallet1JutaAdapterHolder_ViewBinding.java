/*
 * Attaches EWallet1JutaAdapterHolder to its row view: the constructor resolves six TextViews by id
 * into the holder's fields and routes clicks on the card view to onItemClicked. unbind nulls those
 * fields, detaches the click listener and clears its own target, so calling it twice throws
 * IllegalStateException.
 */
package com.syrovo.modules.regular.repeatorder.ewallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class EWallet1JutaAdapterHolder_ViewBinding implements Unbinder {
  private EWallet1JutaAdapterHolder target;

  private View card;

  public EWallet1JutaAdapterHolder_ViewBinding(final EWallet1JutaAdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, naming the field in
    // the message.
    target.txtuserName = Utils.findRequiredViewAsType(source, R.id.txtuserName, "field 'txtuserName'", TextView.class);
    target.txtNamaLengkap = Utils.findRequiredViewAsType(source, R.id.txtNamaLengkap, "field 'txtNamaLengkap'", TextView.class);
    target.txtPaket = Utils.findRequiredViewAsType(source, R.id.txtPaket, "field 'txtPaket'", TextView.class);
    target.txtKota = Utils.findRequiredViewAsType(source, R.id.txtKota, "field 'txtKota'", TextView.class);
    target.txtTglJoin = Utils.findRequiredViewAsType(source, R.id.txtTglJoin, "field 'txtTglJoin'", TextView.class);
    target.txtEwallet = Utils.findRequiredViewAsType(source, R.id.txtEwallet, "field 'txtEwallet'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.card, "method 'onItemClicked'");
    card = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap on one row
    // reaches the adapter callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EWallet1JutaAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtuserName = null;
    target.txtNamaLengkap = null;
    target.txtPaket = null;
    target.txtKota = null;
    target.txtTglJoin = null;
    target.txtEwallet = null;

    // card is kept as a field so the listener set in the constructor can be removed here.
    card.setOnClickListener(null);
    card = null;
  }
}
