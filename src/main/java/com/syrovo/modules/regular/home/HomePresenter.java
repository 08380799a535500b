/*
 * Sends the home screen's server requests (logout, version check, profile detail, network diagram
 * and angpao total) and reports each outcome to a HomeListener. Each request method builds a map
 * of RequestBody parts that starts with the app token and an action constant, and most of them add
 * the stored session and member id. It then fires a start callback and enqueues the call on
 * HomeApiService. The asynchronous callback checks the HTTP status and then the body's error code:
 * "000" delivers the result, certain codes hand the activity to SessionHelper.checkSession, and
 * anything else passes the body's message or a fixed text to an error callback.
 */
package com.syrovo.modules.regular.home;

import android.app.Activity;
import android.os.Build;

import com.syrovo.R;
import com.syrovo.base.BaseListener;
import com.syrovo.config.AppConfig;
import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.regular.angpao.AngpaoTotalModel;
import com.syrovo.modules.regular.jaringan.JaringanDiagramModel;
import com.syrovo.modules.regular.profile.ProfileModel;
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
 * The listener given to the constructor is passed to BaseListener and reached through the
 * inherited listener field, which every callback path in this class reports to.
 */
public class HomePresenter extends BaseListener<HomePresenter.HomeListener> {

    /**
     * Used for the app_version string resource and as the argument to checkSession, so pending
     * callbacks keep a reference to it through this presenter.
     */
    private final Activity activity;
    private final HomeApiService homeApiService;
    /**
     * Session, member id, location and IP are read from here when each map is built, so a changed
     * value takes effect on the next request.
     */
    private final SharedPref sharedPref;
    /**
     * appConfig.getToken() supplies the "token" part that opens every request map.
     */
    private final AppConfig appConfig;
    private final SessionHelper sessionHelper;

    public HomePresenter(Activity activity, HomeListener listener, HomeApiService homeApiService, SharedPref sharedPref, AppConfig appConfig, SessionHelper sessionHelper) {
        super(listener);
        this.activity = activity;
        this.homeApiService = homeApiService;
        this.sharedPref = sharedPref;
        this.appConfig = appConfig;
        this.sessionHelper = sessionHelper;
    }

