/*
 * Sends the member's edited profile to the server and reports the outcome to a listener.
 * postUpdateProfile packs caller credentials from app config and shared preferences, together with
 * every field of a ProfileModel, into a multipart part map, then enqueues the request
 * asynchronously. The response's error code picks the outcome: "000" means success, "003" hands
 * the activity to the session helper, and any other code, an HTTP error or a network failure
 * reports an error to the listener.
 */
package com.syrovo.modules.regular.profile;

import android.app.Activity;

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
 * All collaborators come from the caller; the activity is kept only to pass to the session check.
 */
public class ProfileUpdatePresenter extends BaseListener<ProfileUpdatePresenter.ProfileUpdateListener> {
    private final ProfileApiService profileApiService;
    private final AppConfig appConfig;
    private final SharedPref sharedPref;
    private final Activity activity;
    private final SessionHelper sessionHelper;

    /**
     * Package-private, so only code in the profile package can create it; the listener goes to
     * BaseListener, which supplies the listener field used in the callbacks.
     */
    ProfileUpdatePresenter(Activity activity, ProfileUpdateListener listener, ProfileApiService profileApiService,
                                 AppConfig appConfig, SharedPref sharedPref, SessionHelper sessionHelper) {
        super(listener);
        this.profileApiService = profileApiService;
        this.appConfig = appConfig;
        this.sharedPref = sharedPref;
        this.activity = activity;
        this.sessionHelper = sessionHelper;
    }

    void postUpdateProfile(ProfileModel profileModel) {
        // Keys are the multipart part names the server reads, so renaming one changes the request.
        // The map ends with 27 parts: four identifying the caller and action, then 23 profile
        // fields, including both the password and its confirmation.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_UPDATE));
        params.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        params.put("fullname", RequestUtils.setRequest(profileModel.fullname));
        params.put("identityno", RequestUtils.setRequest(profileModel.identityno));
        params.put("gender", RequestUtils.setRequest(profileModel.gender));
        params.put("dob", RequestUtils.setRequest(profileModel.dob));
        params.put("address", RequestUtils.setRequest(profileModel.address));
        params.put("city", RequestUtils.setRequest(profileModel.city));
        params.put("province", RequestUtils.setRequest(profileModel.province));
        params.put("postcode", RequestUtils.setRequest(profileModel.postcode));
        params.put("ship_option", RequestUtils.setRequest(profileModel.shipOption));
        params.put("ship_address", RequestUtils.setRequest(profileModel.shipAddress));
        params.put("ship_city", RequestUtils.setRequest(profileModel.shipCity));
        params.put("ship_province", RequestUtils.setRequest(profileModel.shipProvince));
        params.put("ship_postcode", RequestUtils.setRequest(profileModel.shipPostcode));
        params.put("phone", RequestUtils.setRequest(profileModel.phone));
        params.put("handphone", RequestUtils.setRequest(profileModel.handphone));
        params.put("email", RequestUtils.setRequest(profileModel.email));
        params.put("punya_npwp", RequestUtils.setRequest(profileModel.punyaNpwp));
        params.put("npwp", RequestUtils.setRequest(profileModel.npwp));
        params.put("nama_ahli_waris", RequestUtils.setRequest(profileModel.namaAhliWaris));
        params.put("tgl_lahir_ahli_waris", RequestUtils.setRequest(profileModel.tglLahirAhliWaris));
        params.put("hubungan_ahli_waris", RequestUtils.setRequest(profileModel.hubunganAhliWaris));
        params.put("password", RequestUtils.setRequest(profileModel.password));
        params.put("cpassword", RequestUtils.setRequest(profileModel.cpassword));

        // enqueue returns at once and the callback runs later, so the listener must still be
        // usable when the response arrives.
        profileApiService.postUpdateProfile(params).enqueue(new Callback<ApiResponseUtil>() {
            @Override
            public void onResponse(Call<ApiResponseUtil> call, Response<ApiResponseUtil> response) {
                // isSuccessful covers only HTTP 200 to 299; any other status goes straight to
                // onUpdateProfileError without reading a body.
                if (response.isSuccessful()) {
                    if (response.body().error.equalsIgnoreCase("000")) {
                        listener.onUpdateProfileSuccess();
                    } else if(response.body().error.equalsIgnoreCase("003")) {
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onUpdateProfileError();
                    }
                } else {
                    listener.onUpdateProfileError();
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil> call, Throwable t) {
                // The throwable is only printed, so the listener cannot tell a timeout from any
                // other failure.
                t.printStackTrace();
                listener.onUpdateProfileError();
            }
        });
    }



    /**
     * Implemented by the screen; a request ends in at most one of these calls, and in none for
     * code "003".
     */
    interface ProfileUpdateListener {
        void onUpdateProfileSuccess();
        void onUpdateProfileError();
    }
}
