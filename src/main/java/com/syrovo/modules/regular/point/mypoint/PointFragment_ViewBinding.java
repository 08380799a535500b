/*
 * Finds PointFragment's four bound views in the inflated fragment view and assigns them to its
 * fields, and unbind nulls them again. Every lookup is required, so a missing id or a wrong view
 * type fails the binding at once. No click handlers are bound.
 */
package com.syrovo.modules.regular.point.mypoint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrovo.R;

public class PointFragment_ViewBinding implements Unbinder {
  private PointFragment target;

  @UiThread
  public PointFragment_ViewBinding(PointFragment target, View source) {
    // The fragment is kept only so that unbind can clear its fields.
    this.target = target;

    target.txtBasicPoint = Utils.findRequiredViewAsType(source, R.id.txtBasicPoint, "field 'txtBasicPoint'", TextView.class);
    target.txtLoyaltyPoint = Utils.findRequiredViewAsType(source, R.id.txtLoyaltyPoint, "field 'txtLoyaltyPoint'", TextView.class);
    target.progressStatus = Utils.findRequiredViewAsType(source, R.id.progressStatus, "field 'progressStatus'", ContentLoadingProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointFragment target = this.target;
    // After the first unbind has cleared target, any further call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBasicPoint = null;
    target.txtLoyaltyPoint = null;
    target.progressStatus = null;
    target.recyclerView = null;
  }
}
