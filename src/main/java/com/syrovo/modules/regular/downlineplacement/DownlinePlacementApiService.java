/*
 * Offers the placement endpoints as Retrofit Calls: stock serials, position preview, validation,
 * registration, and the bank, province and city lists. Each method passes the caller's part map
 * through unchanged to the interface method of the same name. The caller therefore supplies every
 * part, including the action that tells the operations apart on the server. No request goes out
 * until the caller enqueues or executes the returned Call.
 */
package com.syrovo.modules.regular.downlineplacement;

import com.syrovo.base.BaseApiService;
import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Wrapper over DownlinePlacementApiInterface. Each method builds a client anew and returns an
 * unexecuted Call for the caller to enqueue.
 */
public class DownlinePlacementApiService extends BaseApiService {

    /**
     * DownlinePlacementModule passes AppConfig's API base URL; "placement/" resolves against it.
     */
    public DownlinePlacementApiService(String baseUrl) {
        super(baseUrl);
    }

    public Call<ApiResponseUtil<DownlinePlacementGetSerialModel>> getStockSerial(Map<String, RequestBody> parameter) {
        return createClient(DownlinePlacementApiInterface.class).getStockSerial(parameter);
    }

    public Call<ApiResponseUtil<DownlinePlacementPreviewModel>> getPositionPreview(Map<String, RequestBody> parameter) {
        return createClient(DownlinePlacementApiInterface.class).getPositionPreview(parameter);
    }

    /**
     * Uses the same path as the other calls; only the action part and the parsed ValidationModel
     * differ.
     */
    public Call<ApiResponseUtil<ValidationModel>> postValidation(Map<String, RequestBody> parameter) {
        return createClient(DownlinePlacementApiInterface.class).postValidation(parameter);
    }

    /**
     * The untyped ApiResponseUtil means no result type is parsed for registration.
     */
    public Call<ApiResponseUtil> postRegister(Map<String, RequestBody> parameter) {
        return createClient(DownlinePlacementApiInterface.class).postRegister(parameter);
    }

    public Call<ApiResponseUtil<BankListModel>> getListBank(Map<String, RequestBody> parameter) {
        return createClient(DownlinePlacementApiInterface.class).getListBank(parameter);
    }

    public Call<ApiResponseUtil<ProvinceModel>> getListProvince(Map<String, RequestBody> parameter) {
        return createClient(DownlinePlacementApiInterface.class).getListProvince(parameter);
    }

    public Call<ApiResponseUtil<CityModel>> getListCity(Map<String, RequestBody> parameter) {
        return createClient(DownlinePlacementApiInterface.class).getListCity(parameter);
    }
}
