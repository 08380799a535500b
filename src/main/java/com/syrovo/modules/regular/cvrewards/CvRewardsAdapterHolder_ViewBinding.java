/*
 * ButterKnife binding for a reward row holder. ButterKnife.bind locates this class by the holder's
 * class name. It assigns the nine views found under the row's view to the holder's package-visible
 * fields, and unbind clears them.
 */
package com.syrovo.modules.regular.cvrewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrovo.R;

public class CvRewardsAdapterHolder_ViewBinding implements Unbinder {
  private CvRewardsAdapterHolder target;

  @UiThread
  public CvRewardsAdapterHolder_ViewBinding(CvRewardsAdapterHolder target, View source) {
    this.target = target;

    target.txtCvRewardName = Utils.findRequiredViewAsType(source, R.id.txtCvRewardName, "field 'txtCvRewardName'", TextView.class);
    target.txtCvRewardTitle = Utils.findRequiredViewAsType(source, R.id.txtCvRewardTitle, "field 'txtCvRewardTitle'", TextView.class);
    target.txtDateStart = Utils.findRequiredViewAsType(source, R.id.txtDateStart, "field 'txtDateStart'", TextView.class);
    target.txtDateEnd = Utils.findRequiredViewAsType(source, R.id.txtDateEnd, "field 'txtDateEnd'", TextView.class);
    target.txtCvKiri = Utils.findRequiredViewAsType(source, R.id.txtCvKiri, "field 'txtCvKiri'", TextView.class);
    target.txtCvKanan = Utils.findRequiredViewAsType(source, R.id.txtCvKanan, "field 'txtCvKanan'", TextView.class);
    target.txtCvKiriTotal = Utils.findRequiredViewAsType(source, R.id.txtCvKiriTotal, "field 'txtCvKiriTotal'", TextView.class);
    target.txtCvKananTotal = Utils.findRequiredViewAsType(source, R.id.txtCvKananTotal, "field 'txtCvKananTotal'", TextView.class);
    // The nested list that shows the reward's checklist items.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CvRewardsAdapterHolder target = this.target;
    // Guards against unbinding twice: the target is taken and nulled first, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the holder outlives its row.
    target.txtCvRewardName = null;
    target.txtCvRewardTitle = null;
    target.txtDateStart = null;
    target.txtDateEnd = null;
    target.txtCvKiri = null;
    target.txtCvKanan = null;
    target.txtCvKiriTotal = null;
    target.txtCvKananTotal = null;
    target.recyclerView = null;
  }
}
