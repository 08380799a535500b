/*
 * Wires PointGridAdapterHolder's three views and its linear1 click handler to the item view. Each
 * lookup is required and fails on a missing id or a wrong view type. A click goes through a
 * DebouncingOnClickListener to item_CLicked. unbind clears the fields and the listener, and it
 * refuses to run twice.
 */
package com.syrovo.modules.regular.point.mypoint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class PointGridAdapterHolder_ViewBinding implements Unbinder {
  private PointGridAdapterHolder target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View linear1View;

  @UiThread
  public PointGridAdapterHolder_ViewBinding(final PointGridAdapterHolder target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The method-name string only appears in the error raised when linear1 is missing from the
    // item layout.
    view = Utils.findRequiredView(source, R.id.linear1, "method 'item_CLicked'");
    linear1View = view;
    // Debouncing ignores repeat taps until the first has been handled, so one quick double tap
    // reports the item only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item_CLicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointGridAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtSubTitle = null;
    target.img = null;

    // Removing the listener releases the reference to the holder that the anonymous listener
    // holds.
    linear1View.setOnClickListener(null);
    linear1View = null;
  }
}
