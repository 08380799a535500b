/*
 * Connects the detail row's views to the holder's fields and installs two click paths: txtMore
 * calls onItem_Clicked and dropDown calls onItem_ClickedArrow. unbind sets the fields to null and
 * removes both listeners, and it may run only once.
 */
package com.syrovo.modules.regular.comission.periode;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class ComissionPeriodeDetailAdapterHolder_ViewBinding implements Unbinder {
  private ComissionPeriodeDetailAdapterHolder target;

  private View txtMoreView;

  private View dropDownView;

  public ComissionPeriodeDetailAdapterHolder_ViewBinding(
      final ComissionPeriodeDetailAdapterHolder target, View source) {
    this.target = target;

    View view;
    // linearLayout is bound to the linear2 id, so the field name and the layout id differ.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linearLayout'", LinearLayout.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    // txtMore is both a field and a click target. The view is looked up once, cast to TextView,
    // and kept in txtMoreView for unbind.
    view = Utils.findRequiredView(source, R.id.txtMore, "field 'txtMore' and method 'onItem_Clicked'");
    target.txtMore = Utils.castView(view, R.id.txtMore, "field 'txtMore'", TextView.class);
    txtMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItem_Clicked();
      }
    });
    target.txtTotalCash = Utils.findRequiredViewAsType(source, R.id.txtTotalCash, "field 'txtTotalCash'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    // dropDown follows the same pattern as txtMore but is cast to ImageView. It keeps its own
    // stored view so that its listener can be removed separately.
    view = Utils.findRequiredView(source, R.id.dropDown, "field 'dropDown' and method 'onItem_ClickedArrow'");
    target.dropDown = Utils.castView(view, R.id.dropDown, "field 'dropDown'", ImageView.class);
    dropDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItem_ClickedArrow();
      }
    });
  }

  @Override
  public void unbind() {
    ComissionPeriodeDetailAdapterHolder target = this.target;
    // A repeated call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.txtType = null;
    target.txtMore = null;
    target.txtTotalCash = null;
    target.recyclerView2 = null;
    target.dropDown = null;

    txtMoreView.setOnClickListener(null);
    txtMoreView = null;
    dropDownView.setOnClickListener(null);
    dropDownView = null;
  }
}
