/*
 * Gson-mapped order-submission result holding the "doku" and "general" objects; Serializable, so
 * it can go in a Bundle.
 */
package com.syrovo.modules.regular.repeatorder.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderPostModel implements Serializable{
    @SerializedName("doku")
    public DokuModel doku;
    @SerializedName("general")
    public GeneralModel generalModel;
}
