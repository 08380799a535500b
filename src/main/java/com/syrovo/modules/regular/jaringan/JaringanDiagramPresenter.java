/*
 * Loads a member's network diagram and searches for members on the diagram screen, reporting each
 * step to a JaringanListener. Each request builds a multipart map from the app token, a fixed
 * action constant, the stored session, the target member id and the stored login id, then enqueues
 * it through JaringanApiService. Reply code "000" means success. Codes "002" and "003" hand
 * control to SessionHelper.checkSession with the fragment's activity. Any other code, or an
 * unsuccessful HTTP status, goes to the error callback. SharedPref also backs small getters and
 * setters for the stored member, sponsor and upline ids.
 */
package com.syrovo.modules.regular.jaringan;

import android.support.v4.app.Fragment;

import com.syrovo.base.BaseListener;
import com.syrovo.config.AppConfig;
import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.regular.jaringan.diagram.SearchMemberJaringanModel;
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
 * The listener passed to the constructor is kept by BaseListener and used here through its
 * listener field.
 */
public class JaringanDiagramPresenter extends BaseListener<JaringanDiagramPresenter.JaringanListener> {

    private final JaringanApiService jaringanApiService;
    private final SessionHelper sessionHelper;
    private final SharedPref sharedPref;
    private final AppConfig appConfig;
    private final Fragment fragment;

    public JaringanDiagramPresenter(Fragment fragment, JaringanListener listener,
                                    JaringanApiService jaringanApiService, SessionHelper sessionHelper,
                                    SharedPref sharedPref, AppConfig appConfig) {
        super(listener);
        this.jaringanApiService = jaringanApiService;
        this.sessionHelper = sessionHelper;
        this.sharedPref = sharedPref;
        this.appConfig = appConfig;
        this.fragment = fragment;
    }

    /**
     * These pass straight through to SharedPref, so the view can read and write the stored ids
     * without holding SharedPref itself.
     */
    public String getPrefMember(){
        return sharedPref.getPrefMemberId();
    }

    public String getPrefSponsor(){
        return sharedPref.getPrefSponsor();
    }

    public String getPrefUpline(){
        return sharedPref.getPrefUpline();
    }

    public void storePrefSponsor(String sponsor){
        sharedPref.storePrefSponsor(sponsor);
    }

    public void storePrefUpline(String upline){
        sharedPref.storePrefUpline(upline);
    }

    /**
     * The member argument picks the node whose diagram is requested and can differ from the stored
     * member id, which always goes in loginid.
     */
    public void getJaringan(String member){
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_NETWORK_BINARY));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("memberid", RequestUtils.setRequest(member));
        params.put("loginid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));

        // Started is called before enqueue. For an HTTP reply, Completed is called first, then one
        // of Success, checkSession or Error. onFailure calls Error before Completed, so a view
        // should not rely on Completed coming first.
        listener.onGetJaringanStarted();
        jaringanApiService.getJaringanDiagram(params).enqueue(new Callback<ApiResponseUtil<JaringanDiagramModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<JaringanDiagramModel>> call, Response<ApiResponseUtil<JaringanDiagramModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")){
                        listener.onGetJaringanCompleted();
                        listener.onGetJaringanSuccess(response.body().result);
                    }else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onGetJaringanCompleted();
                        sessionHelper.checkSession(fragment.getActivity());
                    }else{
                        listener.onGetJaringanCompleted();
                        listener.onGetJaringanError(response.body().message);
                    }
                } else {
                    listener.onGetJaringanCompleted();
                    listener.onGetJaringanError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<JaringanDiagramModel>> call, Throwable t) {
                // The Throwable is dropped and a fixed text is shown, unlike checkMember, which
                // passes t.getMessage().
                listener.onGetJaringanError("Error occurred");
                listener.onGetJaringanCompleted();
            }
        });
    }

    /**
     * Uses the same parts as getJaringan except the action constant. Here Completed is called at
     * the very start of each callback, before any result is delivered.
     */
    public void checkMember(String memberid){
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_SEARCH_MEMBER));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("memberid", RequestUtils.setRequest(memberid));
        params.put("loginid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));

        listener.onSearchJaringanStarted();
        jaringanApiService.searchJaringan(params).enqueue(new Callback<ApiResponseUtil<SearchMemberJaringanModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<SearchMemberJaringanModel>> call, Response<ApiResponseUtil<SearchMemberJaringanModel>> response) {
                listener.onSearchJaringanCompleted();
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")){

                        listener.onSearchJaringanSuccess(response.body().result);
                    }else if (response.body().error.equals("003") || response.body().error.equals("002")){
                        sessionHelper.checkSession(fragment.getActivity());

                    }else{
                        listener.onSearchJaringanError(response.body().message);
                    }
                } else {
                    // an unsuccessful response carries no parsed body
                    listener.onSearchJaringanError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<SearchMemberJaringanModel>> call, Throwable t) {
                listener.onSearchJaringanCompleted();
                // t.getMessage() can return null, for example for an exception created without a
                // message, so onSearchJaringanError may receive null.
                listener.onSearchJaringanError(t.getMessage());
            }
        });
    }


    /**
     * Each request has its own Started, Completed, Success and Error methods, so the view can
     * track the diagram load and the member search separately.
     */
    public interface JaringanListener {
        void onGetJaringanStarted();

        void onGetJaringanCompleted();

        void onGetJaringanSuccess(JaringanDiagramModel model);

        void onGetJaringanError(String errorMessage);

        void onSearchJaringanStarted();

        void onSearchJaringanCompleted();

        void onSearchJaringanSuccess(SearchMemberJaringanModel model);

        void onSearchJaringanError(String errorMessage);
    }
}
