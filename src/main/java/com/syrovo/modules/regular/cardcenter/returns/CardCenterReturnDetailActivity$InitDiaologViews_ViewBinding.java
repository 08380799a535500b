/*
 * Binds the two credential fields of the return dialog's holder to views found in an inflated
 * layout, and clears them again on unbind. Each lookup is required, so a layout lacking either id
 * fails at construction.
 */
package com.syrovo.modules.regular.cardcenter.returns;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrovo.R;

public class CardCenterReturnDetailActivity$InitDiaologViews_ViewBinding implements Unbinder {
  private CardCenterReturnDetailActivity.InitDiaologViews target;

  public CardCenterReturnDetailActivity$InitDiaologViews_ViewBinding(
      CardCenterReturnDetailActivity.InitDiaologViews target, View source) {
    this.target = target;

    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    CardCenterReturnDetailActivity.InitDiaologViews target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
  }
}
