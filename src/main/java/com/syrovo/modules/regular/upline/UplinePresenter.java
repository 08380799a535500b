/*
 * Stores an activity, an UplineApiService and, via BaseListener, a listener, each set once in the
 * constructor; the listener interface has no callbacks, so nothing here signals the view.
 */
package com.syrovo.modules.regular.upline;

import android.app.Activity;

import com.syrovo.base.BaseListener;

@SuppressWarnings({"WeakerAccess", "unused"})
public class UplinePresenter extends BaseListener<UplinePresenter.UplineListener> {

    private final Activity activity;
    private final UplineApiService uplineApiService;

    public UplinePresenter(Activity activity, UplineListener listener, UplineApiService uplineApiService) {
        super(listener);
        this.activity = activity;
        this.uplineApiService = uplineApiService;
    }

    public interface UplineListener {
    }
}
