/*
 * Attaches the activity's bound fields to views found by id in its layout, and routes clicks on
 * the check and back views to btnCheckClicked and backContent. Unbind reverses all of this. Each
 * lookup is required, so a layout missing any of these ids fails binding at construction.
 */
package com.syrovo.modules.regular.cardcenter.returns;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class CardCenterReturnDetailActivity_ViewBinding implements Unbinder {
  private CardCenterReturnDetailActivity target;

  private View btnCekView;

  private View backContentView;

  public CardCenterReturnDetailActivity_ViewBinding(CardCenterReturnDetailActivity target) {
    // Without a given root view, the lookups search the activity window's decor view, which holds
    // the whole content.
    this(target, target.getWindow().getDecorView());
  }

  public CardCenterReturnDetailActivity_ViewBinding(final CardCenterReturnDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", Button.class);
    target.txtInfoStokist = Utils.findRequiredViewAsType(source, R.id.txtInfoStockist, "field 'txtInfoStokist'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressBarCheck = Utils.findRequiredViewAsType(source, R.id.progressBarCheck, "field 'progressBarCheck'", ProgressBar.class);
    target.etStokist = Utils.findRequiredViewAsType(source, R.id.etStockist, "field 'etStokist'", EditText.class);
    target.etStem = Utils.findRequiredViewAsType(source, R.id.etStem, "field 'etStem'", EditText.class);
    target.etBooster = Utils.findRequiredViewAsType(source, R.id.etBooster, "field 'etBooster'", EditText.class);
    target.txtTotalQty = Utils.findRequiredViewAsType(source, R.id.txtTotalQty, "field 'txtTotalQty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCek, "method 'btnCheckClicked'");
    btnCekView = view;
    // The debouncing listener ignores further clicks until its re-enable step runs on the main
    // thread, so a rapid double tap yields one stockist check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnCheckClicked();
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
    CardCenterReturnDetailActivity target = this.target;
    // A second call finds the target already cleared and throws, so unbinding happens once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSend = null;
    target.txtInfoStokist = null;
    target.progressBar = null;
    target.progressBarCheck = null;
    target.etStokist = null;
    target.etStem = null;
    target.etBooster = null;
    target.txtTotalQty = null;

    // Removing the listeners drops the anonymous classes' references to the target activity along
    // with the views.
    btnCekView.setOnClickListener(null);
    btnCekView = null;
    backContentView.setOnClickListener(null);
    backContentView = null;
  }
}
