/*
 * Assigns the holder's seven TextView fields from views in the row layout, looked up by resource
 * id, and sets them back to null on unbind.
 */
package com.syrovo.modules.regular.cardcenter.mutation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrovo.R;

public class CardCenterMutationAdapterHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CardCenterMutationAdapterHolder target;

  @UiThread
  public CardCenterMutationAdapterHolder_ViewBinding(CardCenterMutationAdapterHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name goes into that error message. A missing id therefore fails when the holder
    // is created, not later when bindEachData runs.
    target.txtTransType = Utils.findRequiredViewAsType(source, R.id.txtTransType, "field 'txtTransType'", TextView.class);
    target.txtSerial = Utils.findRequiredViewAsType(source, R.id.txtSerial, "field 'txtSerial'", TextView.class);
    target.txtSerialPin = Utils.findRequiredViewAsType(source, R.id.txtSerialPin, "field 'txtSerialPin'", TextView.class);
    target.txtSerialPackage = Utils.findRequiredViewAsType(source, R.id.txtSerialPackage, "field 'txtSerialPackage'", TextView.class);
    target.txtSerialPrice = Utils.findRequiredViewAsType(source, R.id.txtSerialPrice, "field 'txtSerialPrice'", TextView.class);
    target.txtSummary = Utils.findRequiredViewAsType(source, R.id.txtSummary, "field 'txtSummary'", TextView.class);
    target.txtTransDate = Utils.findRequiredViewAsType(source, R.id.txtTransDate, "field 'txtTransDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCenterMutationAdapterHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above catches any repeat call.
    this.target = null;

    target.txtTransType = null;
    target.txtSerial = null;
    target.txtSerialPin = null;
    target.txtSerialPackage = null;
    target.txtSerialPrice = null;
    target.txtSummary = null;
    target.txtTransDate = null;
  }
}
