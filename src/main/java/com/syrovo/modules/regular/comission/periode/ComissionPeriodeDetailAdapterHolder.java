/*
 * Renders one commission type with a collapsible nested list of its transactions. The constructor
 * binds the views and gives the holder its own child adapter and layout manager. bindEachData
 * resets the row to closed, fills the name and total, and swaps the child list in. Two click
 * handlers, one on the text and one on the arrow, flip the shared show flag, which decides both
 * whether the nested panel is visible and which arrow image is shown.
 */
package com.syrovo.modules.regular.comission.periode;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.utils.CurrencyUtils;

import java.math.BigDecimal;

public class ComissionPeriodeDetailAdapterHolder extends RecyclerView.ViewHolder {

    private Context context;
    LinearLayout linearLayout;
    TextView txtType;
    TextView txtMore;
    TextView txtTotalCash;

    RecyclerView recyclerView2;
    ImageView dropDown;
    /**
     * True while the nested panel is open. Both click handlers read and flip it, so they stay in
     * step.
     */
    private boolean show = false;

    private PeriodeDetailModel.Detail model;
    private ComissionPeriodeDetailAdapter.ComissionPeriodeDetailInterface detailInterface;
    private ComissionPeriodeDetailListAdapter childAdapter;

    public ComissionPeriodeDetailAdapterHolder(
            Context context,
            View itemView,
            ComissionPeriodeDetailAdapter.ComissionPeriodeDetailInterface detailInterface
    ) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.detailInterface = detailInterface;

        // Each holder has one child adapter, reused across binds, so rebinding replaces its list
        // instead of building a new adapter.
        childAdapter = new ComissionPeriodeDetailListAdapter(context);
        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        recyclerView2.setItemAnimator(new DefaultItemAnimator());
    }

    public void bindEachData(PeriodeDetailModel.Detail model) {
        this.model = model;
        // A reused holder may still be open from its previous row, so every row starts closed.
        show = false;
        linearLayout.setVisibility(View.GONE);
        dropDown.setImageResource(R.drawable.arrowdown);
        txtType.setText(model.trans_name);
        // total must be a numeric string, because new BigDecimal throws NumberFormatException on
        // anything else.
        txtTotalCash.setText(CurrencyUtils.thousandFormat(new BigDecimal(model.total)));


        // Hides the arrow when there are no transactions. Its visibility is set again on every
        // bind because the holder may be reused for a row that has them.
        if (model.trans_list.size() == 0) {
            dropDown.setVisibility(View.GONE);
        } else {
            dropDown.setVisibility(View.VISIBLE);
        }
        // Setting the adapter again after addDataModel makes recyclerView2 rebuild its rows from
        // this row's list.
        childAdapter.addDataModel(model.trans_list);
        recyclerView2.setAdapter(childAdapter);


    }

    /**
     * Toggles the nested list from the txtMore text and flips the arrow image to match.
     */
    public void onItem_Clicked() {

        if (show) {
            linearLayout.setVisibility(View.GONE);
            dropDown.setImageResource(R.drawable.arrowdown);
            show = false;
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            dropDown.setImageResource(R.drawable.arrowup);
            show = true;
        }
    }

    /**
     * Same toggle as onItem_Clicked, but it also forces the arrow visible in both branches.
     * Example: with show false a tap makes the panel VISIBLE, sets arrowup and makes show true;
     * the next tap makes it GONE, sets arrowdown and makes show false.
     */
    public void onItem_ClickedArrow() {

        if (show) {
            linearLayout.setVisibility(View.GONE);

            dropDown.setImageResource(R.drawable.arrowdown);
            dropDown.setVisibility(View.VISIBLE);

            show = false;
        } else {
            linearLayout.setVisibility(View.VISIBLE);

            dropDown.setImageResource(R.drawable.arrowup);
            dropDown.setVisibility(View.VISIBLE);

            show = true;
        }
    }

}
