/*
 * Finds the holder's views by resource id and wires a debounced click on the card view to
 * itemClicked. unbind clears those references and removes the click listener. Each lookup is
 * required, so a layout missing any of these ids fails when the holder is built.
 */
package com.syrovo.modules.regular.cardcenter.returns;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class CardCenterReturnAdapterHolder_ViewBinding implements Unbinder {
  private CardCenterReturnAdapterHolder target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View cardView;

  public CardCenterReturnAdapterHolder_ViewBinding(final CardCenterReturnAdapterHolder target,
      View source) {
    this.target = target;

    View view;
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSerial = Utils.findRequiredViewAsType(source, R.id.txtSerial, "field 'txtSerial'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.card, "method 'itemClicked'");
    cardView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // reaches itemClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.itemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CardCenterReturnAdapterHolder target = this.target;
    // target is nulled on the first unbind, so calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
    target.txtTitle = null;
    target.txtSerial = null;
    target.checkBox = null;

    cardView.setOnClickListener(null);
    cardView = null;
  }
}
