/*
 * ButterKnife view binding for CvRewardsActivity. It finds the required views under the given
 * root, assigns them to the activity's package-visible fields, and wires the back button to
 * backContent; unbind reverses all of it.
 */
package com.syrovo.modules.regular.cvrewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class CvRewardsActivity_ViewBinding implements Unbinder {
  private CvRewardsActivity target;

  private View backContentView;

  @UiThread
  public CvRewardsActivity_ViewBinding(CvRewardsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CvRewardsActivity_ViewBinding(final CvRewardsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewCvRewards, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.backContent, "method 'backContent'");
    backContentView = view;
    // The debouncing listener drops rapid repeat clicks, so backContent is not run twice for one
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backContent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CvRewardsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    backContentView.setOnClickListener(null);
    backContentView = null;
  }
}
