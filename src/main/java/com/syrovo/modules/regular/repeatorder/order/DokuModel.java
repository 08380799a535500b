/*
 * Flat holder for a set of payment request fields, each mapped by Gson to an upper-case JSON key
 * of the same name. Every value, amounts included, is a plain string, so the object carries the
 * text exactly as received or as set and does no formatting or checking. Being Serializable, it
 * can be passed whole inside an Intent or a Bundle.
 */
package com.syrovo.modules.regular.repeatorder.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DokuModel implements Serializable {
    /**
     * AMOUNT and PURCHASEAMOUNT are separate keys, and nothing in this class ties one to the
     * other.
     */
    @SerializedName("AMOUNT")
    public String AMOUNT ;

    @SerializedName("PURCHASEAMOUNT")
    public String PURCHASEAMOUNT ;

    @SerializedName("MALLID")
    public String MALLID ;

    @SerializedName("TRANSIDMERCHANT")
    public String TRANSIDMERCHANT ;

    @SerializedName("SESSIONID")
    public String SESSIONID ;

    @SerializedName("PAYMENTCHANNEL")
    public String PAYMENTCHANNEL ;

    @SerializedName("NAME")
    public String NAME ;

    @SerializedName("EMAIL")
    public String EMAIL ;

    @SerializedName("REQUESTDATETIME")
    public String REQUESTDATETIME ;

    @SerializedName("PURCHASECURRENCY")
    public String PURCHASECURRENCY ;

    @SerializedName("CURRENCY")
    public String CURRENCY ;

    @SerializedName("BASKET")
    public String BASKET ;

    @SerializedName("ADDRESS")
    public String ADDRESS ;

    @SerializedName("STATE")
    public String STATE ;

    @SerializedName("CITY")
    public String CITY ;

    @SerializedName("ZIPCODE")
    public String ZIPCODE ;

    @SerializedName("URL")
    public String URL ;

    @SerializedName("HOMEPHONE")
    public String HOMEPHONE ;

    @SerializedName("MOBILEPHONE")
    public String MOBILEPHONE ;

    @SerializedName("WORDS")
    public String WORDS ;

    @SerializedName("CHAINMERCHANT")
    public String CHAINMERCHANT ;
}
