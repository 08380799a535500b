/*
 * Gson model of the reward history response. It holds the requested range start and end
 * (tanggal_awal, tanggal_akhir), the member id and point_list, whose entries carry a transaction's
 * id, date, summary and points as strings.
 */
package com.syrovo.modules.regular.point.rewards;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointRewardModel {

    @SerializedName("tanggal_awal")
    public String tanggal_awal;
    @SerializedName("tanggal_akhir")
    public String tanggal_akhir;
    @SerializedName("memberid")
    public String memberid;
    @SerializedName("point_list")
    public List<PointList> point_list;

    /**
     * Each entry feeds one row through PointRewardAdapterHolder.bindEachData.
     */
    public class PointList {
        @SerializedName("trans_id")
        public String trans_id;
        @SerializedName("trans_date")
        public String trans_date;
        @SerializedName("trans_summary")
        public String trans_summary;
        @SerializedName("trans_point")
        public String trans_point;
    }
}
