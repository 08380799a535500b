/*
 * Assembles a PeringkatPresenter and its dependencies from a Context. Each init method builds a
 * new instance on every call. So one presenter build creates two AppConfig objects, one for the
 * API base URL and one for the presenter. It likewise creates two SharedPref objects, one inside
 * SessionHelper and one for the presenter.
 */
package com.syrovo.modules.regular.peringkatmember;

import android.content.Context;

import com.syrovo.AppNavigator;
import com.syrovo.config.AppConfig;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.SharedPref;

public class PeringkatModule {
    public Context context;

    public PeringkatModule(Context context) {
        this.context = context;
    }

    private PeringkatApiService initApiService() {
        return new PeringkatApiService(initAppConfig().getApiBaseUrl());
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

    public PeringkatPresenter initPeringkatPresenter(PeringkatMemberActivity peringkatMemberActivity, PeringkatPresenter.PeringkatListener peringkatListener) {
        return new PeringkatPresenter(peringkatMemberActivity, peringkatListener, initApiService(), initSessionHelper(), initSharedPref(), initAppConfig());
    }
}
