/*
 * Assigns the nested transaction row's title and cash TextViews from the item view by id, throwing
 * if either is missing, and sets them back to null on unbind. It has no listeners to remove.
 */
package com.syrovo.modules.regular.comission.periode;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrovo.R;

public class ComissionPeriodeDetailListViewHolder_ViewBinding implements Unbinder {
  private ComissionPeriodeDetailListViewHolder target;

  public ComissionPeriodeDetailListViewHolder_ViewBinding(
      ComissionPeriodeDetailListViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtCash = Utils.findRequiredViewAsType(source, R.id.txtCash, "field 'txtCash'", TextView.class);
  }

  @Override
  public void unbind() {
    ComissionPeriodeDetailListViewHolder target = this.target;
    // Guards against unbinding twice: target is set to null on the first call, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtCash = null;
  }
}
