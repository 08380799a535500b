/*
 * Binds ComissionCashWithdrawlFragment's list, progress bar, total text and swipe layout to views
 * in the inflated layout, and drops those references on unbind.
 */
package com.syrovo.modules.regular.comission.withdrawl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrovo.R;

public class ComissionCashWithdrawlFragment_ViewBinding implements Unbinder {
  private ComissionCashWithdrawlFragment target;

  @UiThread
  public ComissionCashWithdrawlFragment_ViewBinding(ComissionCashWithdrawlFragment target,
                                                    View source) {
    this.target = target;

    // Each lookup is required and type-checked. A layout lacking one of these ids, or using a
    // different widget class for it, fails when binding rather than on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    // The view id is swipe, while the field is swipeRefreshLayout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComissionCashWithdrawlFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.txtTotal = null;
    target.swipeRefreshLayout = null;
  }
}
