/*
 * Connects a NetworkGrowthFragment to its inflated layout. The constructor finds the two spinners,
 * the recycler and the progress bar by id, stores them in the fragment's fields, and routes clicks
 * on btnFilter to btnFilter_Clicked. unbind reverses this, clearing those fields and the click
 * listener.
 */
package com.syrovo.modules.regular.jaringan.growth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class NetworkGrowthFragment_ViewBinding implements Unbinder {
  private NetworkGrowthFragment target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View btnFilterView;

  @UiThread
  public NetworkGrowthFragment_ViewBinding(final NetworkGrowthFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from the layout or the view has
    // another type.
    target.spinnerBulan = Utils.findRequiredViewAsType(source, R.id.spinnerBulan, "field 'spinnerBulan'", Spinner.class);
    target.spinnerTahun = Utils.findRequiredViewAsType(source, R.id.spinnerTahun, "field 'spinnerTahun'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnFilter, "method 'btnFilter_Clicked'");
    btnFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilter_Clicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkGrowthFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerBulan = null;
    target.spinnerTahun = null;
    target.recyclerView = null;
    target.progressBar = null;

    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
  }
}
