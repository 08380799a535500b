/*
 * Builds the presenters for the points feature from one Context. Each public init method creates
 * new instances of every collaborator: an API service aimed at AppConfig's base URL, a
 * SessionHelper over its own SharedPref and AppNavigator, and separate SharedPref and AppConfig
 * objects. Because every call constructs new objects, no two presenters receive the same service,
 * helper or preference instance. The context must be set before any init method runs, since every
 * collaborator is built from it.
 */
package com.syrovo.modules.regular.point;

import android.content.Context;

import com.syrovo.AppNavigator;
import com.syrovo.config.AppConfig;
import com.syrovo.modules.regular.point.claim.PointClaimFragment;
import com.syrovo.modules.regular.point.claim.PointClaimPresenter;
import com.syrovo.modules.regular.point.mypoint.PointDetailActivity;
import com.syrovo.modules.regular.point.mypoint.PointDetailPresenter;
import com.syrovo.modules.regular.point.mypoint.PointFragment;
import com.syrovo.modules.regular.point.mypoint.PointPresenter;
import com.syrovo.modules.regular.point.rewards.PointRewardFragment;
import com.syrovo.modules.regular.point.rewards.PointRewardPresenter;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.SharedPref;

public class PointModule {

    public Context context;

    public PointModule(Context c) {
        this.context = c;
    }

    /**
     * A separate AppConfig is created here only to read the API base URL. It is not the instance
     * later passed to the presenter.
     */
    private PointApiService initPointApiService() {
        AppConfig appConfig = initAppConfig();
        return new PointApiService(appConfig.getApiBaseUrl());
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

    /**
     * The SessionHelper gets its own SharedPref and AppNavigator, distinct from the SharedPref
     * handed to the presenter directly.
     */
    private SessionHelper initSessionHelper() {
        return new SessionHelper(initSharedPref(), initAppNavigator());
    }

    /**
     * The argument order is always the view, the result listener, then the service, session
     * helper, SharedPref and AppConfig. All four presenter factories follow this order.
     */
    public PointPresenter initPointPresenter(PointFragment pointFragment, PointPresenter.PointListener listener) {
        return new PointPresenter(pointFragment, listener, initPointApiService(), initSessionHelper(), initSharedPref(), initAppConfig());
    }

    public PointClaimPresenter initPointClaimPresenter(PointClaimFragment pointClaimFragment, PointClaimPresenter.PointClaimListener listener) {
        return new PointClaimPresenter(pointClaimFragment, listener, initPointApiService(), initSessionHelper(), initSharedPref(), initAppConfig());
    }

    public PointRewardPresenter initPointRewardPresenter(PointRewardFragment pointRewardFragment, PointRewardPresenter.PointRewardListener listener) {
        return new PointRewardPresenter(pointRewardFragment, listener, initPointApiService(), initSessionHelper(), initSharedPref(), initAppConfig());
    }

    public PointDetailPresenter initPointDetailPresenter(PointDetailActivity pointDetailActivity, PointDetailPresenter.PointDetailListerner listener) {
        return new PointDetailPresenter(pointDetailActivity, listener, initPointApiService(), initSessionHelper(), initSharedPref(), initAppConfig());
    }

}
