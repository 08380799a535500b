/*
 * Binds DownlineRODetailActivity's list, info and refresh views from its layout and makes the back
 * control finish the activity. The one-argument constructor searches from the window's decor view.
 * The two-argument constructor does the lookups and installs a debounced click listener on
 * backContent. unbind nulls the four fields and removes that listener, and it may run only once.
 */
package com.syrovo.modules.regular.repeatorder.downline;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class DownlineRODetailActivity_ViewBinding implements Unbinder {
  private DownlineRODetailActivity target;

  /**
   * Kept so unbind can detach the click listener; the view is not assigned to any field of the
   * activity.
   */
  private View backContentView;

  public DownlineRODetailActivity_ViewBinding(DownlineRODetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownlineRODetailActivity_ViewBinding(final DownlineRODetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linearInfo = Utils.findRequiredViewAsType(source, R.id.linearInfo, "field 'linearInfo'", LinearLayout.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    // The layout id swipe binds to the field swipeRefreshLayout, so the id and the field name
    // differ.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.backContent, "method 'backContent'");
    backContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backContent();
      }
    });
  }

  @Override
  public void unbind() {
    DownlineRODetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linearInfo = null;
    target.txtInfo = null;
    target.swipeRefreshLayout = null;

    backContentView.setOnClickListener(null);
    backContentView = null;
  }
}
