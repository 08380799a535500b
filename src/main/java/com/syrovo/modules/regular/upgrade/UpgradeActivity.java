/*
 * Builds an UpgradePresenter through UpgradeModule, passing itself as both activity and listener,
 * and never sets a layout.
 */
package com.syrovo.modules.regular.upgrade;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.syrovo.base.BaseActivity;

public class UpgradeActivity extends BaseActivity implements UpgradePresenter.UpgradeListener {

    private UpgradePresenter upgradePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        UpgradeModule upgradeModule = new UpgradeModule(this);
        upgradePresenter = upgradeModule.initUpgradePresenter(this, this);

        // The activity closes inside onCreate, so the presenter it just built gets no further
        // calls from here.
        finish();
    }

    @Override
    public void initialContent() {
        super.initialContent();
    }
}
