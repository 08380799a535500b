/*
 * Wires ComissionTotalAdapterHolder's view fields by id and type when constructed, and clears them
 * again on unbind.
 */
package com.syrovo.modules.regular.comission.total;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrovo.R;

public class ComissionTotalAdapterHolder_ViewBinding implements Unbinder {
  private ComissionTotalAdapterHolder target;

  @UiThread
  public ComissionTotalAdapterHolder_ViewBinding(ComissionTotalAdapterHolder target, View source) {
    this.target = target;

    // Both lookups are required, so an item layout lacking either id fails here rather than later
    // at setText.
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    target.txtCash = Utils.findRequiredViewAsType(source, R.id.txtCash, "field 'txtCash'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComissionTotalAdapterHolder target = this.target;
    // unbind may run only once: a second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtType = null;
    target.txtCash = null;
  }
}
