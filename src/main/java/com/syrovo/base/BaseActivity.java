/*
 * Runs the BaseInterface hook initialContent from onPostCreate, so subclasses set up content only
 * after onCreate and onStart have finished; the default hook does nothing.
 */
package com.syrovo.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements BaseInterface {

    @CallSuper
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        initialContent();
    }

    @Override
    public void initialContent() {
        //Nothing to do
    }
}
