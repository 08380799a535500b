/*
 * Holds the detail response, with each field filled from the JSON key named in its Gson
 * SerializedName. data_list carries the Detail rows that the detail adapter shows.
 */
package com.syrovo.modules.regular.jaringan.growth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NetworkGrowthDetailModel implements Serializable {
    @SerializedName("curr_date")
    public String curr_date;
    @SerializedName("memberid")
    public String memberid;
    @SerializedName("data_list")
    public List<Detail> data_list;

    /**
     * An inner, non-static class, so each Detail belongs to an enclosing NetworkGrowthDetailModel;
     * every field is a String shown on screen as received.
     */
    public class Detail implements Serializable{
        @SerializedName("memberid")
        public String memberid;
        @SerializedName("fullname")
        public String fullname;
        @SerializedName("city")
        public String city;
        @SerializedName("sponsorid")
        public String sponsorid;
        @SerializedName("uplineid")
        public String uplineid;
        @SerializedName("posisi")
        public String posisi;
        @SerializedName("package_name")
        public String package_name;
        @SerializedName("join_date")
        public String join_date;
    }
}
