/*
 * Sends the server requests behind the downline placement detail screen and reports each outcome
 * to a listener. Each request method builds a map of multipart form parts. The map always holds
 * the app token from AppConfig, the session from SharedPref and an action constant. The method
 * then enqueues the call on DownlinePlacementApiService, so Retrofit delivers the reply
 * asynchronously. Every request follows one callback contract: Started before sending, then
 * Completed on every outcome, then Success, Error or a session check. Nothing is cached between
 * calls, and the session and member id are reread from SharedPref on each request.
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

/**
 * The presenter keeps no request state of its own, so overlapping calls of the same method produce
 * separate callback sequences in whatever order the replies arrive; all callbacks go to the
 * listener handed to BaseListener.
 */
public class DownlinePlacementDetailPresenter extends BaseListener<DownlinePlacementDetailPresenter.Listener> {
    private final DownlinePlacementApiService downlinePlacementApiService;
    private final SessionHelper sessionHelper;
    private final AppConfig appConfig;
    private final SharedPref sharedPref;
    /**
     * Used only as the argument to sessionHelper.checkSession when a reply carries error code 003
     * or 002; no request reads from it.
     */
    private final Activity activity;

    public DownlinePlacementDetailPresenter(Activity activity, Listener listener,
                                      DownlinePlacementApiService service, SessionHelper sessionHelper,
                                      SharedPref sharedPref, AppConfig appConfig) {
        super(listener);
        this.downlinePlacementApiService = service;
        this.sessionHelper = sessionHelper;
        this.sharedPref = sharedPref;
        this.appConfig = appConfig;
        this.activity = activity;
    }

