/*
 * Gson maps the memberid, ro_month, ro_year and ro_list keys of the response result onto these
 * fields; being Serializable lets the fragment hand the whole object to AppNavigator.
 */
package com.syrovo.modules.regular.repeatorder.downline;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DownlineROModel implements Serializable {
    @SerializedName("memberid") public String memberid;
    @SerializedName("ro_month") public String ro_month;
    @SerializedName("ro_year") public String ro_year;
    @SerializedName("ro_list") public List<DownlineRODetailModel> ro_list;
}
