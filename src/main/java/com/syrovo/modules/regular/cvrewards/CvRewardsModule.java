/*
 * Wires the rewards screen by hand. Every init method builds a fresh instance from the stored
 * context, so one initCvRewardsPresenter call creates two AppConfig and two SharedPref objects
 * along with the API service and session helper.
 */
package com.syrovo.modules.regular.cvrewards;

import android.content.Context;

import com.syrovo.AppNavigator;
import com.syrovo.config.AppConfig;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.SharedPref;

public class CvRewardsModule {

    public Context context;

    public CvRewardsModule(Context context) {
        this.context = context;
    }

    private CvRewardsApiService initApiService() {
        // The API base URL is taken from a freshly built AppConfig.
        return new CvRewardsApiService(initAppConfig().getApiBaseUrl());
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
     * CvRewardsActivity passes itself for both parameters.
     */
    public CvRewardsPresenter initCvRewardsPresenter(CvRewardsActivity cvRewardsActivity, CvRewardsPresenter.CvListener cvListener) {
        return new CvRewardsPresenter(cvRewardsActivity, cvListener, initApiService(), initSessionHelper(), initSharedPref(), initAppConfig());
    }

}
