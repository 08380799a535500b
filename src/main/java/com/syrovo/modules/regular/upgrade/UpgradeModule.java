/*
 * Builds the upgrade presenter from a context: a fresh AppConfig supplies the API base URL, which
 * becomes an UpgradeApiService that is handed to the presenter with the given activity and
 * listener.
 */
package com.syrovo.modules.regular.upgrade;

import android.content.Context;

import com.syrovo.config.AppConfig;

public class UpgradeModule {

    private Context context;

    public UpgradeModule(Context context) {
        this.context = context;
    }


    private UpgradeApiService initUpgradeApiService() {
        return new UpgradeApiService(initAppConfig().getApiBaseUrl());
    }

    private AppConfig initAppConfig() {
        return new AppConfig(context);
    }

    public UpgradePresenter initUpgradePresenter(UpgradeActivity upgradeActivity, UpgradePresenter.UpgradeListener upgradeListener) {
        return new UpgradePresenter(upgradeActivity, upgradeListener, initUpgradeApiService());
    }
}
