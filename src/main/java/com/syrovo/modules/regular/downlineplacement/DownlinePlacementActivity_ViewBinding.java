/*
 * Connects DownlinePlacementActivity to its layout. The two-argument constructor looks up nine
 * view fields and three clickable views under a root view, and unbind reverses all of it. The
 * one-argument constructor passes the window's decor view as that root. Each click listener
 * captures the final target, and the three button views are kept so unbind can detach their
 * listeners. Each instance can be unbound only once.
 */
package com.syrovo.modules.regular.downlineplacement;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

/**
 * Binds the layout's views into the activity's fields and wires the preview, submit and back
 * clicks; unbind() reverses both.
 */
public class DownlinePlacementActivity_ViewBinding implements Unbinder {
  private DownlinePlacementActivity target;

  /**
   * Kept only so unbind can remove their listeners; the activity has no fields for these buttons.
   */
  private View btnPreviewView;
  private View btnSubmitView;
  private View backContentView;

  /**
   * Uses the window's decor view as the root, so this must run after the content view is set.
   */
  public DownlinePlacementActivity_ViewBinding(DownlinePlacementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownlinePlacementActivity_ViewBinding(final DownlinePlacementActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has another type; the
    // quoted text names the field in that error.
    target.spinnerSerial = Utils.findRequiredViewAsType(source, R.id.spinnerSerial, "field 'spinnerSerial'", Spinner.class);
    target.etSponsor = Utils.findRequiredViewAsType(source, R.id.etSponsor, "field 'etSponsor'", EditText.class);
    target.radioGroupPosition = Utils.findRequiredViewAsType(source, R.id.radioGroupPosition, "field 'radioGroupPosition'", RadioGroup.class);
    target.linearPreview = Utils.findRequiredViewAsType(source, R.id.linearPreview, "field 'linearPreview'", LinearLayout.class);
    target.txtSponsorName = Utils.findRequiredViewAsType(source, R.id.txtSponsorName, "field 'txtSponsorName'", TextView.class);
    target.txtUpline = Utils.findRequiredViewAsType(source, R.id.txtUpline, "field 'txtUpline'", TextView.class);
    target.txtKiri = Utils.findRequiredViewAsType(source, R.id.txtKiri, "field 'txtKiri'", TextView.class);
    target.txtKanan = Utils.findRequiredViewAsType(source, R.id.txtKanan, "field 'txtKanan'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // findRequiredView does no type check; the quoted text names the click method for its error
    // message.
    view = Utils.findRequiredView(source, R.id.btnPreview, "method 'btnPreviewClicked'");
    btnPreviewView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
    // main thread, so a quick double tap sends one preview request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnPreviewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmitClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.backContent, "method 'backContent'");
    backContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backContent();
      }
    });
  }

  @Override
  public void unbind() {
    DownlinePlacementActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerSerial = null;
    target.etSponsor = null;
    target.radioGroupPosition = null;
    target.linearPreview = null;
    target.txtSponsorName = null;
    target.txtUpline = null;
    target.txtKiri = null;
    target.txtKanan = null;
    target.progressBar = null;

    // Clearing the listeners drops their captured reference to the activity.
    btnPreviewView.setOnClickListener(null);
    btnPreviewView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    backContentView.setOnClickListener(null);
    backContentView = null;
  }
}
