/*
 * Connects PointFragmentActivity's bound fields and click handler to real views. The constructor
 * looks up the tab layout, pager and back control in the source view, assigns the first two to the
 * activity, and routes back-control clicks to backContent. unbind undoes this exactly once.
 */
package com.syrovo.modules.regular.point;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class PointFragmentActivity_ViewBinding implements Unbinder {
  private PointFragmentActivity target;

  private View backContentView;

  @UiThread
  public PointFragmentActivity_ViewBinding(PointFragmentActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointFragmentActivity_ViewBinding(final PointFragmentActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.backContent, "method 'backContent'");
    backContentView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call backContent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backContent();
      }
    });
  }

  @Override
  public void unbind() {
    PointFragmentActivity target = this.target;
    // A second unbind throws because the first one nulled target. The local copy lets the fields
    // still be cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    backContentView.setOnClickListener(null);
    backContentView = null;
  }
}
