/*
 * Holds the activity, API service, app config, shared preferences and session helper for a
 * commission screen, and passes the listener to BaseListener. It declares the four callbacks a
 * total-fetching listener receives: started, success, error and completed.
 */
package com.syrovo.modules.regular.comission;

import android.app.Activity;

import com.syrovo.base.BaseListener;
import com.syrovo.config.AppConfig;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.SharedPref;

class ComissionPresenter extends BaseListener<ComissionPresenter.ComissionListener> {
    private final Activity activity;
    private final ComissionApiService comissionApiService;
    private final AppConfig appConfig;
    private final SharedPref sharedPref;
    private final SessionHelper sessionHelper;

    ComissionPresenter(Activity activity, ComissionListener listener, ComissionApiService comissionApiService,
                       AppConfig appConfig, SharedPref sharedPref, SessionHelper sessionHelper) {
        super(listener);
        this.activity = activity;
        this.comissionApiService = comissionApiService;
        this.appConfig = appConfig;
        this.sharedPref = sharedPref;
        this.sessionHelper = sessionHelper;
    }

    /**
     * A request reports Started first, then Completed, then Success with no data or Error with a
     * message.
     */
    interface ComissionListener {

        void onGetTotalStarted();

        void onGetTotalSuccess();

        void onGetTotalError(String message);

        void onGetTotalCompleted();
    }
}
