/*
 * Stores the login screen's dependencies in its constructor, then builds a LoginApiService from
 * the configured base URL and a LoginPresenter from the stored fields.
 */
package com.syrovo.modules.login;

import com.syrovo.config.AppConfig;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.SharedPref;

class LoginModule {
    private LoginActivity loginActivity;
    private LoginApiService loginApiService;
    private LoginPresenter.LoginListener listener;
    private AppConfig appConfig;
    private SharedPref sharedPref;
    private SessionHelper sessionHelper;

    LoginModule(LoginActivity loginActivity,LoginApiService loginApiService, LoginPresenter.LoginListener listener,
                       AppConfig appConfig,
                       SharedPref sharedPref,
                       SessionHelper sessionHelper) {
        this.loginActivity = loginActivity;
        this.loginApiService = loginApiService;
        this.listener = listener;
        this.appConfig = appConfig;
        this.sharedPref = sharedPref;
        this.sessionHelper = sessionHelper;

        // Both builders read the fields, so they run only after every field has been assigned.
        initLoginApiService();
        initLoginPresenter();
    }

    /**
     * Creates a service from appConfig's API_BASE_URL value, which is null if the properties file
     * did not load or lacks the key.
     */
    private LoginApiService initLoginApiService() {
        return new LoginApiService(appConfig.getApiBaseUrl());
    }

    /**
     * Uses the loginApiService passed to the constructor, not the one initLoginApiService builds.
     */
    private LoginPresenter initLoginPresenter() {
        return new LoginPresenter(loginActivity,listener, loginApiService, appConfig, sharedPref, sessionHelper);
    }

}
