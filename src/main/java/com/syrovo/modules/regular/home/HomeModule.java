package com.syrovo.modules.regular.home;

import android.app.Activity;
import android.content.Context;

import com.syrovo.AppNavigator;
import com.syrovo.config.AppConfig;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.SharedPref;

/**
 * Builds the home presenter and its dependencies from one Context. Every init method returns a new
 * instance on each call.
 */
public class HomeModule {

    private Context context;

    public HomeModule(Context context) {
        this.context = context;
    }

    private HomeApiService initApiService() {
        return new HomeApiService(initAppConfig().getApiBaseUrl());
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
        return new SessionHelper(initSharedPref(), initAppNavigator());
    }

    /**
     * Takes any Activity, so both home screens (a BaseActivity and a BaseFragmentActivity) can use
     * it.
     */
    public HomePresenter initHomePresenter(Activity activity, HomePresenter.HomeListener listener) {
        return new HomePresenter(activity, listener, initApiService(), initSharedPref(), initAppConfig(), initSessionHelper());
    }
}
