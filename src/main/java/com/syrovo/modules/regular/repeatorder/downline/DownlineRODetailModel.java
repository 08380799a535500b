/*
 * Describes one downline repeat order as strings, which Gson maps from JSON keys that match the
 * field names. It is Serializable so that lists of it can travel in the Intent that
 * DownlineRODetailActivity reads. Levels and bonuses stay as text and are parsed only for display.
 */
package com.syrovo.modules.regular.repeatorder.downline;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DownlineRODetailModel implements Serializable {
    @SerializedName("order_no")
    public String order_no;

    @SerializedName("order_date")
    public String order_date;

    @SerializedName("order_member")
    public String order_member;

    @SerializedName("order_fullname")
    public String order_fullname;

    @SerializedName("order_status")
    public String order_status;

    @SerializedName("tree_level")
    public String tree_level;

    @SerializedName("binary_level")
    public String binary_level;

    @SerializedName("tree_bonus")
    public String tree_bonus;

    @SerializedName("binary_bonus")
    public String binary_bonus;
}
