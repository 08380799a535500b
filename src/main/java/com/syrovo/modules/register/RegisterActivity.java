/*
 * Register screen that creates its presenter through RegisterModule, acting as both the activity
 * and the listener; it adds no behavior of its own yet.
 */
package com.syrovo.modules.register;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.syrovo.base.BaseActivity;

public class RegisterActivity extends BaseActivity implements RegisterPresenter.RegisterListener {

    private RegisterPresenter registerPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // The activity is passed twice, once as the Activity and once as RegisterListener.
        registerPresenter = new RegisterModule(this).initRegisterPresenter(this, this);
    }

    @Override
    public void initialContent() {
        super.initialContent();
    }
}
