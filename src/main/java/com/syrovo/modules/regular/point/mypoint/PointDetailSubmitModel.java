/*
 * Gson target for the claim response, holding the member id and a reduced catalog item with id,
 * code, name and point cost, all as strings. PointDetailPresenter uses it as the response type but
 * hands none of its fields to its listener.
 */
package com.syrovo.modules.regular.point.mypoint;

import com.google.gson.annotations.SerializedName;

public class PointDetailSubmitModel {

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
    }

}
