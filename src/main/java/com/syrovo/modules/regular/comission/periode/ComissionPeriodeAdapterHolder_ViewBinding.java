/*
 * Looks up the period row's views by id and assigns them to the holder's fields, and wires the
 * card's click to onItem_Clicked; unbind reverses both. ButterKnife.bind in the holder constructor
 * creates this binding.
 */
package com.syrovo.modules.regular.comission.periode;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class ComissionPeriodeAdapterHolder_ViewBinding implements Unbinder {
  private ComissionPeriodeAdapterHolder target;

  private View cardView;

  public ComissionPeriodeAdapterHolder_ViewBinding(final ComissionPeriodeAdapterHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView, so a mismatched
    // layout fails when the holder is built rather than later.
    target.txtTanggal = Utils.findRequiredViewAsType(source, R.id.txtTanggal, "field 'txtTanggal'", TextView.class);
    target.txtReferal = Utils.findRequiredViewAsType(source, R.id.txtReferal, "field 'txtReferal'", TextView.class);
    target.txtTitik = Utils.findRequiredViewAsType(source, R.id.txtTitik, "field 'txtTitik'", TextView.class);
    target.txtCV = Utils.findRequiredViewAsType(source, R.id.txtCV, "field 'txtCV'", TextView.class);
    target.txtCash = Utils.findRequiredViewAsType(source, R.id.txtCash, "field 'txtCash'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    // The card is kept in cardView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.card, "method 'onItem_Clicked'");
    cardView = view;
    // The debouncing listener drops extra clicks that arrive before the first one is handled, so
    // one tap yields one onItem_Clicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItem_Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    ComissionPeriodeAdapterHolder target = this.target;
    // A second unbind throws instead of quietly succeeding, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTanggal = null;
    target.txtReferal = null;
    target.txtTitik = null;
    target.txtCV = null;
    target.txtCash = null;
    target.txtTotal = null;

    cardView.setOnClickListener(null);
    cardView = null;
  }
}
