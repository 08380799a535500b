/*
 * Hand-written dependency wiring for the envelope screen. Every init method builds a new object
 * from the stored context, so the presenter and its SessionHelper each get separate SharedPref
 * instances, and AppConfig is built twice, once to read the base URL and once for the presenter.
 */
package com.syrovo.modules.regular.angpao;

import android.content.Context;

import com.syrovo.AppNavigator;
import com.syrovo.config.AppConfig;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.SharedPref;

public class AngpaoModule {

    public Context context;

    public AngpaoModule(Context context) {
        this.context = context;
    }

    private AngpaoApiService initApiService() {
        // The API base URL is read from a fresh AppConfig each time a service is built.
        return new AngpaoApiService(initAppConfig().getApiBaseUrl());
    }

    private AppConfig initAppConfig() {
        return new AppConfig(context);
    }

    private SharedPref initSharedPref() {
        return new SharedPref(context);
    }

    private AppNavigator initAppNavigator(){
        return new AppNavigator(context);
    }

    /**
     * Gets its own new SharedPref and AppNavigator, not the ones passed to the presenter.
     */
    private SessionHelper initSessionHelper(){
        return new SessionHelper(initSharedPref(), initAppNavigator());
    }

    /**
     * Called once per activity in onCreate; the argument order here must match AngpaoPresenter's
     * constructor parameters.
     */
    public AngpaoPresenter initAngpaoPresenter(AngpaoActivity activity,
                                               AngpaoPresenter.AngpaoListener listener) {
        return new AngpaoPresenter(activity, listener, initApiService(),
                initSessionHelper(), initSharedPref(), initAppConfig());
    }

}
