/*
 * Sends login and version-check requests to the server and reports each outcome to a
 * LoginListener. Both request builders put a config token, an action constant and the same set of
 * device log fields into a multipart part map, then enqueue the call so the reply arrives later in
 * a callback. A login reply with error code "000" is written to SharedPref before the listener
 * hears of it, and a "003" reply goes to SessionHelper instead of the listener. The version check
 * compares the server's version string with the app's own string resource and picks a listener
 * callback from the result.
 */
package com.syrovo.modules.login;

import android.app.Activity;
import android.os.Build;

import com.syrovo.R;
import com.syrovo.base.BaseListener;
import com.syrovo.config.AppConfig;
import com.syrovo.constant.TwiConstant;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.ApiResponseUtil;
import com.syrovo.utils.RequestUtils;
import com.syrovo.utils.SharedPref;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that never touches views itself; every visible outcome goes through the listener held
 * by BaseListener.
 */
class LoginPresenter extends BaseListener<LoginPresenter.LoginListener> {


    /**
     * Used for string resources, and passed to SessionHelper on the "003" path.
     */
    private final Activity activity;
    private final LoginApiService loginApiService;
    private final SharedPref sharedPref;
    private final SessionHelper sessionHelper;
    private final AppConfig appConfig;

    /**
     * The listener goes to the superclass, which exposes it as listener to the anonymous callbacks
     * below.
     */
    LoginPresenter(Activity activity, LoginListener listener,
                   LoginApiService loginApiService,
                   AppConfig appConfig, SharedPref sharedPref,
                   SessionHelper sessionHelper) {
        super(listener);
        this.activity = activity;
        this.loginApiService = loginApiService;
        this.appConfig = appConfig;
        this.sharedPref = sharedPref;
        this.sessionHelper = sessionHelper;
    }

