/*
 * Binds the repeat-order screen: the tab strip and pager are stored on the activity, and the back
 * control's clicks are routed, debounced, to backContent. unbind clears both fields and detaches
 * the listener, and throws if called a second time.
 */
package com.syrovo.modules.regular.repeatorder;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class RepeatOrderFragmentActivity_ViewBinding implements Unbinder {
  private RepeatOrderFragmentActivity target;

  private View backContentView;

  public RepeatOrderFragmentActivity_ViewBinding(RepeatOrderFragmentActivity target) {
    // Roots the lookups at the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RepeatOrderFragmentActivity_ViewBinding(final RepeatOrderFragmentActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if either id is missing or its view has a different type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.backContent, "method 'backContent'");
    backContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backContent();
      }
    });
  }

  @Override
  public void unbind() {
    RepeatOrderFragmentActivity target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener drops its reference to the activity.
    backContentView.setOnClickListener(null);
    backContentView = null;
  }
}
