/*
 * Binds the order form layout's views to OrderFormFragment fields, sends btnOrder clicks to
 * bntOrder_Clicked, and clears both in unbind. Every lookup is required, so construction fails if
 * the layout lacks one of the ids or holds a view of another type there. unbind nulls the
 * fragment's fields and the button listener, and a second call throws IllegalStateException.
 */
package com.syrovo.modules.regular.repeatorder.order;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class OrderFormFragment_ViewBinding implements Unbinder {
  private OrderFormFragment target;

  private View btnOrderView;

  public OrderFormFragment_ViewBinding(final OrderFormFragment target, View source) {
    this.target = target;

    View view;
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtProductName'", TextView.class);
    target.txtProductPrice = Utils.findRequiredViewAsType(source, R.id.txtProductPrice, "field 'txtProductPrice'", TextView.class);
    target.txtProductSummary = Utils.findRequiredViewAsType(source, R.id.txtProductSummary, "field 'txtProductSummary'", TextView.class);
    target.txtEWallet = Utils.findRequiredViewAsType(source, R.id.txtEWallet, "field 'txtEWallet'", TextView.class);
    // Looked up as TextView to match the field's declared type, so any TextView subclass placed at
    // that id is accepted.
    target.etDebitWallet = Utils.findRequiredViewAsType(source, R.id.etDebitWallet, "field 'etDebitWallet'", TextView.class);
    target.txtTransfer = Utils.findRequiredViewAsType(source, R.id.txtTransfer, "field 'txtTransfer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOrder, "method 'bntOrder_Clicked'");
    btnOrderView = view;
    // The debouncing listener ignores further clicks until the main thread has run past the
    // current one, so a rapid double tap reaches bntOrder_Clicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bntOrder_Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.progressBar = null;
    target.txtProductName = null;
    target.txtProductPrice = null;
    target.txtProductSummary = null;
    target.txtEWallet = null;
    target.etDebitWallet = null;
    target.txtTransfer = null;

    // Detaching the listener stops the button from keeping the fragment reachable after unbind.
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
  }
}
