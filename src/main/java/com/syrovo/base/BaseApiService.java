/*
 * Keeps one base URL and turns Retrofit interface classes into clients for it, using Gson to
 * convert bodies and the HTTP client that OkHttpClient.getOkHttpClient returns.
 */
package com.syrovo.base;

import com.syrovo.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApiService {

    private String baseUrl;

    public BaseApiService(String baseUrl){
        this.baseUrl=baseUrl;
    }

    /**
     * A new Retrofit instance is built on every call, so each call returns a fresh proxy for clazz
     * aimed at the stored base URL.
     */
    protected <T> T createClient(Class<T> clazz){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClient.getOkHttpClient())
                .build();

        return retrofit.create(clazz);
    }

}