    /**
     * Sends the logout action with the stored session and member id; onLogoutStarted fires before
     * the call is enqueued, and every outcome path calls onLogoutCompleted before onLogoutSuccess
     * or onLogoutError.
     */
    public void postLogout(){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_LOGOUT));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        listener.onLogoutStarted();
        homeApiService.logout(map).enqueue(new Callback<ApiResponseUtil>() {
            @Override
            public void onResponse(Call<ApiResponseUtil> call, Response<ApiResponseUtil> response) {
                if (response.isSuccessful()){
                    // Only the exact string "000" counts as success; any other code, "003"
                    // included, takes the else branch and passes the body's message to
                    // onLogoutError, since logout has no session-check branch.
                    if (response.body().error.equals("000")){
                        listener.onLogoutCompleted();
                        listener.onLogoutSuccess();
                    }else {
                        listener.onLogoutCompleted();
                        listener.onLogoutError(response.body().message);
                    }
                }else {
                    listener.onLogoutCompleted();
                    listener.onLogoutError("Server error");
                }
            }

            // Reached when no HTTP response arrives or it cannot be processed; the throwable's
            // message, which can be null, becomes the error text.
            @Override
            public void onFailure(Call<ApiResponseUtil> call, Throwable e) {
                listener.onLogoutCompleted();
                listener.onLogoutError(e.getMessage());
            }
        });
    }

    /**
     * Sends no session or member id; instead it attaches device log fields: stored latitude,
     * longitude and IP, the app_version resource string, the device name and the OS release.
     */
    public void checkVersion(){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.CHECK_VERSION));
        map.put("log_latitude", RequestUtils.setRequest(sharedPref.getLat()));
        map.put("log_longitude", RequestUtils.setRequest(sharedPref.getLong()));
        map.put("log_app_version", RequestUtils.setRequest(activity.getResources().getString(R.string.app_version)));
        // Maker and model are joined with no separator, so maker "Foo" with model "Bar" is sent as
        // "FooBar".
        map.put("log_device", RequestUtils.setRequest(Build.MANUFACTURER + Build.MODEL));
        map.put("log_os", RequestUtils.setRequest(String.valueOf(Build.VERSION.RELEASE)));
        map.put("log_ipaddress", RequestUtils.setRequest(sharedPref.getIP()));

        // This request has no completion callback; a result arrives in onCheckStartedSuccess, and
        // errors are reported through onGetDetailError.
        listener.onCheckStarted();
        homeApiService.getCheckVersion(map).enqueue(new Callback<ApiResponseUtil<CheckVersionModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<CheckVersionModel>> call, Response<ApiResponseUtil<CheckVersionModel>> response) {
                if (response.isSuccessful()){
                    if (response.body().error.equals("000")){
                        listener.onCheckStartedSuccess(response.body().result);
                    }
                    else if (response.body().error.equals("003")){
                        sessionHelper.checkSession(activity);
                    }
                    else {
                        listener.onGetDetailError(response.body().message);
                    }
                }
                else {
                    // an unsuccessful response carries no parsed body
                    listener.onGetDetailError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<CheckVersionModel>> call, Throwable e) {
                e.printStackTrace();
                listener.onGetDetailError(e.getMessage());
            }
        });
    }

    /**
     * Package-private, so only code in the home package can call it; onProgressGetDetail fires
     * before the call and the result reaches onGetDetailSuccess or onGetDetailError, with no
     * completion callback.
     */
    void getDetailProfile(){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_DETAIL));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        listener.onProgressGetDetail();
        homeApiService.getDetailProfile(map).enqueue(new Callback<ApiResponseUtil<ProfileModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<ProfileModel>> call, Response<ApiResponseUtil<ProfileModel>> response) {
                if (response.isSuccessful()){
                    if (response.body().error.equals("000")){
                        listener.onGetDetailSuccess(response.body().result);
                    }
                    else if (response.body().error.equals("003")){
                        sessionHelper.checkSession(activity);
                    }
                    else {
                        listener.onGetDetailError(response.body().message);
                    }
                }
                else {
                    // an unsuccessful response carries no parsed body
                    listener.onGetDetailError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<ProfileModel>> call, Throwable e) {
                e.printStackTrace();
                listener.onGetDetailError(e.getMessage());
            }
        });
    }

    /**
     * The stored member id is sent twice, once as "memberid" and once as "loginid".
     */
    public void getJaringan(){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_NETWORK_BINARY));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        map.put("loginid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        listener.onGetJaringanStarted();
        homeApiService.getJaringanDiagram(map).enqueue(new Callback<ApiResponseUtil<JaringanDiagramModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<JaringanDiagramModel>> call, Response<ApiResponseUtil<JaringanDiagramModel>> response) {
                if (response.isSuccessful()){
                    if (response.body().error.equals("000")){
                        listener.onGetJaringanCompleted();
                        listener.onGetJaringanSuccess(response.body().result);
                    }else if (response.body().error.equals("003") || response.body().error.equals("002")){
                        listener.onGetJaringanCompleted();
                        sessionHelper.checkSession(activity);
                    }else {
                        listener.onGetJaringanCompleted();
                        listener.onGetJaringanError(response.body().message);
                    }
                }
                else {
                    listener.onGetJaringanCompleted();
                    listener.onGetJaringanError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<JaringanDiagramModel>> call, Throwable e) {
                // The throwable is dropped and a fixed text is reported, with the error callback
                // before onGetJaringanCompleted, the reverse of the order used in onResponse.
                listener.onGetJaringanError("Error occurred");
                listener.onGetJaringanCompleted();
            }
        });
    }

    /**
     * Package-private; every path calls its outcome step (success, session check or error) first
     * and onGetAngpaoTotalCompleted last.
     */
    void getAngpaoTotal(){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_TOTAL_ANGPAO));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        listener.onGetAngpaoTotalStarted();
        homeApiService.getAngpaoTotal(map).enqueue(new Callback<ApiResponseUtil<AngpaoTotalModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<AngpaoTotalModel>> call, Response<ApiResponseUtil<AngpaoTotalModel>> response) {
                if (response.isSuccessful()){
                    if (response.body().error.equals("000")){
                        listener.onGetAngpaoTotalSuccess(response.body().result);
                        listener.onGetAngpaoTotalCompleted();
                    }else if (response.body().error.equals("003") || response.body().error.equals("002")){
                        sessionHelper.checkSession(activity);
                        listener.onGetAngpaoTotalCompleted();
                    }else {
                        listener.onGetAngpaoTotalError(response.body().message);
                        listener.onGetAngpaoTotalCompleted();
                    }
                }
                else {
                    listener.onGetAngpaoTotalError("Server error");
                    listener.onGetAngpaoTotalCompleted();
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<AngpaoTotalModel>> call, Throwable e) {
                listener.onGetAngpaoTotalError("Error occurred");
                listener.onGetAngpaoTotalCompleted();
            }
        });
    }

    /**
     * Callbacks are grouped by request; logout, network and angpao each have a Completed callback
     * that all of their response and failure paths call.
     */
    public interface HomeListener {
        void onProgressGetDetail();
        void onGetDetailSuccess(ProfileModel profileModel);
        void onGetDetailError(String message);
        void onCheckStarted();
        void onCheckStartedSuccess(CheckVersionModel checkVersionModel);
        void dialogVersion(CheckVersionModel checkVersionModel);
        void onGetJaringanStarted();
        void onGetJaringanSuccess(JaringanDiagramModel result);
        void onGetJaringanError(String message);
        void onGetJaringanCompleted();
        void onGetAngpaoTotalStarted();
        void onGetAngpaoTotalSuccess(AngpaoTotalModel result);
        void onGetAngpaoTotalError(String message);
        void onGetAngpaoTotalCompleted();

        void onLogoutStarted();
        void onLogoutError(String error);
        void onLogoutSuccess();
        void onLogoutCompleted();
    }

    /**
     * Writes the given value through SharedPref.setStore under the fixed key "IMAGE_PROFILE";
     * being protected, it is also reachable from this package.
     */
    protected void setImageProfilePref(String value) {
        sharedPref.setStore("IMAGE_PROFILE", value);
    }

}
