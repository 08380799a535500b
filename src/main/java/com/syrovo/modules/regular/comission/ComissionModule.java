/*
 * Builds the commission feature's presenters and their dependencies from one Context. Each public
 * init method constructs a fresh ComissionApiService, AppConfig, SharedPref and SessionHelper, and
 * nothing is cached. As a result, no two presenters share an instance created here. The API
 * service takes its base URL from a new AppConfig. The session helper gets its own SharedPref and
 * AppNavigator rather than the ones handed to the presenter.
 */
package com.syrovo.modules.regular.comission;

import android.content.Context;

import com.syrovo.AppNavigator;
import com.syrovo.config.AppConfig;
import com.syrovo.modules.regular.comission.bulanan.ComissionBulananFragment;
import com.syrovo.modules.regular.comission.bulanan.ComissionBulananPresenter;
import com.syrovo.modules.regular.comission.periode.ComissionPeriodeDetailActivity;
import com.syrovo.modules.regular.comission.periode.ComissionPeriodeDetailPresenter;
import com.syrovo.modules.regular.comission.periode.ComissionPeriodeFragment;
import com.syrovo.modules.regular.comission.periode.ComissionPeriodePresenter;
import com.syrovo.modules.regular.comission.total.ComissionTotalFragment;
import com.syrovo.modules.regular.comission.total.ComissionTotalPresenter;
import com.syrovo.modules.regular.comission.withdrawl.ComissionCashWithdrawlFragment;
import com.syrovo.modules.regular.comission.withdrawl.ComissionCashWithdrawlPresenter;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.SharedPref;

public class ComissionModule {

    /**
     * Every helper created below receives this same context.
     */
    private Context context;

    public ComissionModule(Context context) {
        this.context = context;
    }

    /**
     * This is public, so code outside the presenters can get a service too; each call reads the
     * base URL from a newly built AppConfig.
     */
    public ComissionApiService initComissionApiService() {
        return new ComissionApiService(this.initAppConfig().getApiBaseUrl());
    }

    private SharedPref initSharedPref() {
        return new SharedPref(context);
    }

    private AppNavigator initAppNavigator() {
        return new AppNavigator(context);
    }

    /**
     * The helper gets a SharedPref and an AppNavigator built just for it.
     */
    private SessionHelper initSessionHelper() {
        return new SessionHelper(this.initSharedPref(), this.initAppNavigator());
    }

    private AppConfig initAppConfig() {
        return new AppConfig(context);
    }

    /**
     * The fragment is the presenter's host and the listener receives its results; the four shared
     * dependencies are built fresh for this presenter.
     */
    public ComissionBulananPresenter iniComissionMonthlyPresenter(ComissionBulananFragment fragment, ComissionBulananPresenter.MonthlyListener listener) {
        return new ComissionBulananPresenter(fragment, listener, this.initComissionApiService(), this.initAppConfig(), this.initSharedPref(), this.initSessionHelper());
    }

    public ComissionPeriodePresenter initComissionPeriodePresenter(ComissionPeriodeFragment fragment, ComissionPeriodePresenter.PeriodeListener listener) {
        return new ComissionPeriodePresenter(fragment, listener, this.initComissionApiService(), this.initAppConfig(), this.initSharedPref(), this.initSessionHelper());
    }

    public ComissionCashWithdrawlPresenter initComissionCashWithdrawlPresenter(ComissionCashWithdrawlFragment fragment, ComissionCashWithdrawlPresenter.WithdrawlListener listener) {
        return new ComissionCashWithdrawlPresenter(fragment, listener, this.initComissionApiService(), this.initAppConfig(), this.initSharedPref(), this.initSessionHelper());
    }

    public ComissionTotalPresenter initComissionTotalPresenter(ComissionTotalFragment fragment, ComissionTotalPresenter.TotalListener listener) {
        return new ComissionTotalPresenter(fragment, listener, this.initComissionApiService(), this.initAppConfig(), this.initSharedPref(), this.initSessionHelper());
    }

    /**
     * This is the only builder that takes an activity as host instead of a fragment; the rest of
     * the wiring matches the other builders.
     */
    public ComissionPeriodeDetailPresenter initComissionDetail(ComissionPeriodeDetailActivity activity, ComissionPeriodeDetailPresenter.DetailListener listener) {
        return new ComissionPeriodeDetailPresenter(activity, listener, this.initComissionApiService(), this.initAppConfig(), this.initSharedPref(), this.initSessionHelper());
    }

}
