/*
 * Registration presenter holding its activity and a listener that defines no callbacks yet.
 */
package com.syrovo.modules.register;

import android.app.Activity;

import com.syrovo.base.BaseListener;

public class RegisterPresenter extends BaseListener<RegisterPresenter.RegisterListener> {

    private final Activity activity;

    /**
     * Protected, so code outside this package must create presenters through RegisterModule.
     */
    protected RegisterPresenter(Activity activity, RegisterListener listener) {
        super(listener);
        this.activity = activity;
    }

    public interface RegisterListener {
    }
}
