/*
 * Connects PointDetailActivity's annotated fields and click handlers to the views of its layout.
 * The one-argument constructor searches the window's decor view. Each required lookup fails at
 * once if the id is missing or the view has the wrong type. Each click goes through a
 * DebouncingOnClickListener to the matching activity method. unbind reverses all of this by
 * nulling the fields and listeners, and it can run only once.
 */
package com.syrovo.modules.regular.point.mypoint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class PointDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; it is null after unbind.
   */
  private PointDetailActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View btnClaimView;
  private View btnBackView;
  private View backContentView;

  @UiThread
  public PointDetailActivity_ViewBinding(PointDetailActivity target) {
    // The decor view is used as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointDetailActivity_ViewBinding(final PointDetailActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
    target.txtNeedPoint = Utils.findRequiredViewAsType(source, R.id.txtNeedPoint, "field 'txtNeedPoint'", TextView.class);
    target.txtCurrentPoint = Utils.findRequiredViewAsType(source, R.id.txtCurrentPoint, "field 'txtCurrentPoint'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The description string names the method this view serves and only appears in the error
    // raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btnClaim, "method 'btnClaim_Clicked'");
    btnClaimView = view;
    // DebouncingOnClickListener ignores repeat clicks until the first click has been handled, so
    // one tap cannot open two claim dialogs at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClaim_Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBack_Clicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack_Clicked();
      }
    });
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
  @CallSuper
  public void unbind() {
    PointDetailActivity target = this.target;
    // A second unbind throws instead of acting on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTitle = null;
    target.txtSubTitle = null;
    target.txtNeedPoint = null;
    target.txtCurrentPoint = null;
    target.progressBar = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold.
    btnClaimView.setOnClickListener(null);
    btnClaimView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    backContentView.setOnClickListener(null);
    backContentView = null;
  }
}
