/*
 * Gson model for the catalog list response. The JSON array under catalog_list becomes a list of
 * CatalogList entries, each holding an id, code, name, point value, picture and creation date as
 * strings.
 */
package com.syrovo.modules.regular.point.mypoint;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointListModel {
    @SerializedName("catalog_list")
    public List<CatalogList> catalog_list;

    public class CatalogList {
        @SerializedName("catalog_id")
        public String catalog_id;
        @SerializedName("catalog_code")
        public String catalog_code;
        @SerializedName("catalog_name")
        public String catalog_name;
        /**
         * The point value arrives as a string, so any arithmetic on it must parse it first.
         */
        @SerializedName("catalog_point")
        public String catalog_point;
        @SerializedName("catalog_pic")
        public String catalog_pic;
        @SerializedName("createdate")
        public String createdate;
    }

}
