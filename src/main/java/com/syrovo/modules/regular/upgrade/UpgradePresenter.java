/*
 * Stores an activity, an upgrade API service and, through BaseListener, a listener, each fixed in
 * the constructor; the listener interface declares no callbacks, so nothing here signals the view.
 */
package com.syrovo.modules.regular.upgrade;

import android.app.Activity;

import com.syrovo.base.BaseListener;

@SuppressWarnings ({"WeakerAccess", "unused"})
public class UpgradePresenter extends BaseListener<UpgradePresenter.UpgradeListener> {

    private final Activity activity;
    private final UpgradeApiService upgradeApiService;

    public UpgradePresenter(Activity activity, UpgradePresenter.UpgradeListener listener, UpgradeApiService upgradeApiService) {
        super(listener);
        this.activity = activity;
        this.upgradeApiService = upgradeApiService;
    }

    public interface UpgradeListener {
    }
}
