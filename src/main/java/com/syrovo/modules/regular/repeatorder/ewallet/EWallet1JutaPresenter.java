/*
 * Asks the server for one page of downline members whose e-wallet balance falls in one of two
 * fixed bands, and reports the outcome to an EwalletListener. getWalletList builds a multipart
 * field map from app config and saved session values, calls onGetDownlineStarted, then enqueues
 * the request. The callback calls onGetDownlineCompleted first on every path, then exactly one of
 * success, error or a session check. The session codes hand control to SessionHelper with the
 * fragment's activity instead of reporting an error.
 */
package com.syrovo.modules.regular.repeatorder.ewallet;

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

public class EWallet1JutaPresenter extends BaseListener<EWallet1JutaPresenter.EwalletListener> {

    private final RepeatOrderApiService repeatOrderApiService;
    private final SessionHelper sessionHelper;
    private final SharedPref sharedPref;
    private final AppConfig appConfig;

    /**
     * Kept only to pass its activity to the session check; Fragment.getActivity returns null if
     * the fragment is detached by the time the reply arrives.
     */
    private final Fragment fragment;

    public EWallet1JutaPresenter(Fragment fragment,
                                    EwalletListener listener,
                                    RepeatOrderApiService repeatOrderApiService,
                                    SessionHelper sessionHelper,
                                    SharedPref sharedPref,
                                    AppConfig appConfig) {
        super(listener);
        this.repeatOrderApiService = repeatOrderApiService;
        this.sessionHelper = sessionHelper;
        this.sharedPref = sharedPref;
        this.appConfig = appConfig;
        this.fragment = fragment;
    }

    /**
     * largeRange picks the band: false sends 100000 to 1000000, true sends 1000000 to 100000000.
     * paging is sent as text, so 2 becomes "2". Both parameters are boxed, so a null largeRange or
     * null paging throws NullPointerException.
     */
    void getWalletList(String search, Boolean largeRange, Integer paging) {
        String start = "100000";
        String end = "1000000";
        if (largeRange) {
            start = "1000000";
            end = "100000000";
        }
        // RequestUtils.setRequest wraps each value as a RequestBody, and the keys are the form
        // field names that the endpoint reads.
        Map<String, RequestBody> stringRequestBodyMap = new HashMap<>();
        stringRequestBodyMap.put("token", RequestUtils.setRequest(appConfig.getToken()));
        stringRequestBodyMap.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_EWALLET_DOWNLINE));
        stringRequestBodyMap.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        stringRequestBodyMap.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        stringRequestBodyMap.put("min_ewallet", RequestUtils.setRequest(start));
        stringRequestBodyMap.put("max_ewallet", RequestUtils.setRequest(end));
        stringRequestBodyMap.put("search", RequestUtils.setRequest(search));
        stringRequestBodyMap.put("paging", RequestUtils.setRequest(paging.toString()));

        // Called before enqueue so the listener can show progress before any callback runs.
        listener.onGetDownlineStarted();

        // enqueue runs the call asynchronously, and Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so the listener can touch views directly.
        repeatOrderApiService.getWalletDownline(stringRequestBodyMap).enqueue(new Callback<ApiResponseUtil<EWalletModel<EWalletModelItem>>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<EWalletModel<EWalletModelItem>>> call, Response<ApiResponseUtil<EWalletModel<EWalletModelItem>>> response) {
                if (response.isSuccessful()) {
                    // "000" means success. "002" and "003" go to the session check. Any other code
                    // passes the server's own message to onGetDownlineError.
                    if (response.body().error.equals("000")) {
                        listener.onGetDownlineCompleted();
                        listener.onGetDownlineSuccess(response.body().result);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onGetDownlineCompleted();
                        sessionHelper.checkSession(fragment.getActivity());
                    } else {
                        listener.onGetDownlineCompleted();
                        listener.onGetDownlineError(response.body().message);
                    }
                } else {
                    // A non-2xx HTTP status gives the fixed "Server error" text, the same text
                    // that onFailure uses for network or parsing failures.
                    listener.onGetDownlineCompleted();
                    listener.onGetDownlineError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<EWalletModel<EWalletModelItem>>> call, Throwable t) {
                listener.onGetDownlineCompleted();
                listener.onGetDownlineError("Server error");
            }
        });

    }

    /**
     * Implemented by the screen. Started comes before the request, and on every reply Completed
     * comes before the single outcome call.
     */
    public interface EwalletListener {

        void onGetDownlineStarted();

        void onGetDownlineSuccess(EWalletModel<EWalletModelItem> body);

        void onGetDownlineError(String message);

        void onGetDownlineCompleted();
    }
}
