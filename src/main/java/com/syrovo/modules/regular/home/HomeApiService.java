/*
 * Gathers five endpoints from the home, version, profile, jaringan and angpao interfaces behind
 * one service, so the home presenter needs a single dependency built from one base URL. Each
 * method passes the caller's part map unchanged to the client that the inherited createClient
 * returns, and adds no parts of its own.
 */
package com.syrovo.modules.regular.home;

import com.syrovo.base.BaseApiService;
import com.syrovo.modules.regular.angpao.AngpaoApiInterface;
import com.syrovo.modules.regular.angpao.AngpaoTotalModel;
import com.syrovo.modules.regular.jaringan.JaringanApiInterface;
import com.syrovo.modules.regular.jaringan.JaringanDiagramModel;
import com.syrovo.modules.regular.profile.ProfileApiInterface;
import com.syrovo.modules.regular.profile.ProfileModel;
import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * The home screen's calls, each through the Retrofit interface of the module that owns the
 * endpoint. Every method returns a Call that has not run yet.
 */
public class HomeApiService extends BaseApiService {

    /**
     * HomeModule passes in the API base URL read from AppConfig.
     */
    public HomeApiService(String baseUrl) {
        super(baseUrl);
    }

    /**
     * The request goes to the login/ path, so the map must carry the part that selects logout.
     */
    public Call<ApiResponseUtil> logout(Map<String, RequestBody> param) {
        return createClient(HomeApiInterface.class).logout(param);
    }

    public Call<ApiResponseUtil<CheckVersionModel>> getCheckVersion(Map<String, RequestBody> param) {
        return createClient(CheckVersionInterface.class).getCheckVersion(param);
    }

    public Call<ApiResponseUtil<ProfileModel>> getDetailProfile(Map<String, RequestBody> param) {
        return createClient(ProfileApiInterface.class).getDetailProfile(param);
    }

    public Call<ApiResponseUtil<JaringanDiagramModel>> getJaringanDiagram(Map<String, RequestBody> param) {
        return createClient(JaringanApiInterface.class).getJaringanDiagram(param);
    }

    public Call<ApiResponseUtil<AngpaoTotalModel>> getAngpaoTotal(Map<String, RequestBody> param) {
        return createClient(AngpaoApiInterface.class).getAngpaoTotal(param);
    }
}
