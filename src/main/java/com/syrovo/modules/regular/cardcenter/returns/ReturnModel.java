/*
 * One returnable serial item as parsed from the list response, with JSON keys fixed by
 * SerializedName. It is Serializable so that checked items can travel inside ReturnModelHelper.
 * isChecked sits beside the server fields in the same mapping.
 */
package com.syrovo.modules.regular.cardcenter.returns;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReturnModel implements Serializable {

    @SerializedName("isChecked") public boolean isChecked;
    @SerializedName("serial_id") public Integer serial_id;
    @SerializedName("serial_no") public String serial_no;
    @SerializedName("serial_pin") public String serial_pin;
    @SerializedName("package_id") public String package_id;
    @SerializedName("package_name") public String package_name;
    @SerializedName("product_slot") public Integer product_slot;
    @SerializedName("serial_price") public String serial_price;
    @SerializedName("serial_owner") public String serial_owner;
    @SerializedName("prod_by") public String prod_by;
    @SerializedName("prod_date") public String prod_date;
}
