/*
 * Assigns the withdrawal row holder's four text views and its parent layout from the item view by
 * id and expected type. On unbind it sets them back to null, so the holder no longer references
 * the views.
 */
package com.syrovo.modules.regular.comission.withdrawl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrovo.R;

public class ComissionCashWithdrawlAdapterHolder_ViewBinding implements Unbinder {
  private ComissionCashWithdrawlAdapterHolder target;

  @UiThread
  public ComissionCashWithdrawlAdapterHolder_ViewBinding(ComissionCashWithdrawlAdapterHolder target,
                                                         View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, throws at bind time,
    // before bindEachData can run.
    target.txtTanggal = Utils.findRequiredViewAsType(source, R.id.txtTanggal, "field 'txtTanggal'", TextView.class);
    target.txtTrans = Utils.findRequiredViewAsType(source, R.id.txtTrans, "field 'txtTrans'", TextView.class);
    target.txtTransferKe = Utils.findRequiredViewAsType(source, R.id.txtTransferKe, "field 'txtTransferKe'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    // The parent_layout id maps to the parentLayout field.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComissionCashWithdrawlAdapterHolder target = this.target;
    // Guards against unbinding twice. target is nulled before the fields, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTanggal = null;
    target.txtTrans = null;
    target.txtTransferKe = null;
    target.txtStatus = null;
    target.parentLayout = null;
  }
}
