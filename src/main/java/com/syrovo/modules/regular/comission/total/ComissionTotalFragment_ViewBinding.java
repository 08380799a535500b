/*
 * Connects ComissionTotalFragment's recyclerView and progressBar fields to views in the inflated
 * layout, and releases them on unbind.
 */
package com.syrovo.modules.regular.comission.total;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrovo.R;

public class ComissionTotalFragment_ViewBinding implements Unbinder {
  private ComissionTotalFragment target;

  @UiThread
  public ComissionTotalFragment_ViewBinding(ComissionTotalFragment target, View source) {
    this.target = target;

    // Each lookup is required and checks the type, so a layout missing either id, or using another
    // widget class for it, fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComissionTotalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
