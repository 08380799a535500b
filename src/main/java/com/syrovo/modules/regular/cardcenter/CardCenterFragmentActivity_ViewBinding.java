/*
 * Connects CardCenterFragmentActivity to its layout. It fills the tabLayout and viewPager fields
 * from view ids and routes clicks on the backContent view to target.backContent(). unbind()
 * reverses this once.
 */
package com.syrovo.modules.regular.cardcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class CardCenterFragmentActivity_ViewBinding implements Unbinder {
  private CardCenterFragmentActivity target;

  private View backContentView;

  @UiThread
  public CardCenterFragmentActivity_ViewBinding(CardCenterFragmentActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardCenterFragmentActivity_ViewBinding(final CardCenterFragmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    // Required lookups throw if the id is missing, and the message names the field or method.
    view = Utils.findRequiredView(source, R.id.backContent, "method 'backContent'");
    backContentView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling target.backContent().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backContent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCenterFragmentActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    backContentView.setOnClickListener(null);
    backContentView = null;
  }
}
