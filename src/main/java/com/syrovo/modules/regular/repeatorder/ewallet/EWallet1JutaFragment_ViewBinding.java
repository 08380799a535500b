/*
 * Binds the views of an EWallet1JutaFragment layout to the fragment's fields and routes two button
 * clicks to fragment methods, then undoes all of it in unbind. The constructor looks up each view
 * by id in the given root view and fails if one is absent or of the wrong type, so the layout must
 * contain every listed id. The two button views are kept in fields only so that unbind can detach
 * their listeners later.
 */
package com.syrovo.modules.regular.repeatorder.ewallet;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class EWallet1JutaFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private EWallet1JutaFragment target;

  private View btnFilterView;

  private View btnResetView;

  public EWallet1JutaFragment_ViewBinding(final EWallet1JutaFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not found in source or the view cannot be cast
    // to the given class; the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.LinearLayout02 = Utils.findRequiredViewAsType(source, R.id.LinearLayout02, "field 'LinearLayout02'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroupEwallet, "field 'radioGroup'", RadioGroup.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnFilter, "method 'onBtnFilter_Clicked'");
    btnFilterView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run past the
    // current one, so a rapid double tap reaches onBtnFilter_Clicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFilter_Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'onBtnReset_Clicked'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnReset_Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    EWallet1JutaFragment target = this.target;
    // A second unbind throws instead of running again, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.etUsername = null;
    target.LinearLayout02 = null;
    target.radioGroup = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners stops the button views from keeping the fragment reachable through
    // the anonymous click classes.
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }
}
