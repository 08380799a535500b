/*
 * Connects the claim fragment to its layout. It stores the two date fields, the list, the no-data
 * layout and the progress bar in the fragment's fields. It also routes clicks on the date fields
 * and the filter button to the fragment's click methods. Views that get listeners are kept so that
 * unbind can detach them.
 */
package com.syrovo.modules.regular.point.claim;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class PointClaimFragment_ViewBinding implements Unbinder {
  private PointClaimFragment target;

  private View dateFromView;
  private View dateToView;
  private View btnFilterView;

  @UiThread
  public PointClaimFragment_ViewBinding(final PointClaimFragment target, View source) {
    this.target = target;

    View view;
    // The same view serves as the dateFrom field and as the click source, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.dateFrom, "field 'dateFrom' and method 'dateFrom_Clicked'");
    target.dateFrom = Utils.castView(view, R.id.dateFrom, "field 'dateFrom'", EditText.class);
    dateFromView = view;
    // The debouncing listener ignores a click that follows the previous one too quickly, so a
    // double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dateFrom_Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dateTo, "field 'dateTo' and method 'dateEnd_Clicked'");
    target.dateTo = Utils.castView(view, R.id.dateTo, "field 'dateTo'", EditText.class);
    dateToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dateEnd_Clicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layoutNoData, "field 'layoutNoData'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The filter button has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btnFilter, "method 'btnFilter_Clicked'");
    btnFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFilter_Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    PointClaimFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateFrom = null;
    target.dateTo = null;
    target.recyclerView = null;
    target.layoutNoData = null;
    target.progressBar = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners.
    dateFromView.setOnClickListener(null);
    dateFromView = null;
    dateToView.setOnClickListener(null);
    dateToView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
  }
}
