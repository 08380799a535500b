/*
 * Loads and saves the member's default repeat-order product. checkAvaiableSetting posts
 * TWI_ACTION_SETTING_CHECK and hands the parsed SettingCheckAvailable to the listener;
 * setDefaultProduct posts TWI_ACTION_SETTING_UPDATE with the chosen product_id and hands back the
 * server's message. Both add the app token, session and member id from SharedPref and call Started
 * before enqueueing. They route the response by HTTP status then error code, and end every branch
 * with Completed, so a view can pair the two to show progress.
 */
package com.syrovo.modules.regular.repeatorder.setting;

import android.support.v4.app.Fragment;

import com.syrovo.base.BaseListener;
import com.syrovo.config.AppConfig;
import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.regular.repeatorder.RepeatOrderApiService;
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

public class SettingProductPresenter extends BaseListener<SettingProductPresenter.SettingProdListener> {

    private final AppConfig appConfig;
    private final SharedPref sharedPref;
    private final SessionHelper sessionHelper;
    /**
     * Used only for its activity when an "003" or "002" code triggers SessionHelper.checkSession.
     */
    private final Fragment fragment;
    private final RepeatOrderApiService repeatOrderApiService;
    /**
     * Success and Error never both fire for one request; a session code fires neither, only
     * Completed.
     */
    public interface SettingProdListener {
        void onGetSettingStarted();
        void onGetSettingCompleted();
        void onGetSettingSucccess(SettingCheckAvailable result);
        void onGetSettingError(String error);

        void onSetDefaultStarted();
        void onSetDefaultCompleted();
        void onSetDefaultSuccess(String result);
        void onSetDefaultError(String error);
    }

    /**
     * Argument order differs from OrderFormPresenter's constructor; BaseListener stores the
     * listener as listener.
     */
    public SettingProductPresenter(Fragment fragment, SettingProdListener listener,SessionHelper sessionHelper, SharedPref sharedPref, AppConfig appConfig, RepeatOrderApiService repeatOrderApiService) {
        super(listener);
        this.fragment=fragment;
        this.sessionHelper=sessionHelper;
        this.sharedPref=sharedPref;
        this.appConfig=appConfig;
        this.repeatOrderApiService=repeatOrderApiService;
    }
    /**
     * Fetches the default product id and product list; results return through
     * onGetSettingSucccess, not a return value.
     */
    void checkAvaiableSetting() {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token",RequestUtils.setRequest(appConfig.getToken()));
        params.put("action",RequestUtils.setRequest(TwiConstant.TWI_ACTION_SETTING_CHECK));
        params.put("session",RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("memberid",RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        // Called before enqueue so the view shows progress before any response arrives.
        listener.onGetSettingStarted();
        repeatOrderApiService.checkAvailable(params)
                .enqueue(new Callback<ApiResponseUtil<SettingCheckAvailable>>() {
                    @Override
                    public void onResponse(Call<ApiResponseUtil<SettingCheckAvailable>> call, Response<ApiResponseUtil<SettingCheckAvailable>> response) {
                        // Non-2xx HTTP responses report the fixed text "Server error" without
                        // reading the body.
                        if (response.isSuccessful()) {
                            // Code "000" passes the result on; "003" or "002" go to the session
                            // check; any other code passes the server's message as the error.
                            if (response.body().error.equals("000")) {
                                listener.onGetSettingSucccess(response.body().result);
                                listener.onGetSettingCompleted();
                            } else if(response.body().error.equals("003") || response.body().error.equals("002")){
                                sessionHelper.checkSession(fragment.getActivity());
                                listener.onGetSettingCompleted();
                            } else {
                                listener.onGetSettingError(response.body().message);
                                listener.onGetSettingCompleted();
                            }
                        } else {
                            listener.onGetSettingError("Server error");
                            listener.onGetSettingCompleted();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponseUtil<SettingCheckAvailable>> call, Throwable t) {
                        // Network or conversion failures report the throwable's message as the
                        // error text.
                        listener.onGetSettingError(t.getMessage());
                        listener.onGetSettingCompleted();
                    }
                });
    }
    /**
     * prodId is sent unchanged, so the fragment's placeholder id "0" reaches the server if it is
     * selected.
     */
    void setDefaultProduct( String prodId) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token",RequestUtils.setRequest(appConfig.getToken()));
        params.put("action",RequestUtils.setRequest(TwiConstant.TWI_ACTION_SETTING_UPDATE));
        params.put("session",RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("memberid",RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        params.put("product_id",RequestUtils.setRequest(prodId));
        listener.onSetDefaultStarted();
        repeatOrderApiService.setDefault(params)
                .enqueue(new Callback<ApiResponseUtil>() {
                    @Override
                    public void onResponse(Call<ApiResponseUtil> call, Response<ApiResponseUtil> response) {
                        if (response.isSuccessful()) {
                            if (response.body().error.equals("000")) {
                                listener.onSetDefaultSuccess(response.body().message);
                                listener.onSetDefaultCompleted();
                            } else if(response.body().error.equals("003") || response.body().error.equals("002")){
                                // The listener hears only Completed here, so the fragment hides
                                // its progress bar without showing an error toast.
                                sessionHelper.checkSession(fragment.getActivity());
                                listener.onSetDefaultCompleted();
                            } else {
                                listener.onSetDefaultError(response.body().message);
                                listener.onSetDefaultCompleted();
                            }
                        } else {
                            listener.onSetDefaultError("Server error");
                            listener.onSetDefaultCompleted();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponseUtil> call, Throwable t) {
                        listener.onSetDefaultError(t.getMessage());
                        listener.onSetDefaultCompleted();
                    }
                });
    }


}
