/*
 * Connects a claim row holder to its item view. The constructor looks up the five text views by id
 * and stores them in the holder's fields, and unbind clears them again.
 */
package com.syrovo.modules.regular.point.claim;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrovo.R;

public class PointClaimAdapterHolder_ViewBinding implements Unbinder {
  private PointClaimAdapterHolder target;

  @UiThread
  public PointClaimAdapterHolder_ViewBinding(PointClaimAdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view is not a TextView, so
    // a mismatched layout fails here when the row is created.
    target.txtRedeemNum = Utils.findRequiredViewAsType(source, R.id.txtRedeemNum, "field 'txtRedeemNum'", TextView.class);
    target.txtRedeemDate = Utils.findRequiredViewAsType(source, R.id.txtRedeemDate, "field 'txtRedeemDate'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtDebit = Utils.findRequiredViewAsType(source, R.id.txtDebit, "field 'txtDebit'", TextView.class);
  }

  @Override
  public void unbind() {
    PointClaimAdapterHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRedeemNum = null;
    target.txtRedeemDate = null;
    target.txtName = null;
    target.txtStatus = null;
    target.txtDebit = null;
  }
}
