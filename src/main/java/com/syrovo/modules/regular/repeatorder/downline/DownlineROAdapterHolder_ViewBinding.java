/*
 * Looks up the nine text views of a downline row layout, assigns them to DownlineROAdapterHolder's
 * fields and clears them again on unbind. Each lookup requires the id to exist and to be a
 * TextView; otherwise binding fails with an error that names the field. The row has no click
 * handling, so unbind only nulls fields.
 */
package com.syrovo.modules.regular.repeatorder.downline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrovo.R;

public class DownlineROAdapterHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws IllegalStateException.
   */
  private DownlineROAdapterHolder target;

  public DownlineROAdapterHolder_ViewBinding(DownlineROAdapterHolder target, View source) {
    this.target = target;

    // Each line pairs one layout id with one field, so renaming a layout id means changing the
    // matching line here.
    target.roNumber = Utils.findRequiredViewAsType(source, R.id.roNumber, "field 'roNumber'", TextView.class);
    target.tglRo = Utils.findRequiredViewAsType(source, R.id.tglRo, "field 'tglRo'", TextView.class);
    target.memberId = Utils.findRequiredViewAsType(source, R.id.memberId, "field 'memberId'", TextView.class);
    target.namaLengkap = Utils.findRequiredViewAsType(source, R.id.namaLengkap, "field 'namaLengkap'", TextView.class);
    target.generasi = Utils.findRequiredViewAsType(source, R.id.generasi, "field 'generasi'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.txtBonusGenerasi = Utils.findRequiredViewAsType(source, R.id.txtBonusGenerasi, "field 'txtBonusGenerasi'", TextView.class);
    target.txtBonusLevel = Utils.findRequiredViewAsType(source, R.id.txtBonusLevel, "field 'txtBonusLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    DownlineROAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roNumber = null;
    target.tglRo = null;
    target.memberId = null;
    target.namaLengkap = null;
    target.generasi = null;
    target.level = null;
    target.status = null;
    target.txtBonusGenerasi = null;
    target.txtBonusLevel = null;
  }
}
