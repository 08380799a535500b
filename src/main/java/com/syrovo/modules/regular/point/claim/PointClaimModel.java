/*
 * Gson shape of the claim-list result. The SerializedName keys map JSON fields onto these public
 * fields, and the date and member keys match those the presenter sends.
 */
package com.syrovo.modules.regular.point.claim;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointClaimModel {

    @SerializedName("memberid")
    public String memberid;
    @SerializedName("tanggal_awal")
    public String tanggal_awal;
    @SerializedName("tanggal_akhir")
    public String tanggal_akhir;
    @SerializedName("claim_list")
    public List<Claim> claim_list;

    /**
     * Every value, redeem_point included, is a String, so the holder passes each one straight to
     * setText.
     */
    public class Claim {

        @SerializedName("redeem_id")
        public String redeem_id;
        @SerializedName("redeem_no")
        public String redeem_no;
        @SerializedName("redeem_date")
        public String redeem_date;
        @SerializedName("catalog_name")
        public String catalog_name;
        @SerializedName("status_name")
        public String status_name;
        @SerializedName("catalog_code")
        public String catalog_code;
        @SerializedName("redeem_point")
        public String redeem_point;

    }
}
