/*
 * Wires a NetworkGrowthDetailAdapterHolder to its detail card: the constructor looks up eight text
 * labels, the txtMore toggle and the linearMore section by id and assigns them to the holder's
 * fields. txtMore is also the click target that calls btnMore_Clicked, which hides or shows
 * linearMore. unbind nulls every field and removes that listener, and a second call throws.
 */
package com.syrovo.modules.regular.jaringan.growth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class NetworkGrowthDetailAdapterHolder_ViewBinding implements Unbinder {
    private NetworkGrowthDetailAdapterHolder target;

    /**
     * Kept separately so that unbind can detach the listener after target.txtMore is nulled.
     */
    private View txtMoreView;

    public NetworkGrowthDetailAdapterHolder_ViewBinding(final NetworkGrowthDetailAdapterHolder target,
            View source) {
        this.target = target;

        View view;
        target.txtUsernmae = Utils.findRequiredViewAsType(source, R.id.txtUsernmae, "field 'txtUsernmae'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", TextView.class);
        target.txtSponsor = Utils.findRequiredViewAsType(source, R.id.txtSponsor, "field 'txtSponsor'", TextView.class);
        target.txtUpline = Utils.findRequiredViewAsType(source, R.id.txtUpline, "field 'txtUpline'", TextView.class);
        target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txtPosition, "field 'txtPosition'", TextView.class);
        target.txtPackage = Utils.findRequiredViewAsType(source, R.id.txtPackage, "field 'txtPackage'", TextView.class);
        target.txtJoinDate = Utils.findRequiredViewAsType(source, R.id.txtJoinDate, "field 'txtJoinDate'", TextView.class);
        // One view serves as both a field and a click source, so it is found once here and cast
        // separately below; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.txtMore, "field 'txtMore' and method 'btnMore_Clicked'");
        target.txtMore = Utils.castView(view, R.id.txtMore, "field 'txtMore'", TextView.class);
        txtMoreView = view;
        // Debouncing drops a second tap that arrives before the main-thread re-enable, so a quick
        // double tap toggles linearMore once instead of hiding and then reshowing it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnMore_Clicked();
            }
        });
        // Bound after the listener is set, but no click can run before this constructor returns,
        // because clicks are handled later on the main thread.
        target.linearMore = Utils.findRequiredViewAsType(source, R.id.linearMore, "field 'linearMore'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NetworkGrowthDetailAdapterHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtUsernmae = null;
        target.txtName = null;
        target.txtCity = null;
        target.txtSponsor = null;
        target.txtUpline = null;
        target.txtPosition = null;
        target.txtPackage = null;
        target.txtJoinDate = null;
        target.txtMore = null;
        target.linearMore = null;

        txtMoreView.setOnClickListener(null);
        txtMoreView = null;
    }
}
