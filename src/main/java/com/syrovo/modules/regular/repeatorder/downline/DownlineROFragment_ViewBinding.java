/*
 * Connects DownlineROFragment to its inflated layout: the constructor looks up the progress bar,
 * both spinners and txtInfo by id, fills the fragment's fields, and makes a click on btnGenerate
 * call btnGenerateClicked. unbind reverses this by nulling the fields and removing the click
 * listener, and a second unbind throws IllegalStateException.
 */
package com.syrovo.modules.regular.repeatorder.downline;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class DownlineROFragment_ViewBinding implements Unbinder {
  private DownlineROFragment target;

  private View btnGenerate;

  public DownlineROFragment_ViewBinding(final DownlineROFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.spinnerBulan = Utils.findRequiredViewAsType(source, R.id.spinnerBulan, "field 'spinnerBulan'", Spinner.class);
    target.spinnerTahun = Utils.findRequiredViewAsType(source, R.id.spinnerTahun, "field 'spinnerTahun'", Spinner.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnGenerate, "method 'btnGenerateClicked'");
    btnGenerate = view;
    // DebouncingOnClickListener filters out rapid repeat taps before calling btnGenerateClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnGenerateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DownlineROFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a repeated call fails the null check above.
    this.target = null;

    target.progressBar = null;
    target.spinnerBulan = null;
    target.spinnerTahun = null;
    target.txtInfo = null;

    btnGenerate.setOnClickListener(null);
    btnGenerate = null;
  }
}
