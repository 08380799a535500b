/*
 * Builds a new, separate HTTP client on each call, with 80-second read and write timeouts and a
 * 120-second connect timeout.
 */
package com.syrovo;

import java.util.concurrent.TimeUnit;

/**
 * The class shares its name with okhttp3's client, so the library type is written out in full.
 */
public class OkHttpClient {
    public static okhttp3.OkHttpClient getOkHttpClient() {
        okhttp3.OkHttpClient.Builder okBuilder = new okhttp3.OkHttpClient.Builder();
        okBuilder.readTimeout(80, TimeUnit.SECONDS);
        okBuilder.writeTimeout(80, TimeUnit.SECONDS);
        okBuilder.connectTimeout(120, TimeUnit.SECONDS);
        return okBuilder.build();
    }
}
