/*
 * Holds one downline member row as Gson parses it. Every field, including the ewallet amount and
 * the join date, keeps the raw string the server sends, so any numeric or date use must parse it
 * first.
 */
package com.syrovo.modules.regular.repeatorder.ewallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EWalletModelItem implements Serializable {
    @SerializedName("memberid")
    public String memberid;

    @SerializedName("fullname")
    public String fullname;

    @SerializedName("ewallet")
    public String ewallet;

    @SerializedName("packages")
    public String packages;

    @SerializedName("level")
    public String level;

    @SerializedName("splevel")
    public String splevel;

    @SerializedName("join_date")
    public String join_date;

    @SerializedName("city")
    public String city;
}
