/*
 * Hand-built dependency wiring for the profile screens. Each private init method creates a fresh
 * object from the stored Context. The two public methods assemble a presenter from these objects.
 * As a result every presenter gets its own API service, AppConfig, SharedPref and SessionHelper
 * instances rather than shared ones.
 */
package com.syrovo.modules.regular.profile;

import android.content.Context;

import com.syrovo.AppNavigator;
import com.syrovo.config.AppConfig;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.SharedPref;

public class ProfileModule {
    private Context context;

    ProfileModule(Context context){
        this.context = context;
    }

    private ProfileApiService initProfileApiService(){
        return new ProfileApiService(initAppConfig().getApiBaseUrl());
    }

    private SharedPref initSharedPref(){
        return new SharedPref(context);
    }

    private AppNavigator initAppNavigator(){
        return new AppNavigator(context);
    }

    private SessionHelper initSessionHelper() {
        // SessionHelper receives a separate SharedPref from the one handed to the presenter,
        // though both are built on the same Context.
        return new SessionHelper(initSharedPref(),initAppNavigator());
    }

    private AppConfig initAppConfig(){
        return new AppConfig(context);
    }

    public ProfilePresenter initProfilePresenter(ProfileActivity activity,ProfilePresenter.ProfileListener listener){
        return new ProfilePresenter(activity,listener,initProfileApiService(),initAppConfig(),initSharedPref(),initSessionHelper());
    }

    public ProfileUpdatePresenter initProfileUpdatePresenter(ProfileUpdateActivity activity,ProfileUpdatePresenter.ProfileUpdateListener listener){
        return new ProfileUpdatePresenter(activity,listener,initProfileApiService(),initAppConfig(),initSharedPref(),initSessionHelper());
    }
}
