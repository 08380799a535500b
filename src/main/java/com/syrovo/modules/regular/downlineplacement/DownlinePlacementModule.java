/*
 * Builds the three downline placement presenters and their collaborators from the stored Context.
 * Nothing is cached: each init method constructs new instances, so no two presenters share an
 * AppConfig, SharedPref, SessionHelper or DownlinePlacementApiService. Building one presenter also
 * creates two AppConfig objects, one of them only to read the API base URL.
 */
package com.syrovo.modules.regular.downlineplacement;

import android.content.Context;

import com.syrovo.AppNavigator;
import com.syrovo.config.AppConfig;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.SharedPref;

public class DownlinePlacementModule {

    /**
     * This field is public and mutable, and every init method reads it at call time, so replacing
     * it changes the context used by presenters built afterwards.
     */
    public Context context;

    public DownlinePlacementModule(Context context) {
        this.context = context;
    }

    private DownlinePlacementApiService initApiService() {
        // Reads the base URL from an AppConfig created just for this call, separate from the one
        // passed to the presenter.
        return new DownlinePlacementApiService(initAppConfig().getApiBaseUrl());
    }

    private AppConfig initAppConfig() {
        return new AppConfig(context);
    }

    private SharedPref initSharedPref() {
        return new SharedPref(context);
    }

    private AppNavigator initAppNavigator() {
        return new AppNavigator(context);
    }

    private SessionHelper initSessionHelper() {
        // This SharedPref is a different instance from the one handed to the presenter alongside
        // the helper.
        return new SessionHelper(initSharedPref(), initAppNavigator());
    }

    public DownlinePlacementPresenter initDownlinePlacementPresenter(DownlinePlacementActivity activity,
                                                                     DownlinePlacementPresenter.DownlineListener listener) {
        return new DownlinePlacementPresenter(activity, listener, initApiService(), initSessionHelper(), initSharedPref(), initAppConfig());
    }

    public DownlinePlacementDetailPresenter initDetailPlacementPresenter(DownlinePlacementDetailActivity activity,
                                                                         DownlinePlacementDetailPresenter.Listener listener) {
        // Argument order must match the presenter constructor: activity, listener, API service,
        // session helper, shared pref, app config.
        return new DownlinePlacementDetailPresenter(activity, listener, initApiService(), initSessionHelper(), initSharedPref(), initAppConfig());
    }

    public DownlinePlacementRegisterPresenter initRegisterPlacementPresenter(DownlinePlacementRegisterActivity activity,
                                                                             DownlinePlacementRegisterPresenter.Listener listener) {
        return new DownlinePlacementRegisterPresenter(activity, listener, initApiService(), initSessionHelper(), initSharedPref(), initAppConfig());
    }
}
