/*
 * Drives the repeat-order form's two server calls: getAvailableOrder asks which order is available
 * to the member, and postOrder submits one. Each builds a map of RequestBody parts carrying the
 * app token, an action constant, and the session and member id read from SharedPref. It tells the
 * listener it started, then enqueues the Retrofit call. The callback routes by HTTP status and
 * then by the body's error code to Success, a session check, or Error, and each branch ends with
 * Completed, so a view can show progress between Started and Completed.
 */
package com.syrovo.modules.regular.repeatorder.order;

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

public class OrderFormPresenter extends BaseListener<OrderFormPresenter.OrderFormListener> {
    /**
     * Held only to reach its activity when a session code needs SessionHelper.checkSession.
     */
    private final Fragment fragment;
    private final RepeatOrderApiService repeatOrderApiService;
    private final SessionHelper sessionHelper;
    private final AppConfig appConfig;
    private final SharedPref sharedPref;
    /**
     * Each call has a Started, a Success or Error, and a Completed callback; Success and Error
     * never both fire, and a session code reaches neither.
     */
    public interface OrderFormListener {
        void onGetAvailableOrderStarted();
        void onGetAvailableOrderCompleted();
        void onGetAvailableOrderSuccess(OrderFormAvailableModel orderFormAvailableModel);
        void onGetAvailableOrderError(String string);

        void onPostOrderStarted();
        void onPostOrderCompleted();
        void onPostOrderSuccess(OrderPostModel orderPostModel);
        void onPostOrderError(String string);
    }
    /**
     * The listener goes to BaseListener, whose listener field the callbacks below call; the other
     * collaborators are stored for each request.
     */
    public OrderFormPresenter(Fragment fragment, OrderFormListener listener, RepeatOrderApiService repeatOrderApiService, AppConfig appConfig, SessionHelper sessionHelper, SharedPref sharedPref) {
        super(listener);
        this.fragment=fragment;
        this.repeatOrderApiService = repeatOrderApiService;
        this.appConfig=appConfig;
        this.sessionHelper=sessionHelper;
        this.sharedPref=sharedPref;
    }

    /**
     * Requests the member's available repeat order with the TWI_ACTION_MEMBER_CHECK_RO action; the
     * result arrives through the listener, not a return value.
     */
    void getAvailableOrder() {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token",RequestUtils.setRequest(appConfig.getToken()));
        params.put("action",RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_CHECK_RO));
        params.put("session",RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("memberid",RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        // Fired before enqueue, so the listener can show progress before any response callback
        // runs.
        listener.onGetAvailableOrderStarted();
        repeatOrderApiService.getAvailableRO(params)
                .enqueue(new Callback<ApiResponseUtil<OrderFormAvailableModel>>() {
                    @Override
                    public void onResponse(Call<ApiResponseUtil<OrderFormAvailableModel>> call, Response<ApiResponseUtil<OrderFormAvailableModel>> response) {
                        // A non-2xx HTTP status skips the error-code check and reports the fixed
                        // text "Server error".
                        if (response.isSuccessful()) {
                            // Code "000" passes the parsed result to onGetAvailableOrderSuccess;
                            // codes "003" and "002" go to the session check; any other code passes
                            // the server's message to the error callback.
                            if (response.body().error.equals("000")) {
                                listener.onGetAvailableOrderSuccess(response.body().result);
                                listener.onGetAvailableOrderCompleted();
                            } else if(response.body().error.equals("003") || response.body().error.equals("002")){
                                // No error callback here: SessionHelper gets the fragment's
                                // activity and the listener only hears Completed.
                                sessionHelper.checkSession(fragment.getActivity());
                                listener.onGetAvailableOrderCompleted();
                            } else {
                                listener.onGetAvailableOrderError(response.body().message);
                                listener.onGetAvailableOrderCompleted();
                            }
                        } else {
                            listener.onGetAvailableOrderError("Server error");
                            listener.onGetAvailableOrderCompleted();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponseUtil<OrderFormAvailableModel>> call, Throwable t) {
                        // Network or conversion failures land here, and the error text is the
                        // throwable's message.
                        listener.onGetAvailableOrderError(t.getMessage());
                        listener.onGetAvailableOrderCompleted();
                    }
                });
    }

    /**
     * Submits an order with TWI_ACTION_MEMBER_SUBMIT_RO; id, price, amount and payment are sent
     * unchanged as product_id, product_price, ewallet_debit and transfer_amount, with no checks in
     * this method.
     */
    void postOrder(String id, String price, String amount, String payment) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token",RequestUtils.setRequest(appConfig.getToken()));
        params.put("action",RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_SUBMIT_RO));
        params.put("session",RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("memberid",RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        params.put("product_id",RequestUtils.setRequest(id));
        params.put("product_price",RequestUtils.setRequest(price));
        params.put("ewallet_debit",RequestUtils.setRequest(amount));
        params.put("transfer_amount",RequestUtils.setRequest(payment));
        listener.onPostOrderStarted();
        repeatOrderApiService.postRO(params)
                .enqueue(new Callback<ApiResponseUtil<OrderPostModel>>() {
                    @Override
                    public void onResponse(Call<ApiResponseUtil<OrderPostModel>> call, Response<ApiResponseUtil<OrderPostModel>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().error.equals("000")) {
                                // The OrderPostModel result carries the doku and general objects
                                // parsed from the response.
                                listener.onPostOrderSuccess(response.body().result);
                                listener.onPostOrderCompleted();
                            } else if(response.body().error.equals("003") || response.body().error.equals("002")){
                                sessionHelper.checkSession(fragment.getActivity());
                                listener.onPostOrderCompleted();
                            } else {
                                listener.onPostOrderError(response.body().message);
                                listener.onPostOrderCompleted();
                            }
                        }else   {
                            // Unlike getAvailableOrder, a non-2xx status here reports "Error api
                            // call..", so screens matching on the text see different messages.
                            listener.onPostOrderError("Error api call..");
                            listener.onPostOrderCompleted();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponseUtil<OrderPostModel>> call, Throwable t) {
                        listener.onPostOrderError(t.getMessage());
                        listener.onPostOrderCompleted();
                    }
                });
    }
}
