/*
 * ButterKnife binding for a checklist row. It looks up the checkbox and title under the row's view
 * and assigns them to the holder; unbind nulls both after guarding against a second call.
 */
package com.syrovo.modules.regular.cvrewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrovo.R;

public class CvRewardsChecklistAdapterHolder_ViewBinding implements Unbinder {
  private CvRewardsChecklistAdapterHolder target;

  @UiThread
  public CvRewardsChecklistAdapterHolder_ViewBinding(CvRewardsChecklistAdapterHolder target, View source) {
    this.target = target;

    // Both lookups are required; a missing id or a view of another type throws an error that names
    // the field from the quoted text.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CvRewardsChecklistAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.txtTitle = null;
  }
}
