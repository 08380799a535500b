/*
 * Builds and sends three kinds of form requests to the card-center service: the product list, a
 * stockist lookup by code, and the posting of a return. Each method fills a map of RequestBody
 * parts that starts with the app token, an action constant and the saved session. It then
 * announces Started to the listener and enqueues the call asynchronously. Every callback reports
 * Completed first and then exactly one outcome. That outcome is Success on error code "000", a
 * session check with no Success or Error on "002" or "003", and Error for any other code, a
 * non-2xx response or a transport failure.
 */
package com.syrovo.modules.regular.cardcenter.returns;

import android.app.Activity;

import com.syrovo.base.BaseListener;
import com.syrovo.config.AppConfig;
import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.regular.cardcenter.CardCenterApiService;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.ApiResponseUtil;
import com.syrovo.utils.RequestUtils;
import com.syrovo.utils.SharedPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the card-center return requests and reports each one through the DetailListener
 * callbacks.
 */
public class CardCenterReturnDetailPresenter extends BaseListener<CardCenterReturnDetailPresenter.DetailListener> {

    private final AppConfig appConfig;
    private final CardCenterApiService apiService;
    private final Activity activity;
    private final SessionHelper sessionHelper;
    private final SharedPref sharedPref;

    /**
     * Each request has four callbacks. Started comes before the call is queued, and Completed
     * always precedes the outcome, so an implementer sees Completed before Success or Error.
     */
    public interface DetailListener {
        void onGetProductListStarted();
        void onGetProductListSuccess(CardCenterReturnProductModel product);
        void onGetProductListError(String message);
        void onGetProductListCompleted();
        void onCheckStockistStarted();
        void onCheckStockistSuccess(ReturnStockistModel stockistModel);
        void onCheckStockistError(String message);
        void onCheckStockistCompleted();
        void onPostReturnStarted();
        void onPostReturnSuccess(String message);
        void onPostReturnError(String message);
        void onPostReturnCompleted();
    }

    /**
     * The activity is kept only to hand to sessionHelper.checkSession; the listener goes to the
     * base class, whose listener field every callback uses.
     */
    public CardCenterReturnDetailPresenter(Activity activity, DetailListener listener, CardCenterApiService apiService, AppConfig appConfig,
                                           SharedPref sharedPref, SessionHelper sessionHelper) {
        super(listener);
        this.activity = activity;
        this.apiService = apiService;
        this.appConfig = appConfig;
        this.sharedPref = sharedPref;
        this.sessionHelper = sessionHelper;
    }

    void getProductList() {

        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_RETURN_PRODUCT));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));

        // Reported before enqueue, so loading can show while the request is in flight; enqueue
        // returns at once and the callbacks arrive later.
        listener.onGetProductListStarted();

        apiService.getProductList(map).enqueue(new Callback<ApiResponseUtil<CardCenterReturnProductModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<CardCenterReturnProductModel>> call, Response<ApiResponseUtil<CardCenterReturnProductModel>> response) {
                // Completed runs before the body is inspected, so the loading state ends whichever
                // branch follows.
                listener.onGetProductListCompleted();
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        listener.onGetProductListSuccess(response.body().result);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onGetProductListError(response.body().message);
                    }
                } else {
                    // The typed body is absent for a non-2xx status, so the HTTP reason text is
                    // passed on instead.
                    listener.onGetProductListError(response.message());
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<CardCenterReturnProductModel>> call, Throwable t) {
                listener.onGetProductListCompleted();
                listener.onGetProductListError(t.getMessage());
            }
        });
    }

    /**
     * Same request shape as getProductList plus the entered stockist code; on "000" the result
     * carries the stockist whose name and id the activity uses.
     */
    void checkStokiest(String stockist_code) {

        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_SEARCH_STOCKIST));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("stockist_code", RequestUtils.setRequest(stockist_code));

        listener.onCheckStockistStarted();

        apiService.checkStockist(map).enqueue(new Callback<ApiResponseUtil<ReturnStockistModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<ReturnStockistModel>> call, Response<ApiResponseUtil<ReturnStockistModel>> response) {
                listener.onCheckStockistCompleted();
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        listener.onCheckStockistSuccess(response.body().result);
                    } else if (response.body().error.equals("003") || (response.body().error.equals("002"))) {
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onCheckStockistError(response.body().message);
                    }
                } else {
                    listener.onCheckStockistError(response.message());
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<ReturnStockistModel>> call, Throwable t) {
                listener.onCheckStockistCompleted();
                listener.onCheckStockistError(t.getMessage());
            }
        });
    }

    /**
     * Adds the member id from preferences, the password, the chosen stockist id and the product
     * order JSON, plus one part per serial id.
     */
    void postReturn(String password, String stockist_id, ArrayList<Integer> serialIDs, String productOrder) {

        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_RETURN_SERIAL));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        map.put("password", RequestUtils.setRequest(password));
        map.put("stockist_id", RequestUtils.setRequest(stockist_id));
        map.put("product_order", RequestUtils.setRequest(productOrder));

        // Each serial id becomes its own indexed key: ids 17 and 42 give parts "serial_id[17]" =
        // "17" and "serial_id[42]" = "42". A repeated id writes the same key twice, so the map
        // keeps one part for it.
        for (int i=0; i<serialIDs.size(); i++) {
            map.put("serial_id[" + String.valueOf(serialIDs.get(i)) + "]", RequestUtils.setRequest(serialIDs.get(i).toString()));
        }

        listener.onPostReturnStarted();

        // Typed with the raw ApiResponseUtil, so only the error code and message are read from the
        // reply, never a result.
        apiService.postReturn(map).enqueue(new Callback<ApiResponseUtil>() {
            @Override
            public void onResponse(Call<ApiResponseUtil> call, Response<ApiResponseUtil> response) {
                listener.onPostReturnCompleted();
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        listener.onPostReturnSuccess(response.body().message);
                    } else if (response.body().error.equals("003") || (response.body().error.equals("002"))) {
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onPostReturnError(response.body().message);
                    }
                } else {
                    listener.onPostReturnError(response.message());
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil> call, Throwable t) {
                listener.onPostReturnCompleted();
                listener.onPostReturnError(t.getMessage());
            }
        });
    }
}
