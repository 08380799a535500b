/*
 * Binds ComissionFragmentActivity's tab layout and pager fields and routes taps on the back
 * control to backContent through a debouncing listener. unbind clears all of them and throws if it
 * is called a second time.
 */
package com.syrovo.modules.regular.comission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class ComissionFragmentActivity_ViewBinding implements Unbinder {
  private ComissionFragmentActivity target;

  private View backContentView;

  @UiThread
  public ComissionFragmentActivity_ViewBinding(ComissionFragmentActivity target) {
    // This overload searches the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComissionFragmentActivity_ViewBinding(final ComissionFragmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    // The back view is not stored on the activity, only here, so that unbind can remove its
    // listener.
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
    ComissionFragmentActivity target = this.target;
    // target is nulled just below, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    backContentView.setOnClickListener(null);
    backContentView = null;
  }
}
