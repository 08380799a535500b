/*
 * Attaches the transfer detail activity to its views. The constructor fills six view fields and
 * adds debounced click listeners that call btnCheckClicked and backContent. unbind clears the
 * fields and removes both listeners, so the activity's view fields are null after that point.
 */
package com.syrovo.modules.regular.cardcenter.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

/**
 * Binds the activity's views and wires the check and back buttons to btnCheckClicked and
 * backContent.
 */
public class CardCenterTransferDetaillActivity_ViewBinding implements Unbinder {
  private CardCenterTransferDetaillActivity target;

  /**
   * Kept so unbind can clear the click listeners set in the constructor.
   */
  private View btnCekView;

  /**
   * Kept so unbind can remove the back button listener.
   */
  private View backContentView;

  public CardCenterTransferDetaillActivity_ViewBinding(CardCenterTransferDetaillActivity target) {
    // Defaults the source to the window decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CardCenterTransferDetaillActivity_ViewBinding(final CardCenterTransferDetaillActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or holds another view type there, so a layout
    // change shows up at bind time.
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", Button.class);
    target.txtInfoMember = Utils.findRequiredViewAsType(source, R.id.txtInfoMember, "field 'txtInfoMember'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressBarCheck = Utils.findRequiredViewAsType(source, R.id.progressBarCheck, "field 'progressBarCheck'", ProgressBar.class);
    target.etMember = Utils.findRequiredViewAsType(source, R.id.etMember, "field 'etMember'", EditText.class);
    target.txtTotalCard = Utils.findRequiredViewAsType(source, R.id.txtTotalCard, "field 'txtTotalCard'", TextView.class);
    // The check button has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btnCek, "method 'btnCheckClicked'");
    btnCekView = view;
    // Debounced, so a quick double tap on check sends one member lookup rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnCheckClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.backContent, "method 'backContent'");
    backContentView = view;
    // Debounced likewise; a tap calls backContent, which finishes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backContent();
      }
    });
  }

  @Override
  public void unbind() {
    CardCenterTransferDetaillActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSend = null;
    target.txtInfoMember = null;
    target.progressBar = null;
    target.progressBarCheck = null;
    target.etMember = null;
    target.txtTotalCard = null;

    // Removing the listeners drops the references to the activity held by the click closures.
    btnCekView.setOnClickListener(null);
    btnCekView = null;
    backContentView.setOnClickListener(null);
    backContentView = null;
  }
}
