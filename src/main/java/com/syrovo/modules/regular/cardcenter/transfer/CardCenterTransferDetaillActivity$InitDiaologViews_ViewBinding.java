/*
 * Fills the dialog holder's two EditText fields from the inflated auth view, and unbind clears
 * them again. A second call to unbind throws.
 */
package com.syrovo.modules.regular.cardcenter.transfer;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrovo.R;

/**
 * Binds the auth dialog's username and password fields. findRequiredViewAsType throws if the
 * inflated layout lacks either id or holds another view type.
 */
public class CardCenterTransferDetaillActivity$InitDiaologViews_ViewBinding implements Unbinder {
  private CardCenterTransferDetaillActivity.InitDiaologViews target;

  public CardCenterTransferDetaillActivity$InitDiaologViews_ViewBinding(
      CardCenterTransferDetaillActivity.InitDiaologViews target, View source) {
    // Held only so unbind can find the fields to clear.
    this.target = target;

    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    CardCenterTransferDetaillActivity.InitDiaologViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the null check above.
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
  }
}
