/*
 * Hand-written factory that builds the registration presenter; each call to initRegisterPresenter
 * returns a new instance.
 */
package com.syrovo.modules.register;

import android.content.Context;

public class RegisterModule {

    private Context context;

    public RegisterModule(Context context) {
        this.context = context;
    }

    /**
     * Both arguments are simply forwarded to RegisterPresenter's protected constructor, which this
     * same-package factory can reach.
     */
    public RegisterPresenter initRegisterPresenter(RegisterActivity registerActivity,
                                                   RegisterPresenter.RegisterListener listener) {
        return new RegisterPresenter(registerActivity, listener);
    }

}
