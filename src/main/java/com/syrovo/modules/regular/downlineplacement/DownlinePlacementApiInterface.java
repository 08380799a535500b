package com.syrovo.modules.regular.downlineplacement;

import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Every call is a multipart POST to "placement/" whose parts come from the caller's map; the
 * server tells the operations apart by the "action" part.
 */
public interface DownlinePlacementApiInterface {

    @Multipart
    @POST("placement/")
    Call<ApiResponseUtil<DownlinePlacementGetSerialModel>> getStockSerial(@PartMap Map<String, RequestBody> param);

    @Multipart
    @POST("placement/")
    Call<ApiResponseUtil<DownlinePlacementPreviewModel>> getPositionPreview(@PartMap Map<String, RequestBody> param);

    @Multipart
    @POST("placement/")
    Call<ApiResponseUtil<ValidationModel>> postValidation(@PartMap Map<String, RequestBody> param);

    /**
     * Raw ApiResponseUtil: only error and message are read.
     */
    @Multipart
    @POST("placement/")
    Call<ApiResponseUtil> postRegister(@PartMap Map<String, RequestBody> param);

    @Multipart
    @POST("placement/")
    Call<ApiResponseUtil<BankListModel>> getListBank(@PartMap Map<String, RequestBody> param);

    @Multipart
    @POST("placement/")
    Call<ApiResponseUtil<ProvinceModel>> getListProvince(@PartMap Map<String, RequestBody> param);

    @Multipart
    @POST("placement/")
    Call<ApiResponseUtil<CityModel>> getListCity(@PartMap Map<String, RequestBody> param);
}
