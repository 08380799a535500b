/*
 * Small Gson-mapped reply holding an order's id, its order number and a member id, all as strings.
 */
package com.syrovo.modules.regular.repeatorder.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralModel implements Serializable {
    @SerializedName("order_id")
    public String order_id;

    @SerializedName("order_no")
    public String order_no;

    @SerializedName("memberid")
    public String memberid;
}
