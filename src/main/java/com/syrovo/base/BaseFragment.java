/*
 * Fragment version of the base hook: initialContent runs from onActivityCreated, after the host
 * activity's onCreate, and does nothing unless a subclass overrides it.
 */
package com.syrovo.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment implements BaseInterface {
    @Override
    @CallSuper
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initialContent();
    }

    @Override
    public void initialContent() {
        // Nothing to do
    }
}
