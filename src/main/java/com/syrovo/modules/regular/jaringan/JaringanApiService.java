/*
 * Lets presenters ask for each call by name. Every method gets a client from
 * BaseApiService.createClient for JaringanApiInterface and forwards the caller's part map
 * unchanged. The returned Call has not been sent yet; the caller runs it with enqueue or execute
 * and handles the result, as JaringanDiagramPresenter does.
 */
package com.syrovo.modules.regular.jaringan;

import com.syrovo.base.BaseApiService;
import com.syrovo.modules.regular.comission.bulanan.MonthModel;
import com.syrovo.modules.regular.comission.bulanan.YearModel;
import com.syrovo.modules.regular.jaringan.diagram.SearchMemberJaringanModel;
import com.syrovo.modules.regular.jaringan.growth.NetworkGrowthDetailModel;
import com.syrovo.modules.regular.jaringan.growth.NetworkGrowthModel;
import com.syrovo.modules.regular.jaringan.tree.NetworkTreeListModel;
import com.syrovo.modules.regular.jaringan.tree.NetworkTreeSPLevelModel;
import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public class JaringanApiService extends BaseApiService {

    /**
     * The host goes straight to BaseApiService, so all eight calls use paths under the same base
     * URL. JaringanModule supplies it from AppConfig.getApiBaseUrl.
     */
    public JaringanApiService(String host) {
        super(host);
    }

    /**
     * Each method calls createClient again instead of keeping a client in a field, so whether
     * built clients are reused is decided by BaseApiService.
     */
    public Call<ApiResponseUtil<JaringanDiagramModel>> getJaringanDiagram(Map<String, RequestBody> parameter){
        return createClient(JaringanApiInterface.class).getJaringanDiagram(parameter);
    }

    public Call<ApiResponseUtil<NetworkGrowthModel>> getListGrowth(Map<String, RequestBody> parameter){
        return createClient(JaringanApiInterface.class).getListGrowth(parameter);
    }

    public Call<ApiResponseUtil<NetworkGrowthDetailModel>> getDetailList(Map<String, RequestBody> parameter){
        return createClient(JaringanApiInterface.class).getDetailList(parameter);
    }

    public Call<ApiResponseUtil<NetworkTreeSPLevelModel>> getSPLevel(Map<String, RequestBody> parameter){
        return createClient(JaringanApiInterface.class).getSPLevel(parameter);
    }

    public Call<ApiResponseUtil<NetworkTreeListModel>> getTreeList(Map<String, RequestBody> parameter){
        return createClient(JaringanApiInterface.class).getTreeList(parameter);
    }

    public Call<ApiResponseUtil<SearchMemberJaringanModel>> searchJaringan(Map<String, RequestBody> parameter){
        return createClient(JaringanApiInterface.class).searchJaringan(parameter);
    }

    /**
     * The year and month lists use the commission path even though this class serves the network
     * screens.
     */
    public Call<ApiResponseUtil<YearModel>> getYears(Map<String, RequestBody> parameter){
        return createClient(JaringanApiInterface.class).getYears(parameter);
    }

    public Call<ApiResponseUtil<MonthModel>> getMonths(Map<String, RequestBody> parameter){
        return createClient(JaringanApiInterface.class).getMonths(parameter);
    }
}