    /**
     * Sends sponsor, upline, position, serial number and PIN for checking. On error code 000 the
     * listener receives the ValidationModel taken from the body's result field. The session and
     * member id come from SharedPref, not from the arguments.
     */
    void postValidation(String sponID, String upID, String pos, String serialNo, String npin) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_POST_PLACEMENT));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        // These keys are sponsorid and uplineid, while postRegister sends sponsor_id and
        // upline_id, so copying keys from one map to the other changes what the server receives.
        params.put("sponsorid", RequestUtils.setRequest(sponID));
        params.put("uplineid", RequestUtils.setRequest(upID));
        params.put("posisi", RequestUtils.setRequest(pos));
        params.put("serial_no", RequestUtils.setRequest(serialNo));
        params.put("serial_pin", RequestUtils.setRequest(npin));

        // Started fires before enqueue, so it reaches the listener even if the call fails at once.
        // Every path below fires Completed before any other callback, which keeps Started and
        // Completed paired one to one.
        listener.onPostValidationStarted();
        // enqueue returns immediately and the Callback runs later on Retrofit's callback executor,
        // which on Android is the main thread by default, so listener methods can touch views.
        downlinePlacementApiService.postValidation(params).enqueue(new Callback<ApiResponseUtil<ValidationModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<ValidationModel>> call, Response<ApiResponseUtil<ValidationModel>> response) {
                // isSuccessful is true only for HTTP statuses 200 to 299. Any other status skips
                // the body's error code entirely and reports the fixed text "Server error".
                if (response.isSuccessful()) {
                    // Example: a 200 reply whose error field is 002 falls to the second branch.
                    // The listener gets Completed and the session check runs, with no Error
                    // callback and no message from this code.
                    if (response.body().error.equals("000")) {
                        listener.onPostValidationCompleted();
                        listener.onPostValidationSuccess(response.body().result);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onPostValidationCompleted();
                        // This branch ends the request without a Success or Error callback and
                        // leaves any follow-up to SessionHelper.
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onPostValidationCompleted();
                        // Any other code, for instance 001, passes the server's own message text
                        // to the listener unchanged.
                        listener.onPostValidationError(response.body().message);
                    }
                } else {
                    listener.onPostValidationCompleted();
                    listener.onPostValidationError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<ValidationModel>> call, Throwable t) {
                // Network failures, timeouts and body conversion exceptions land here. They are
                // reported with the same "Server error" text as non-2xx replies, so the listener
                // cannot tell the two kinds apart.
                listener.onPostValidationCompleted();
                listener.onPostValidationError("Server error");
            }
        });
    }

    /**
     * Registers a new member under the logged-in member, whose id and session come from
     * SharedPref. Placement fields (serial, sponsor, upline, position) are read from
     * customDataModel. Personal, tax, heir, address, shipping and bank fields are read from model.
     */
    void postRegister(DownlineRegisterModel model, CustomDataModel customDataModel, String order1, String order2) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_REGISTER_MEMBER));
        params.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        params.put("serial_id", RequestUtils.setRequest(customDataModel.serialID));
        params.put("sponsor_id", RequestUtils.setRequest(customDataModel.sponsorID));
        params.put("upline_id", RequestUtils.setRequest(customDataModel.uplineID));
        params.put("posisi", RequestUtils.setRequest(customDataModel.position));
        // The bracketed keys are literal part names, one per order slot, so a third order would
        // need its own key here.
        params.put("product_order[1]", RequestUtils.setRequest(order1));
        params.put("product_order[2]", RequestUtils.setRequest(order2));
        params.put("username", RequestUtils.setRequest(model.username));
        // password and cpassword are both sent as given; this method does not compare them.
        params.put("password", RequestUtils.setRequest(model.password));
        params.put("cpassword", RequestUtils.setRequest(model.cpassword));
        params.put("fullname", RequestUtils.setRequest(model.fullname));
        params.put("identityno", RequestUtils.setRequest(model.identityno));
        params.put("dob", RequestUtils.setRequest(model.dob));
        params.put("gender", RequestUtils.setRequest(model.gender));
        params.put("punya_npwp", RequestUtils.setRequest(model.punya_npwp));
        params.put("npwp", RequestUtils.setRequest(model.npwp));
        params.put("nama_ahli_waris", RequestUtils.setRequest(model.nama_ahli_waris));
        params.put("tgl_lahir_ahli_waris", RequestUtils.setRequest(model.tgl_lahir_ahli_waris));
        params.put("hubungan_ahli_waris", RequestUtils.setRequest(model.hubungan_ahli_waris));
        params.put("address", RequestUtils.setRequest(model.address));
        params.put("city", RequestUtils.setRequest(model.city));
        params.put("city_id", RequestUtils.setRequest(model.city_id));
        params.put("province", RequestUtils.setRequest(model.province));
        params.put("prov_id", RequestUtils.setRequest(model.prov_id));
        params.put("postcode", RequestUtils.setRequest(model.postcode));
        params.put("phone", RequestUtils.setRequest(model.phone));
        params.put("handphone", RequestUtils.setRequest(model.handphone));
        params.put("email", RequestUtils.setRequest(model.email));
        params.put("ship_option", RequestUtils.setRequest(model.ship_option));
        params.put("ship_address", RequestUtils.setRequest(model.ship_address));
        params.put("ship_prov_id", RequestUtils.setRequest(model.ship_prov_id));
        params.put("ship_city_id", RequestUtils.setRequest(model.ship_city_id));
        params.put("ship_city", RequestUtils.setRequest(model.ship_city));
        params.put("ship_province", RequestUtils.setRequest(model.ship_province));
        params.put("ship_postcode", RequestUtils.setRequest(model.ship_postcode));
        params.put("bank_code", RequestUtils.setRequest(model.bank_code));
        params.put("bank_branch", RequestUtils.setRequest(model.bank_branch));
        params.put("bank_account", RequestUtils.setRequest(model.bank_account));
        params.put("bank_account_no", RequestUtils.setRequest(model.bank_account_no));

        listener.onPostRegisterStarted();
        // Using the raw ApiResponseUtil type means no result is parsed for this call. On success
        // the listener receives the body's message field instead of a model.
        downlinePlacementApiService.postRegister(params).enqueue(new Callback<ApiResponseUtil>() {
            @Override
            public void onResponse(Call<ApiResponseUtil> call, Response<ApiResponseUtil> response) {
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        listener.onPostRegisterCompleted();
                        listener.onPostRegisterSuccess(response.body().message);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onPostRegisterCompleted();
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onPostRegisterCompleted();
                        listener.onPostRegisterError(response.body().message);
                    }
                } else {
                    listener.onPostRegisterCompleted();
                    listener.onPostRegisterError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil> call, Throwable t) {
                listener.onPostRegisterCompleted();
                listener.onPostRegisterError("Server error");
            }
        });
    }

    /**
     * Fetches the bank list. Unlike the validation and register requests, it sends no memberid,
     * only token, session and action.
     */
    void getBankList() {
        Map<String, RequestBody> params = new HashMap<>();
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
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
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
     * Fetches the province list. It sends exactly the same request as getProvinceShipment; only
     * the listener callbacks differ, so a caller can fill two province pickers independently.
     */
    void getProvince() {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_PROV_LIST));

        listener.onGetProvinceStarted();
        downlinePlacementApiService.getListProvince(params).enqueue(new Callback<ApiResponseUtil<ProvinceModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<ProvinceModel>> call, Response<ApiResponseUtil<ProvinceModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        listener.onGetProvinceCompleted();
                        listener.onGetProvinceSuccess(response.body().result);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onGetProvinceCompleted();
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onGetProvinceCompleted();
                        listener.onGetProvinceError(response.body().message);
                    }
                } else {
                    listener.onGetProvinceCompleted();
                    listener.onGetProvinceError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<ProvinceModel>> call, Throwable t) {
                listener.onGetProvinceCompleted();
                listener.onGetProvinceError("Server error");
            }
        });
    }

    /**
     * Fetches the cities of one province. prov_id is sent as given with no check, so the returned
     * list depends entirely on the id the caller passes.
     */
    void getCity(String prov_id) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_CITY_LIST));
        params.put("prov_id", RequestUtils.setRequest(prov_id));

        listener.onGetCityStarted();
        downlinePlacementApiService.getListCity(params).enqueue(new Callback<ApiResponseUtil<CityModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<CityModel>> call, Response<ApiResponseUtil<CityModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        listener.onGetCityCompleted();
                        listener.onGetCitySuccess(response.body().result);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onGetCityCompleted();
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onGetCityCompleted();
                        listener.onGetCityError(response.body().message);
                    }
                } else {
                    listener.onGetCityCompleted();
                    listener.onGetCityError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<CityModel>> call, Throwable t) {
                listener.onGetCityCompleted();
                listener.onGetCityError("Server error");
            }
        });
    }

    /**
     * Same request as getProvince, reported through the ProvinceShipment callbacks so that its
     * results stay separate from those of getProvince.
     */
    void getProvinceShipment() {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_PROV_LIST));

        listener.onGetProvinceShipmentStarted();
        downlinePlacementApiService.getListProvince(params).enqueue(new Callback<ApiResponseUtil<ProvinceModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<ProvinceModel>> call, Response<ApiResponseUtil<ProvinceModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        listener.onGetProvinceShipmentCompleted();
                        listener.onGetProvinceShipmentSuccess(response.body().result);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onGetProvinceShipmentCompleted();
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onGetProvinceShipmentCompleted();
                        listener.onGetProvinceShipmentError(response.body().message);
                    }
                } else {
                    listener.onGetProvinceShipmentCompleted();
                    listener.onGetProvinceShipmentError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<ProvinceModel>> call, Throwable t) {
                listener.onGetProvinceShipmentCompleted();
                listener.onGetProvinceShipmentError("Server error");
            }
        });
    }

    /**
     * Same request as getCity for the given prov_id, routed to the CityShipment callbacks. Calling
     * getCity and getCityShipment together sends two independent requests.
     */
    void getCityShipment(String prov_id) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_CITY_LIST));
        params.put("prov_id", RequestUtils.setRequest(prov_id));

        listener.onGetCityShipmentStarted();
        downlinePlacementApiService.getListCity(params).enqueue(new Callback<ApiResponseUtil<CityModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<CityModel>> call, Response<ApiResponseUtil<CityModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        listener.onGetCityShipmentCompleted();
                        listener.onGetCityShipmentSuccess(response.body().result);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onGetCityShipmentCompleted();
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onGetCityShipmentCompleted();
                        listener.onGetCityShipmentError(response.body().message);
                    }
                } else {
                    listener.onGetCityShipmentCompleted();
                    listener.onGetCityShipmentError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<CityModel>> call, Throwable t) {
                listener.onGetCityShipmentCompleted();
                listener.onGetCityShipmentError("Server error");
            }
        });
    }

    /**
     * Seven groups of four callbacks, one group per request method. For each request Started comes
     * first, and Completed always comes before Success or Error. On error codes 003 and 002, only
     * Started and Completed arrive.
     */
    public interface Listener {
        void onPostValidationStarted();

        void onPostValidationCompleted();

        void onPostValidationSuccess(ValidationModel model);

        void onPostValidationError(String message);

        void onPostRegisterStarted();

        void onPostRegisterCompleted();

        void onPostRegisterSuccess(String msg);

        void onPostRegisterError(String msg);

        void onGetBankListStarted();

        void onGetBankListCompleted();

        void onGetBankListSuccess(BankListModel model);

        void onGetBankListError(String message);

        void onGetProvinceStarted();

        void onGetProvinceCompleted();

        void onGetProvinceSuccess(ProvinceModel model);

        void onGetProvinceError(String message);

        void onGetCityStarted();

        void onGetCityCompleted();

        void onGetCitySuccess(CityModel model);

        void onGetCityError(String message);

        void onGetProvinceShipmentStarted();

        void onGetProvinceShipmentCompleted();

        void onGetProvinceShipmentSuccess(ProvinceModel model);

        void onGetProvinceShipmentError(String message);

        void onGetCityShipmentStarted();

        void onGetCityShipmentCompleted();

        void onGetCityShipmentSuccess(CityModel model);

        void onGetCityShipmentError(String message);
    }
}
