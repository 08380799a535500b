/*
 * Binds NetworkGrowthDetailActivity's recyclerView and progressBar fields to views in its layout
 * and routes clicks on the backContent view to backContent, which finishes the activity. unbind
 * nulls those fields and detaches the listener; calling it twice throws.
 */
package com.syrovo.modules.regular.jaringan.growth;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class NetworkGrowthDetailActivity_ViewBinding implements Unbinder {
    private NetworkGrowthDetailActivity target;

    private View backContentView;

    /**
     * Searches the whole window through its decor view, so the activity's content view must be set
     * before this runs.
     */
    public NetworkGrowthDetailActivity_ViewBinding(NetworkGrowthDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NetworkGrowthDetailActivity_ViewBinding(final NetworkGrowthDetailActivity target,
            View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // Kept in backContentView so that unbind can remove the listener after the activity's
        // fields are cleared.
        view = Utils.findRequiredView(source, R.id.backContent, "method 'backContent'");
        backContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backContent();
            }
        });
    }

    @Override
    public void unbind() {
        NetworkGrowthDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressBar = null;

        // Detaching the listener stops a late tap from calling backContent on an unbound activity.
        backContentView.setOnClickListener(null);
        backContentView = null;
    }
}
