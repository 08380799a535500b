/*
 * Fetches the member's profile detail and reports the outcome to a ProfileListener.
 * getDetailProfile packs token, action, session and member id into multipart parts, signals
 * progress, then enqueues the call. The body's error code sorts the response into success, a
 * session check or an error message. The presenter also exposes the stored profile image value for
 * the activity.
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

public class ProfilePresenter extends BaseListener<ProfilePresenter.ProfileListener>{
    private final Activity activity;
    private final ProfileApiService profileApiService;
    private final AppConfig appConfig;
    private final SharedPref sharedPref;
    private final SessionHelper sessionHelper;

    /**
     * Callbacks arrive in order: onProgressGetDetail first, then at most one of success or error.
     */
    interface ProfileListener{
        void onProgressGetDetail();
        void onGetDetailSuccess(ProfileModel model);
        void onGetDetailError(String errorMessage);
    }

    ProfilePresenter(Activity activity,ProfileListener listener,ProfileApiService profileApiService,AppConfig appConfig,SharedPref sharedPref,SessionHelper sessionHelper){
        super(listener);
        this.activity = activity;
        this.profileApiService = profileApiService;
        this.appConfig = appConfig;
        this.sharedPref = sharedPref;
        this.sessionHelper = sessionHelper;
    }

    void getDetailProfile(){
        Map<String,RequestBody>data = new HashMap<>();
        data.put("token", RequestUtils.setRequest(appConfig.getToken()));
        // The action part tells the shared profile/ endpoint which operation to run.
        data.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_DETAIL));
        data.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        data.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));

        // Progress is signalled before enqueueing, so the spinner is already showing even if the
        // response returns quickly.
        listener.onProgressGetDetail();
        profileApiService.getDetailProfile(data).enqueue(new Callback<ApiResponseUtil<ProfileModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<ProfileModel>> call, Response<ApiResponseUtil<ProfileModel>> response) {
                if (response.isSuccessful()){
                    // "000" = success, "003" = session expired
                    if (response.body().error.equals("000")){
                        listener.onGetDetailSuccess(response.body().result);
                    }else if (response.body().error.equals("003")){
                        sessionHelper.checkSession(activity);
                    }else {
                        listener.onGetDetailError(response.body().message);
                    }
                }else{
                    // A non-2xx status reaches the listener with the HTTP reason phrase from
                    // response.message(), not a server message.
                    listener.onGetDetailError(response.message());
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<ProfileModel>> call, Throwable t) {
                // onFailure covers network errors and failures to parse the body; the exception
                // text becomes the error message.
                t.printStackTrace();
                listener.onGetDetailError(t.getMessage());
            }
        });
    }

    protected String getImageProfilePref(){
        // Reads whatever string is stored under IMAGE_PROFILE; the activity hands it to Glide as
        // the image source.
        return sharedPref.getStore("IMAGE_PROFILE");
    }
}
