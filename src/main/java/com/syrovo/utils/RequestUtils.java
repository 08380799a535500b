/*
 * Wraps a string in an OkHttp request body typed text/plain.
 */
package com.syrovo.utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestUtils {

    public static RequestBody setRequest(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
