/*
 * Binds and unbinds the row holder's two text views. The constructor looks up txtType and txtCash
 * in the row view and stores them in the holder, and unbind sets them back to null.
 */
package com.syrovo.modules.regular.comission.bulanan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrovo.R;

public class ComissionBulananAdapterHolder_ViewBinding implements Unbinder {
    private ComissionBulananAdapterHolder target;

    @UiThread
    public ComissionBulananAdapterHolder_ViewBinding(ComissionBulananAdapterHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
        target.txtCash = Utils.findRequiredViewAsType(source, R.id.txtCash, "field 'txtCash'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComissionBulananAdapterHolder target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtType = null;
        target.txtCash = null;
    }
}
