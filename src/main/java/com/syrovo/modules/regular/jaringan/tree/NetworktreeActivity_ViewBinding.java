/*
 * Attaches the fragment's five view fields to views in its layout by id and routes the filter
 * button's clicks to btnFilter_Clicked; unbind undoes both. Every lookup is required, so a layout
 * missing any of the ids fails during binding.
 */
package com.syrovo.modules.regular.jaringan.tree;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class NetworktreeActivity_ViewBinding implements Unbinder {
  private NetworktreeActivity target;

  /**
   * Kept so that unbind can remove the click listener installed here.
   */
  private View btnFilter;

  public NetworktreeActivity_ViewBinding(final NetworktreeActivity target, View source) {
    this.target = target;

    View view;
    target.spinnerLevel = Utils.findRequiredViewAsType(source, R.id.spinnerLevel, "field 'spinnerLevel'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnFilter, "method 'btnFilter_Clicked'");
    btnFilter = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // it, so a quick double tap does not start two first-page loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilter_Clicked();
      }
    });
  }

  /**
   * Must be called only once. The button listener is removed as well, so the button no longer
   * holds a reference to the fragment through that listener.
   */
  @Override
  public void unbind() {
    NetworktreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerLevel = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.txtTotal = null;
    target.txtNoData = null;

    btnFilter.setOnClickListener(null);
    btnFilter = null;
  }
}
