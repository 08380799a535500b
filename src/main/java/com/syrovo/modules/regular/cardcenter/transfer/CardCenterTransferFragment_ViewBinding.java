/*
 * Connects CardCenterTransferFragment to its inflated layout. The constructor looks up the
 * recycler view and progress bar by id and assigns them to the fragment's fields. It also routes
 * taps on the send button to btnSendClicked through a debouncing listener. unbind reverses this
 * and may run only once.
 */
package com.syrovo.modules.regular.cardcenter.transfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class CardCenterTransferFragment_ViewBinding implements Unbinder {
  private CardCenterTransferFragment target;

  /**
   * The send view is kept so that unbind can detach its listener later.
   */
  private View btnSendView;

  @UiThread
  public CardCenterTransferFragment_ViewBinding(final CardCenterTransferFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'btnSendClicked'");
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSendClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCenterTransferFragment target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
