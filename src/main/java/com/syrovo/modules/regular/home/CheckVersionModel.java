/*
 * Holds the parsed version-check reply: Gson fills each public field from the JSON key named in
 * its SerializedName, and a key missing from the reply leaves its field null, because every field
 * is a boxed type or a String.
 */
package com.syrovo.modules.regular.home;

import com.google.gson.annotations.SerializedName;
import com.syrovo.utils.ApiResponseUtil;

import java.io.Serializable;

public class CheckVersionModel extends ApiResponseUtil implements Serializable {

    @SerializedName("log_valid")
    public Boolean log_valid;

    @SerializedName("log_unix_time")
    public Integer log_unix_time;

    @SerializedName("log_app_version")
    public String log_app_version;

    @SerializedName("log_app_updated")
    public String log_app_updated;

    @SerializedName("log_ipaddress")
    public String log_ipaddress;

    @SerializedName("log_longitude")
    public String log_longitude;

    @SerializedName("log_latitude")
    public String log_latitude;

    @SerializedName("log_app_summary")
    public String log_app_summary;

    @SerializedName("log_notice")
    public String log_notice;

}
