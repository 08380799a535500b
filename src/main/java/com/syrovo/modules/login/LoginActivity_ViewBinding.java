/*
 * Connects LoginActivity's bound fields and its btnLogin click method to views found under a root
 * view, and undoes every binding in unbind. The one-argument constructor uses the window's decor
 * view as that root, so the content view must already be set. unbind may run only once; afterwards
 * the activity's view fields are null.
 */
package com.syrovo.modules.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View btnLoginView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, if the id is missing or the view has
        // another type.
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.linearButton = Utils.findRequiredViewAsType(source, R.id.linearButton, "field 'linearButton'", ViewGroup.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.visibleOrInvisiblePassword = Utils.findRequiredViewAsType(source, R.id.textWatcherEye, "field 'visibleOrInvisiblePassword'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnLogin, "method 'btnLogin_Clicked'");
        // Kept so unbind can remove the click listener.
        btnLoginView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps makes one
        // btnLogin_Clicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnLogin_Clicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // The first call nulls target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUsername = null;
        target.etPassword = null;
        target.linearButton = null;
        target.progressBar = null;
        target.visibleOrInvisiblePassword = null;

        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
    }
}
