/*
 * Declares the Retrofit endpoints for the network screens and for the year and month lists. Each
 * method sends a multipart POST whose parts come only from the caller's map, and parses the reply
 * into ApiResponseUtil wrapping a model specific to that method. Six methods share the "network/"
 * path and two share "commission/", so the path alone never tells the server which result is
 * wanted. The map has to carry that, as the presenter does with its "action" part.
 */
package com.syrovo.modules.regular.jaringan;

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
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Retrofit builds the implementation at run time. Methods on the same path differ only in the
 * result type the reply body is read into.
 */
public interface JaringanApiInterface {

    @Multipart
    @POST("network/")
    Call<ApiResponseUtil<JaringanDiagramModel>> getJaringanDiagram(@PartMap Map<String, RequestBody> param);

    @Multipart
    @POST("network/")
    Call<ApiResponseUtil<NetworkGrowthModel>> getListGrowth(@PartMap Map<String, RequestBody> param);

    @Multipart
    @POST("network/")
    Call<ApiResponseUtil<NetworkGrowthDetailModel>> getDetailList(@PartMap Map<String, RequestBody> param);

    @Multipart
    @POST("network/")
    Call<ApiResponseUtil<NetworkTreeSPLevelModel>> getSPLevel(@PartMap Map<String, RequestBody> param);

    @Multipart
    @POST("network/")
    Call<ApiResponseUtil<NetworkTreeListModel>> getTreeList(@PartMap Map<String, RequestBody> param);

    @Multipart
    @POST("network/")
    Call<ApiResponseUtil<SearchMemberJaringanModel>> searchJaringan(@PartMap Map<String, RequestBody> param);

    @Multipart
    @POST("commission/")
    Call<ApiResponseUtil<YearModel>> getYears(@PartMap Map<String, RequestBody> param);

    @Multipart
    @POST("commission/")
    Call<ApiResponseUtil<MonthModel>> getMonths(@PartMap Map<String, RequestBody> param);

}
