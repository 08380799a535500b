/*
 * Binds SettingProductFragment's spinner and progress bar by id and routes btnOrder clicks to
 * btnSetDefaultClicked; unbind clears those references and the click listener.
 */
package com.syrovo.modules.regular.repeatorder.setting;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class SettingProductFragment_ViewBinding implements Unbinder {
  private SettingProductFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View btnOrderView;

  public SettingProductFragment_ViewBinding(final SettingProductFragment target, View source) {
    this.target = target;

    View view;
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnOrder, "method 'btnSetDefaultClicked'");
    btnOrderView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has handled the first,
    // limiting duplicate set-default requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSetDefaultClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingProductFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.progressBar = null;

    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
  }
}
