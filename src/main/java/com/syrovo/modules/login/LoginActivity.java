/*
 * Login screen: onCreate inflates and binds the layout, wires the show/hide password toggle, asks
 * for network permissions and goes fullscreen. initialContent, run later from
 * BaseActivity.onPostCreate, builds config, preferences, navigator, session helper, API service
 * and presenter, then starts a version check. Presenter results come back through the
 * LoginListener callbacks below. When a check reports a newer version, newVersion is set and the
 * login button repeats the check instead of logging in. A successful login hands its result to the
 * navigator and closes this screen.
 */
package com.syrovo.modules.login;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.transition.TransitionManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseActivity;
import com.syrovo.config.AppConfig;
import com.syrovo.support.AlertDialogHelper;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.ApiResponseUtil;
import com.syrovo.utils.SharedPref;

public class LoginActivity extends BaseActivity implements LoginPresenter.LoginListener {

    private LoginPresenter loginPresenter;
    private AppNavigator appNavigator;

    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.linearButton)
    ViewGroup linearButton;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.textWatcherEye)
    ImageView visibleOrInvisiblePassword;

    /**
     * True while the password is masked, so the first tap on the eye icon shows the text.
     */
    private boolean passwordMasked = true;
    /**
     * Set only by the version callbacks; it starts false, so login works before any check has
     * answered.
     */
    private boolean newVersion = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        // Binding must come before visibleOrInvisiblePassword, which touches etPassword and the
        // eye icon.
        ButterKnife.bind(this);

        visibleOrInvisiblePassword();

        // check permission
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.INTERNET)!= PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_NETWORK_STATE)!= PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_WIFI_STATE)!= PackageManager.PERMISSION_GRANTED){

            // Asks for all three permissions together, with request code 1, when any one of them
            // is not granted.
            ActivityCompat.requestPermissions(this,new String[]
                    {Manifest.permission.INTERNET,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.ACCESS_WIFI_STATE},1);

        }

        // Fullscreen is applied only on API 23 and above; older devices keep the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }

    }

    /**
     * Attaches two listeners: a watcher that shows the eye icon only while the password has
     * non-blank text, and a click handler that flips masking.
     */
    private void visibleOrInvisiblePassword(){
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a spaces-only password count as empty, e.g. "  " hides the icon
                // and turns off its clicks.
                if (etPassword.getText().toString().trim().length() > 0){
                    visibleOrInvisiblePassword.setVisibility(View.VISIBLE);
                    visibleOrInvisiblePassword.setClickable(true);
                }else{
                    visibleOrInvisiblePassword.setVisibility(View.GONE);
                    visibleOrInvisiblePassword.setClickable(false);
                }
            }
        };
        etPassword.addTextChangedListener(textWatcher);
        visibleOrInvisiblePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!passwordMasked){
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Moves the cursor back to the end after the display changes; the other branch
                    // does the same.
                    etPassword.setSelection(etPassword.getText().length());
                    visibleOrInvisiblePassword.setImageResource(R.drawable.v5_icon_eye_1_48px);
                    passwordMasked = true;
                }else{
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().length());
                    visibleOrInvisiblePassword.setImageResource(R.drawable.v5_icon_eye_2_48px);
                    passwordMasked = false;
                }
            }
        });
    }

    @Override
    public void initialContent() {

        // Runs after onCreate, so the bound views and the password toggle already exist.
        AppConfig appConfig = new AppConfig(this);
        SharedPref sharedPref = new SharedPref(this);
        appNavigator = new AppNavigator(this);
        SessionHelper sessionHelper = new SessionHelper(sharedPref, appNavigator);

        LoginApiService loginApiService = new LoginApiService(appConfig.getApiBaseUrl());
        // This activity is passed twice, once as the LoginActivity and once as the LoginListener,
        // the same order LoginModule uses for its presenter.
        loginPresenter = new LoginPresenter(this, this, loginApiService, appConfig, sharedPref, sessionHelper);

        new LoginModule(this, loginApiService, this, appConfig, sharedPref, sessionHelper);

        // Checking right away lets newVersion be settled before the user taps login.
        loginPresenter.getCurrentVersion();
    }

    @OnClick(R.id.btnLogin)
    public void btnLogin_Clicked() {
        if (!newVersion) {
            // Animates the next layout change inside linearButton.
            TransitionManager.beginDelayedTransition(linearButton);
            progressBar.setVisibility(View.VISIBLE);
            // Sends the text exactly as typed, without trimming.
            loginPresenter.getLogin(etUsername.getText().toString(), etPassword.getText().toString());
        }else{
            // With a newer version flagged, a tap re-runs the check, and
            // onCheckVersionSuccessNewVersion shows the dialog again if a newer version is still
            // reported.
            loginPresenter.getCurrentVersion();
        }
    }

    @Override
    public void onLoginSuccess(ApiResponseUtil<LoginModel> response) {
        Toast.makeText(LoginActivity.this, response.message, Toast.LENGTH_LONG).show();
        progressBar.setVisibility(View.GONE);
        // response.result is the LoginModel; finish removes this screen so Back does not return to
        // it.
        appNavigator.toRelogin(response.result);
        finish();
    }

    @Override
    public void onLoginError(String message) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(LoginActivity.this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCheckVersionSuccessNewVersion(VersionModel response) {
        // From here on the login button only re-runs the version check.
        newVersion = true;
        // Built with cancelable(false); OK calls toPlayStore and then dismisses the dialog.
        AlertDialogHelper.create(LoginActivity.this)
                .cancelable(false)
                .title("INFO")
                .message(response.log_notice)
                .positiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        appNavigator.toPlayStore();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onCheckVersionStarted() {

    }

    @Override
    public void onCheckVersionSuccess(VersionModel response) {
        // Clearing the flag lets login work again once a later check finds the app current.
        newVersion = false;
    }

    @Override
    public void onCheckVersionError(String message) {
        // A failed check leaves newVersion as it was.
        Toast.makeText(LoginActivity.this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCheckVersionCompleted() {

    }
}
