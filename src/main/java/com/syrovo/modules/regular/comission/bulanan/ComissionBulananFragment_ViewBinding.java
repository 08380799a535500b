/*
 * Connects ComissionBulananFragment to its layout. The constructor finds the recycler view,
 * progress bar, month label and both spinners in the inflated view, stores them in the fragment's
 * fields and wires btnFilter to btnFilter_Clicked. unbind reverses all of this, clearing each
 * field and the click listener, and works only once per binding.
 */
package com.syrovo.modules.regular.comission.bulanan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class ComissionBulananFragment_ViewBinding implements Unbinder {
    private ComissionBulananFragment target;

    /**
     * Kept so that unbind can remove the click listener from the same button.
     */
    private View btnFilterView;

    @UiThread
    public ComissionBulananFragment_ViewBinding(final ComissionBulananFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.txtBulan = Utils.findRequiredViewAsType(source, R.id.txtBulan, "field 'txtBulan'", TextView.class);
        target.spinnerBulan = Utils.findRequiredViewAsType(source, R.id.spinnerBulan, "field 'spinnerBulan'", Spinner.class);
        target.spinnerTahun = Utils.findRequiredViewAsType(source, R.id.spinnerTahun, "field 'spinnerTahun'", Spinner.class);
        // The description names the method, so a missing btnFilter id fails with a message that
        // points at btnFilter_Clicked.
        view = Utils.findRequiredView(source, R.id.btnFilter, "method 'btnFilter_Clicked'");
        btnFilterView = view;
        // DebouncingOnClickListener drops a click that comes before the main thread has finished
        // its pass for the previous one, so a fast double tap starts one filter request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnFilter_Clicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ComissionBulananFragment target = this.target;
        // Nulling target first makes any later unbind throw instead of clearing the views a second
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressBar = null;
        target.txtBulan = null;
        target.spinnerBulan = null;
        target.spinnerTahun = null;

        // The listener is removed so the button no longer calls back into the fragment after
        // unbinding.
        btnFilterView.setOnClickListener(null);
        btnFilterView = null;
    }
}
