/*
 * Gson fills these fields from a catalog-detail response, matching the names given in
 * @SerializedName. Every value is kept as a string, including the point counts, which
 * PointDetailActivity parses as integers before comparing them.
 */
package com.syrovo.modules.regular.point.mypoint;

import com.google.gson.annotations.SerializedName;

public class PointDetailModel {

    @SerializedName("memberid")
    public String memberid;

    @SerializedName("catalog_item")
    public Catalog catalog_item;

    public class Catalog{

        @SerializedName("catalog_id")
        public String catalog_id;

        @SerializedName("catalog_code")
        public String catalog_code;

        @SerializedName("catalog_name")
        public String catalog_name;

        @SerializedName("catalog_point")
        public String catalog_point;

        @SerializedName("catalog_pic")
        public String catalog_pic;

        @SerializedName("createdate")
        public String createdate;

        /**
         * Shown in txtCurrentPoint and compared with catalog_point to decide whether a claim may
         * start.
         */
        @SerializedName("loyalty_point")
        public String loyalty_point;

        /**
         * Holds HTML that the detail screen renders through Html.fromHtml.
         */
        @SerializedName("catalog_desc")
        public String catalog_desc;



    }

}
