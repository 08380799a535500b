/*
 * Connects a transfer row holder to its inflated row. The constructor fills the holder's four view
 * fields and puts a click listener on the card that calls itemClicked, and unbind undoes both. The
 * holder is therefore usable only between the two calls.
 */
package com.syrovo.modules.regular.cardcenter.transfer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

/**
 * Looks up the holder's views by id and routes clicks on R.id.card to itemClicked.
 */
public class CardCenterTransferAdapterHolder_ViewBinding implements Unbinder {
  private CardCenterTransferAdapterHolder target;

  /**
   * Kept so unbind can remove the click listener added in the constructor.
   */
  private View cardView;

  public CardCenterTransferAdapterHolder_ViewBinding(final CardCenterTransferAdapterHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type.
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSerial = Utils.findRequiredViewAsType(source, R.id.txtSerial, "field 'txtSerial'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.card, "method 'itemClicked'");
    cardView = view;
    // The debouncing listener makes a quick double tap on the card fire itemClicked once, not
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.itemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CardCenterTransferAdapterHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
    target.txtTitle = null;
    target.txtSerial = null;
    target.checkBox = null;

    // Removing the listener drops the reference to target held by the click closure.
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
