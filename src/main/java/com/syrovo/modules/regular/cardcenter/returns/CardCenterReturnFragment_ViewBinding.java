/*
 * Connects the fragment's bound fields and its send button handler to views in the inflated
 * layout, and clears those links on unbind. The constructor looks up each view by id and fails if
 * it is missing. A click on the send button goes through a debouncing listener to btnSendClicked.
 * unbind nulls the target first, so a second call throws.
 */
package com.syrovo.modules.regular.cardcenter.returns;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class CardCenterReturnFragment_ViewBinding implements Unbinder {
  private CardCenterReturnFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View btnSend;

  public CardCenterReturnFragment_ViewBinding(final CardCenterReturnFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'btnSendClicked'");
    btnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnSendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CardCenterReturnFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;

    btnSend.setOnClickListener(null);
    btnSend = null;
  }
}
