/*
 * Assigns the fragment's two date fields, two spinners and progress bar from views looked up by
 * id, and adds click listeners to both date fields and the generate button. The button is only
 * clicked, never stored on the fragment. unbind sets the fields to null and removes all three
 * listeners, and a second unbind throws.
 */
package com.syrovo.modules.regular.cardcenter.mutation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class CardCenterMutationFragment_ViewBinding implements Unbinder {
  private CardCenterMutationFragment target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners.
   */
  private View etDateFromView;

  private View etDateEndView;

  private View btnGenerateView;

  @UiThread
  public CardCenterMutationFragment_ViewBinding(final CardCenterMutationFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView then throws if that view is
    // not an EditText.
    view = Utils.findRequiredView(source, R.id.etDateFrom, "field 'etDateFrom' and method 'dateFromClicked'");
    target.etDateFrom = Utils.castView(view, R.id.etDateFrom, "field 'etDateFrom'", EditText.class);
    etDateFromView = view;
    // A tap on the start field calls dateFromClicked, which opens a date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateFromClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.etDateEnd, "field 'etDateEnd' and method 'dateEndClicked'");
    target.etDateEnd = Utils.castView(view, R.id.etDateEnd, "field 'etDateEnd'", EditText.class);
    etDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateEndClicked();
      }
    });
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinnerType, "field 'spinnerType'", Spinner.class);
    target.spinnerPackage = Utils.findRequiredViewAsType(source, R.id.spinnerPackage, "field 'spinnerPackage'", Spinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The button is used only for its click, so no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.btnGenerate, "method 'btnGenerateClicked'");
    btnGenerateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnGenerateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCenterMutationFragment target = this.target;
    // Throws on a repeat call instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDateFrom = null;
    target.etDateEnd = null;
    target.spinnerType = null;
    target.spinnerPackage = null;
    target.progressBar = null;

    // Removing the listeners lets the views stop calling into a fragment whose bindings are gone.
    etDateFromView.setOnClickListener(null);
    etDateFromView = null;
    etDateEndView.setOnClickListener(null);
    etDateEndView = null;
    btnGenerateView.setOnClickListener(null);
    btnGenerateView = null;
  }
}