    /**
     * Builds a part map with the credentials and device log fields, then sends it asynchronously;
     * this method returns before any reply, and results come only through the listener or
     * SessionHelper.
     */
    void getLogin(String username, String password) {
        Map<String, RequestBody> param = new HashMap<>();
        param.put("token", RequestUtils.setRequest(appConfig.getToken()));
        param.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_LOGIN));
        param.put("username", RequestUtils.setRequest(username));
        param.put("password", RequestUtils.setRequest(password));

        //Get Latitude & Longitude here
        param.put("log_latitude", RequestUtils.setRequest(sharedPref.getLat()));
        param.put("log_longitude", RequestUtils.setRequest(sharedPref.getLong()));
        param.put("log_app_version", RequestUtils.setRequest(activity.getResources().getString(R.string.app_version)));
        // MANUFACTURER and MODEL are joined with no separator, so "Acme" and "X100" are sent as
        // "AcmeX100".
        param.put("log_device", RequestUtils.setRequest(Build.MANUFACTURER + Build.MODEL));
        param.put("log_os", RequestUtils.setRequest(String.valueOf(Build.VERSION.RELEASE)));
        param.put("log_ipaddress", RequestUtils.setRequest(sharedPref.getIP()));

        // The call runs in the background, and exactly one of onResponse or onFailure fires for
        // it.
        loginApiService.login(param).enqueue(new Callback<ApiResponseUtil<LoginModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<LoginModel>> call,
                                   Response<ApiResponseUtil<LoginModel>> response) {

                // A 2xx status with a parsed body still needs its own error code checked, because
                // server-side failures arrive inside that body.
                if (response.isSuccessful()) {

                    // The body is read without a null check, so a successful status is expected to
                    // always carry a body.
                    if (response.body().error.equals("000")) {

                        // Storing comes first so the listener already finds the session id and
                        // member id saved when onLoginSuccess runs.
                        storeToSharedPref(response.body().result);

                        listener.onLoginSuccess(response.body());

                    } else if (response.body().error.equals("003")) {

                        // No listener callback fires on this path, so a screen waiting for
                        // onLoginSuccess or onLoginError gets neither.
                        sessionHelper.checkSession(activity);

                    } else {

                        // Any code other than "000" or "003" counts as a plain login error, and
                        // the server's message is shown as it arrives.
                        listener.onLoginError(response.body().message);

                    }

                } else {
                    // An unsuccessful response carries no parsed body
                    listener.onLoginError(response.message());
                }

            }

            @Override
            public void onFailure(Call<ApiResponseUtil<LoginModel>> call, Throwable t) {

                // Retrofit calls onFailure for network errors and for exceptions while building
                // the request or reading the reply; getMessage() can be null.
                listener.onLoginError(t.getMessage());

            }
        });

    }

    /**
     * Sends the same token and device log fields as getLogin, but no credentials;
     * onCheckVersionStarted is not called here, so callers that show progress must call it
     * themselves.
     */
    void getCurrentVersion() {
        Map<String, RequestBody> param = new HashMap<>();
        param.put("token", RequestUtils.setRequest(appConfig.getToken()));
        param.put("action", RequestUtils.setRequest(TwiConstant.CHECK_VERSION));

        //Get Latitude & Longitude here
        param.put("log_latitude", RequestUtils.setRequest(sharedPref.getLat()));
        param.put("log_longitude", RequestUtils.setRequest(sharedPref.getLong()));
        param.put("log_app_version", RequestUtils.setRequest(activity.getResources().getString(R.string.app_version)));
        param.put("log_device", RequestUtils.setRequest(Build.MANUFACTURER + Build.MODEL));
        param.put("log_os", RequestUtils.setRequest(String.valueOf(Build.VERSION.RELEASE)));
        param.put("log_ipaddress", RequestUtils.setRequest(sharedPref.getIP()));

        loginApiService.getVersion(param).enqueue(new Callback<ApiResponseUtil<VersionModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<VersionModel>> call,
                                   Response<ApiResponseUtil<VersionModel>> response) {

                if (response.isSuccessful()) {

                    if (response.body().error.equals("000")) {
                        // This tests only whether the strings differ, ignoring case: server "1.3"
                        // against local "1.2" and server "1.1" against local "1.2" both reach the
                        // new-version callback, while "1.2" against "1.2" reaches
                        // onCheckVersionSuccess.
                        if (!(response.body().result.log_app_version
                                .equalsIgnoreCase(activity.getResources()
                                        .getString(R.string.app_version)))) {
                            listener.onCheckVersionSuccessNewVersion(response.body().result);
                        } else {
                            listener.onCheckVersionSuccess(response.body().result);
                        }
                    } else {
                        // On each error path onCheckVersionCompleted fires before the error
                        // callback; the two success paths do not call it.
                        listener.onCheckVersionCompleted();
                        listener.onCheckVersionError(response.body().message);
                    }

                } else {
                    // An unsuccessful response carries no parsed body
                    listener.onCheckVersionCompleted();
                    listener.onCheckVersionError(response.message());
                }

            }

            @Override
            public void onFailure(Call<ApiResponseUtil<VersionModel>> call, Throwable t) {

                listener.onCheckVersionCompleted();
                listener.onCheckVersionError(t.getMessage());

            }
        });
    }

    /**
     * Integer.valueOf throws NumberFormatException when is_stockist is null or not numeric, for
     * example "1" is stored as 1 but "yes" throws inside the response callback.
     */
    private void storeToSharedPref(LoginModel result) {
        sharedPref.storeIsLogin();
        sharedPref.storePrefSession(result.session_id);
        sharedPref.storePrefIsStockist(Integer.valueOf(result.is_stockist));
        sharedPref.storePrefMemberId(result.login_id);

    }

    /**
     * Case-sensitive substring match, so any state that contains one of the listed words anywhere,
     * such as "xadminx", returns true.
     */
    private boolean validateUsername(String state) {
        return state.contains("user_alpha") || state.contains("SUKSES1") || state.contains("user_bravo") ||
                state.contains("user_charlie") || state.contains("user_delta")||state.contains("user_echo") ||
                state.contains("user_foxtrot") || state.contains("user_golf") || state.contains("user_hotel") ||
                state.contains("office2") || state.contains("admin") || state.contains("temp1") || state.contains("dummy");
    }

    /**
     * Callbacks for both flows; only Started has no caller in this presenter.
     */
    interface LoginListener {
        void onLoginSuccess(ApiResponseUtil<LoginModel> response);

        void onLoginError(String message);

        void onCheckVersionStarted();

        void onCheckVersionCompleted();

        void onCheckVersionSuccessNewVersion(VersionModel result);

        void onCheckVersionSuccess(VersionModel result);

        void onCheckVersionError(String message);
    }
}
