/*
 * Generated ButterKnife binder for PointRewardFragment. It assigns the two date fields, the list,
 * the no-data layout and the progress bar, and routes clicks on dateFrom, dateTo and btnFilter to
 * the fragment's click methods. It keeps the clicked views so unbind can detach their listeners
 * and null every bound field.
 */
package com.syrovo.modules.regular.point.rewards;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class PointRewardFragment_ViewBinding implements Unbinder {
  private PointRewardFragment target;

  private View dateFromView;
  private View dateToView;
  private View btnFilterView;

  public PointRewardFragment_ViewBinding(final PointRewardFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click target. The description string names both so
    // that a missing view gives a clear error.
    view = Utils.findRequiredView(source, R.id.dateFrom, "field 'dateFrom' and method 'dateFrom_Clicked'");
    target.dateFrom = Utils.castView(view, R.id.dateFrom, "field 'dateFrom'", EditText.class);
    dateFromView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens one picker
    // instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateFrom_Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dateTo, "field 'dateTo' and method 'dateEnd_Clicked'");
    target.dateTo = Utils.castView(view, R.id.dateTo, "field 'dateTo'", EditText.class);
    dateToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateEnd_Clicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layoutNoData, "field 'layoutNoData'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // btnFilter has a click method but no field, so only the view reference is kept, for unbind.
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
  public void unbind() {
    PointRewardFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateFrom = null;
    target.dateTo = null;
    target.recyclerView = null;
    target.layoutNoData = null;
    target.progressBar = null;

    // Removing the listeners drops their references to the fragment, so a view that outlives the
    // binding no longer calls into it.
    dateFromView.setOnClickListener(null);
    dateFromView = null;
    dateToView.setOnClickListener(null);
    dateToView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
  }
}
