/*
 * Same hook as BaseActivity for a plain FragmentActivity: onPostCreate calls initialContent after
 * the superclass, and the default implementation does nothing.
 */
package com.syrovo.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v4.app.FragmentActivity;

public abstract class BaseFragmentActivity extends FragmentActivity implements BaseInterface{

    @CallSuper
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        initialContent();
    }

    @Override
    public void initialContent() {
        //Nothing to do
    }
}
