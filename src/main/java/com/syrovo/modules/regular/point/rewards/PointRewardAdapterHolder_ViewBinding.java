/*
 * Generated ButterKnife binder that finds the row's four TextViews by id in the item view and
 * assigns them to the holder. On unbind it clears those fields and its own target.
 */
package com.syrovo.modules.regular.point.rewards;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrovo.R;

public class PointRewardAdapterHolder_ViewBinding implements Unbinder {
  private PointRewardAdapterHolder target;

  public PointRewardAdapterHolder_ViewBinding(PointRewardAdapterHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and its
    // error message uses the quoted field description.
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txtNum, "field 'txtNum'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtRemarks = Utils.findRequiredViewAsType(source, R.id.txtRemarks, "field 'txtRemarks'", TextView.class);
    target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    PointRewardAdapterHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNum = null;
    target.txtDate = null;
    target.txtRemarks = null;
    target.txtPoint = null;
  }
}
