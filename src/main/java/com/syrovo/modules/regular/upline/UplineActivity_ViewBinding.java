/*
 * Connects the backContent view in an UplineActivity's window to the activity's backContent
 * method; unbind removes that click listener and drops both references.
 */
package com.syrovo.modules.regular.upline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class UplineActivity_ViewBinding implements Unbinder {
  private UplineActivity target;

  private View backContentView;

  public UplineActivity_ViewBinding(UplineActivity target) {
    // Searches the whole decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UplineActivity_ViewBinding(final UplineActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no backContent view exists, naming the bound method in the error.
    view = Utils.findRequiredView(source, R.id.backContent, "method 'backContent'");
    backContentView = view;
    // Debouncing ignores rapid repeat clicks, so a double tap calls backContent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backContent();
      }
    });
  }

  @Override
  public void unbind() {
    UplineActivity target = this.target;
    // Target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backContentView.setOnClickListener(null);
    backContentView = null;
  }
}
