/*
 * Connects BonusROFragment's view fields to the inflated layout and routes taps on the commission
 * text to txtComission_Clicked. The constructor looks up each id and fails fast if a required view
 * is missing or has the wrong type. It keeps the clickable view so that unbind can detach its
 * listener and clear the fields.
 */
package com.syrovo.modules.regular.repeatorder.bonus;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class BonusROFragment_ViewBinding implements Unbinder {
  private BonusROFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View txtComissionView;

  public BonusROFragment_ViewBinding(final BonusROFragment target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtCashback = Utils.findRequiredViewAsType(source, R.id.txtCashBack, "field 'txtCashback'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtComission, "field 'txtComission' and method 'txtComission_Clicked'");
    target.txtComission = Utils.castView(view, R.id.txtComission, "field 'txtComission'", TextView.class);
    txtComissionView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens the downline screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtComission_Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    BonusROFragment target = this.target;
    // A second unbind is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.txtCashback = null;
    target.txtComission = null;

    txtComissionView.setOnClickListener(null);
    txtComissionView = null;
  }
}
