/*
 * Connects the holder's three view fields to views in the row layout by id, and disconnects them
 * again in unbind. The lookups are required, so a row layout missing any of the ids fails when the
 * binding is built instead of leaving a field null.
 */
package com.syrovo.modules.regular.jaringan.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrovo.R;

public class NetworkTreeSPAdapterHolder_ViewBinding implements Unbinder {
  private NetworkTreeSPAdapterHolder target;

  public NetworkTreeSPAdapterHolder_ViewBinding(NetworkTreeSPAdapterHolder target, View source) {
    this.target = target;

    target.txtSponsor = Utils.findRequiredViewAsType(source, R.id.txtSponsor, "field 'txtSponsor'", TextView.class);
    target.txtDownline = Utils.findRequiredViewAsType(source, R.id.txtDownline, "field 'txtDownline'", TextView.class);
    target.imgPackage = Utils.findRequiredViewAsType(source, R.id.imgPackage, "field 'imgPackage'", ImageView.class);
  }

  /**
   * Can run only once: target is cleared first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    NetworkTreeSPAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSponsor = null;
    target.txtDownline = null;
    target.imgPackage = null;
  }
}
