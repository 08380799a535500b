/*
 * Builds the presenters for the network screens by hand. Each gets an API service, a
 * SessionHelper, a SharedPref and an AppConfig, all made from the stored Context. Every init
 * method creates new objects on each call and nothing is cached, so two presenters never share
 * these helpers. Even one presenter causes two AppConfig instances, one read for the API base URL
 * and one handed to the presenter, and two SharedPref instances, one inside SessionHelper and one
 * for the presenter.
 */
package com.syrovo.modules.regular.jaringan;

import android.content.Context;

import com.syrovo.AppNavigator;
import com.syrovo.config.AppConfig;
import com.syrovo.modules.regular.jaringan.diagram.JaringanDiagramFragment;
import com.syrovo.modules.regular.jaringan.growth.NetworkGrowthDetailActivity;
import com.syrovo.modules.regular.jaringan.growth.NetworkGrowthDetailPresenter;
import com.syrovo.modules.regular.jaringan.growth.NetworkGrowthFragment;
import com.syrovo.modules.regular.jaringan.growth.NetworkGrowthPresenter;
import com.syrovo.modules.regular.jaringan.tree.NetworkTreePresenter;
import com.syrovo.modules.regular.jaringan.tree.NetworktreeActivity;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.SharedPref;

public class JaringanModule {

    public Context context;

    public JaringanModule(Context context) {
        this.context = context;
    }

    /**
     * The base URL is read from a fresh AppConfig at the moment the service is built.
     */
    private JaringanApiService initApiService() {
        return new JaringanApiService(initAppConfig().getApiBaseUrl());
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
     * SessionHelper gets its own SharedPref and AppNavigator, not the ones handed to the
     * presenter.
     */
    private SessionHelper initSessionHelper() {
        return new SessionHelper(initSharedPref(), initAppNavigator());
    }

    /**
     * The four public methods differ only in the presenter they build and the view and listener
     * types it takes.
     */
    public JaringanDiagramPresenter initJaringanDiagramPresenter(JaringanDiagramFragment fragment, JaringanDiagramPresenter.JaringanListener listener) {
        return new JaringanDiagramPresenter(fragment, listener, initApiService(), initSessionHelper(),
                initSharedPref(), initAppConfig());
    }

    public NetworkGrowthPresenter initGrowthPresenter(NetworkGrowthFragment fragment, NetworkGrowthPresenter.NetworkListener listener) {
        return new NetworkGrowthPresenter(fragment, listener, initApiService(), initSessionHelper(),
                initSharedPref(), initAppConfig());
    }

    public NetworkGrowthDetailPresenter initGrowthDetailPresenter(NetworkGrowthDetailActivity activity, NetworkGrowthDetailPresenter.GrowthDetailListener listener) {
        return new NetworkGrowthDetailPresenter(activity, listener, initApiService(), initSessionHelper(),
                initSharedPref(), initAppConfig());
    }

    public NetworkTreePresenter initNetworkTreePresenter(NetworktreeActivity activity, NetworkTreePresenter.NetworkListener listener) {
        return new NetworkTreePresenter(activity, listener, initApiService(), initSessionHelper(),
                initSharedPref(), initAppConfig());
    }
}
