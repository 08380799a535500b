/*
 * Connects a NetworkGrowthAdapterHolder to its inflated card. The constructor looks up six text
 * views by id, stores them in the holder's fields, and routes clicks on the card view to
 * onItem_Clicked. unbind reverses this by nulling the fields and removing the listener, and it may
 * run only once per binding.
 */
package com.syrovo.modules.regular.jaringan.growth;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class NetworkGrowthAdapterHolder_ViewBinding implements Unbinder {
    private NetworkGrowthAdapterHolder target;

    /**
     * Kept so that unbind can detach the click listener once target has been cleared.
     */
    private View cardView;

    public NetworkGrowthAdapterHolder_ViewBinding(final NetworkGrowthAdapterHolder target,
            View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the layout lacks the id or the view is not a TextView,
        // so a layout that drops one of these fails when the holder is created.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtSubtitle = Utils.findRequiredViewAsType(source, R.id.txtSubtitle, "field 'txtSubtitle'", TextView.class);
        target.txtSubSubtitle = Utils.findRequiredViewAsType(source, R.id.txtSubSubtitle, "field 'txtSubSubtitle'", TextView.class);
        target.txtTitle2 = Utils.findRequiredViewAsType(source, R.id.txtTitle2, "field 'txtTitle2'", TextView.class);
        target.txtSubtitle2 = Utils.findRequiredViewAsType(source, R.id.txtSubtitle2, "field 'txtSubtitle2'", TextView.class);
        target.txtSubSubtitle2 = Utils.findRequiredViewAsType(source, R.id.txtSubSubtitle2, "field 'txtSubSubtitle2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.card, "method 'onItem_Clicked'");
        cardView = view;
        // DebouncingOnClickListener drops a tap that arrives before its re-enable has run on the
        // main thread, so a quick double tap reports the model only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItem_Clicked();
            }
        });
    }

    @Override
    public void unbind() {
        NetworkGrowthAdapterHolder target = this.target;
        // Clearing target first makes a second unbind throw here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtSubtitle = null;
        target.txtSubSubtitle = null;
        target.txtTitle2 = null;
        target.txtSubtitle2 = null;
        target.txtSubSubtitle2 = null;

        cardView.setOnClickListener(null);
        cardView = null;
    }
}
