/*
 * Assigns the activity's header text, list and refresh layout from views looked up by id, and
 * makes the back control call backContent. unbind sets those fields to null and detaches the
 * listener.
 */
package com.syrovo.modules.regular.cardcenter.mutation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class CardCenterMutationDetailActivity_ViewBinding implements Unbinder {
  private CardCenterMutationDetailActivity target;

  private View backContentView;

  @UiThread
  public CardCenterMutationDetailActivity_ViewBinding(CardCenterMutationDetailActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardCenterMutationDetailActivity_ViewBinding(final CardCenterMutationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtDateStartEnd = Utils.findRequiredViewAsType(source, R.id.txtDateStartEnd, "field 'txtDateStartEnd'", TextView.class);
    // The field name and the layout id differ, so renaming either one means updating this lookup.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewMutasi, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Throws when the layout has no backContent view, so the activity fails as soon as it binds.
    view = Utils.findRequiredView(source, R.id.backContent, "method 'backContent'");
    backContentView = view;
    // ButterKnife's debouncing listener ignores a second click that lands before it re-enables, so
    // a quick double tap calls backContent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backContent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCenterMutationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDateStartEnd = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // The view is kept in a field only so that its listener can be removed here.
    backContentView.setOnClickListener(null);
    backContentView = null;
  }
}
