/*
 * Connects JaringanFragmentActivity to its layout. The constructor finds the tab layout, pager and
 * back control by id, failing if one is missing or of the wrong type. Back-control clicks reach
 * backContent through a debouncing listener. unbind clears those fields and the click listener,
 * and may run only once.
 */
package com.syrovo.modules.regular.jaringan;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class JaringanFragmentActivity_ViewBinding implements Unbinder {
  private JaringanFragmentActivity target;

  private View backContentView;

  /**
   * The one-argument form searches the window's whole decor view.
   */
  public JaringanFragmentActivity_ViewBinding(JaringanFragmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JaringanFragmentActivity_ViewBinding(final JaringanFragmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.backContent, "method 'backContent'");
    backContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backContent();
      }
    });
  }

  @Override
  public void unbind() {
    JaringanFragmentActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    backContentView.setOnClickListener(null);
    backContentView = null;
  }
}
