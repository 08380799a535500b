/*
 * Sends the downline registration form and the bank list request to the server and reports each
 * outcome to a Listener held by BaseListener. Each request method builds a map of form parts from
 * the app token, the stored session and an action constant, then adds its own data. It calls the
 * matching Started callback and enqueues an asynchronous call on DownlinePlacementApiService. The
 * reply's error code then decides the listener calls. Completed always comes first, followed by a
 * success call, an error message, or a session check through SessionHelper using the held
 * Activity.
 */
package com.syrovo.modules.regular.downlineplacement;

import android.app.Activity;

import com.syrovo.base.BaseListener;
import com.syrovo.config.AppConfig;
import com.syrovo.constant.TwiConstant;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.ApiResponseUtil;
import com.syrovo.utils.CustomDataModel;
import com.syrovo.utils.RequestUtils;
import com.syrovo.utils.SharedPref;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownlinePlacementRegisterPresenter extends BaseListener <DownlinePlacementRegisterPresenter.Listener>{
    /**
     * Used only as the argument to SessionHelper.checkSession when the server answers with code
     * 003 or 002.
     */
    private Activity activity;
    private DownlinePlacementApiService downlinePlacementApiService;
    private SessionHelper sessionHelper;
    private SharedPref sharedPref;
    private AppConfig appConfig;

    public DownlinePlacementRegisterPresenter(
            Activity activity,
            Listener listener,
            DownlinePlacementApiService downlinePlacementApiService,
            SessionHelper sessionHelper,
            SharedPref sharedPref,
            AppConfig appConfig
    ) {
        super(listener);
        this.downlinePlacementApiService = downlinePlacementApiService;
        this.sessionHelper = sessionHelper;
        this.sharedPref = sharedPref;
        this.appConfig = appConfig;
        this.activity = activity;
    }

    /**
     * results supplies the personal, heir, address, shipping and bank fields. customDataModel
     * supplies the pin, sponsor, upline and position. The two product order ids are sent as
     * product_order[1] and product_order[2]. Nothing is validated here, so every value goes to
     * RequestUtils.setRequest unchanged.
     */
    void postRegister (DownlineRegisterModel results, CustomDataModel customDataModel, String product_order_id_1, String product_order_id_2) {
        // Each value is wrapped as a RequestBody under the form field name the server reads. The
        // keys are all distinct, so no entry overwrites another.
        Map<String, RequestBody> params = new HashMap<String, RequestBody>();
        // token, session and memberid come from AppConfig and SharedPref rather than the form, so
        // a session must already be stored before this runs.
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_REGISTER_MEMBER));
        params.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        // The pin from customDataModel is sent under the key serial_id.
        params.put("serial_id", RequestUtils.setRequest(customDataModel.pin));
        params.put("sponsor_id", RequestUtils.setRequest(customDataModel.sponsorID));
        params.put("upline_id", RequestUtils.setRequest(customDataModel.uplineID));
        params.put("posisi", RequestUtils.setRequest(customDataModel.position));
        params.put("product_order[1]", RequestUtils.setRequest(product_order_id_1));
        params.put("product_order[2]", RequestUtils.setRequest(product_order_id_2));
        params.put("username", RequestUtils.setRequest(results.username));
        params.put("password", RequestUtils.setRequest(results.password));
        params.put("cpassword", RequestUtils.setRequest(results.cpassword));
        params.put("fullname", RequestUtils.setRequest(results.fullname));
        params.put("identityno", RequestUtils.setRequest(results.identityno));
        params.put("dob", RequestUtils.setRequest(results.dob));
        params.put("gender", RequestUtils.setRequest(results.gender));
        params.put("punya_npwp", RequestUtils.setRequest(results.punya_npwp));
        params.put("npwp", RequestUtils.setRequest(results.npwp));
        params.put("nama_ahli_waris", RequestUtils.setRequest(results.nama_ahli_waris));
        params.put("tgl_lahir_ahli_waris", RequestUtils.setRequest(results.tgl_lahir_ahli_waris));
        params.put("hubungan_ahli_waris", RequestUtils.setRequest(results.hubungan_ahli_waris));
        params.put("address", RequestUtils.setRequest(results.address));
        params.put("city", RequestUtils.setRequest(results.city));
        params.put("province", RequestUtils.setRequest(results.province));
        params.put("postcode", RequestUtils.setRequest(results.postcode));
        params.put("phone", RequestUtils.setRequest(results.phone));
        params.put("handphone", RequestUtils.setRequest(results.handphone));
        params.put("email", RequestUtils.setRequest(results.email));
        params.put("ship_option", RequestUtils.setRequest(results.ship_option));
        params.put("ship_address", RequestUtils.setRequest(results.ship_address));
        params.put("ship_city", RequestUtils.setRequest(results.ship_city));
        params.put("ship_province", RequestUtils.setRequest(results.ship_province));
        params.put("ship_postcode", RequestUtils.setRequest(results.ship_postcode));
        params.put("bank_code", RequestUtils.setRequest(results.bank_code));
        params.put("bank_branch", RequestUtils.setRequest(results.bank_branch));
        params.put("bank_account", RequestUtils.setRequest(results.bank_account));
        params.put("bank_account_no", RequestUtils.setRequest(results.bank_account_no));
        // Started fires before the call is queued, so the UI can show progress before any callback
        // can arrive.
        listener.onPostRegisterStarted();

        // enqueue returns at once. The callback runs later, on Android's main thread under
        // Retrofit's default executor.
        downlinePlacementApiService.postRegister(params).enqueue(new Callback<ApiResponseUtil>() {
            @Override
            public void onResponse(Call<ApiResponseUtil> call, Response<ApiResponseUtil> response) {
                if (response.isSuccessful()) {
                    // Only the code 000 counts as success. A body carrying error 001, for example,
                    // skips both checks and reaches the last branch, which shows the server's
                    // message.
                    if (response.body().error.equals("000")) {
                        listener.onPostRegisterCompleted();
                        listener.onPostRegisterSuccess();
                    } else if (response.body().error.equals("003") ||
                            response.body().error.equals("002")) {
                        // For codes 003 and 002 the listener gets no error call.
                        // SessionHelper.checkSession handles the activity instead.
                        listener.onPostRegisterCompleted();
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onPostRegisterCompleted();
                        listener.onPostRegisterError(response.body().message);
                    }
                } else {
                    // A non-2xx HTTP status is not read for a body; the listener gets the fixed
                    // text "Server error".
                    listener.onPostRegisterCompleted();
                    listener.onPostRegisterError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil> call, Throwable t) {
                // Reached on a network failure or when the response cannot be converted. It
                // reports the same fixed message as an HTTP error.
                listener.onPostRegisterCompleted();
                listener.onPostRegisterError("Server error");
            }
        });
    }

    /**
     * Sends only token, session and action, and follows the same callback order and error-code
     * handling as postRegister. On success the parsed BankListModel from result is passed to the
     * listener.
     */
    void getBankList() {
        Map<String, RequestBody> params = new HashMap<String, RequestBody>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_BANK_LIST));
        listener.onGetBankListStarted();
        downlinePlacementApiService.getListBank(params).enqueue(new Callback<ApiResponseUtil<BankListModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<BankListModel>> call, Response<ApiResponseUtil<BankListModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        listener.onGetBankListCompleted();
                        listener.onGetBankListSuccess(response.body().result);
                    } else if (response.body().error.equals("003") ||
                            response.body().error.equals("002")) {
                        listener.onGetBankListCompleted();
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onGetBankListCompleted();
                        listener.onGetBankListError(response.body().message);
                    }
                } else {
                    listener.onGetBankListCompleted();
                    listener.onGetBankListError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<BankListModel>> call, Throwable t) {
                listener.onGetBankListCompleted();
                listener.onGetBankListError("Server error");
            }
        });
    }



    /**
     * Contract the screen implements. Each request produces Started, then Completed, then its
     * success or error method, except on the session branch, which has no outcome callback.
     */
    public interface Listener
    {
        void onPostRegisterStarted ();

        void onPostRegisterSuccess ();

        void onPostRegisterError (String message);

        void onPostRegisterCompleted ();

        void onGetBankListStarted ();

        void onGetBankListSuccess (BankListModel bankListModel);

        void onGetBankListError (String message);

        void onGetBankListCompleted ();
    }
}
