/*
 * Connects PeringkatMemberActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's field, and wires clicks on the backContent view to backContent.
 * unbind reverses this by clearing the fields and the click listener, and it may be called only
 * once per binding.
 */
package com.syrovo.modules.regular.peringkatmember;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class PeringkatMemberActivity_ViewBinding implements Unbinder {
  private PeringkatMemberActivity target;

  private View backContentView;

  public PeringkatMemberActivity_ViewBinding(PeringkatMemberActivity target) {
    // Uses the window's decor view as the root for the lookups, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public PeringkatMemberActivity_ViewBinding(final PeringkatMemberActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtPeringkat = Utils.findRequiredViewAsType(source, R.id.txtPeringkat, "field 'txtPeringkat'", TextView.class);
    target.txtTanggalPeringkat = Utils.findRequiredViewAsType(source, R.id.txtTanggalPeringkat, "field 'txtTanggalPeringkat'", TextView.class);
    target.txtInsentif = Utils.findRequiredViewAsType(source, R.id.txtInsentif, "field 'txtInsentif'", TextView.class);
    target.txtPeringkat2 = Utils.findRequiredViewAsType(source, R.id.txtPeringkat2, "field 'txtPeringkat2'", TextView.class);
    target.textInsentif2 = Utils.findRequiredViewAsType(source, R.id.textInsentif2, "field 'textInsentif2'", TextView.class);
    target.txtKlasifikasi = Utils.findRequiredViewAsType(source, R.id.txtKlasifikasi, "field 'txtKlasifikasi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backContent, "method 'backContent'");
    // Kept so that unbind can remove the click listener later.
    backContentView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // backContent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backContent();
      }
    });
  }

  @Override
  public void unbind() {
    PeringkatMemberActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.txtPeringkat = null;
    target.txtTanggalPeringkat = null;
    target.txtInsentif = null;
    target.txtPeringkat2 = null;
    target.textInsentif2 = null;
    target.txtKlasifikasi = null;

    backContentView.setOnClickListener(null);
    backContentView = null;
  }
}
