/*
 * Gson-mapped response envelope: error and message strings plus a result of any type T.
 */
package com.syrovo.utils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponseUtil<T> implements Serializable {
    @SerializedName("error")
    public String error;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public T result;
}
