/*
 * Binds the detail screen's list, total text and progress bar by id, and sends clicks on the back
 * control to backContent, which finishes the activity. unbind clears these references and removes
 * the listener.
 */
package com.syrovo.modules.regular.comission.periode;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class ComissionPeriodeDetailActivity_ViewBinding implements Unbinder {
  private ComissionPeriodeDetailActivity target;

  private View backContentView;

  public ComissionPeriodeDetailActivity_ViewBinding(ComissionPeriodeDetailActivity target) {
    // The one-argument form searches the whole window's decor view, so it works once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ComissionPeriodeDetailActivity_ViewBinding(final ComissionPeriodeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.backContent, "method 'backContent'");
    backContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backContent();
      }
    });
  }

  @Override
  public void unbind() {
    ComissionPeriodeDetailActivity target = this.target;
    // Fails on a repeated unbind, because target is set to null here on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtTotal = null;
    target.progressBar = null;

    // Removing the listener means the view no longer reaches the activity through the anonymous
    // click handler.
    backContentView.setOnClickListener(null);
    backContentView = null;
  }
}
