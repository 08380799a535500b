/*
 * Holds the withdrawal summary returned by the server: the outstanding cash, e-wallet and total
 * amounts as strings, plus a list of past redeem requests. Being Serializable, it can be placed in
 * a Bundle or Intent.
 */
package com.syrovo.modules.regular.comission.withdrawl;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WithdrawModel implements Serializable {

    @SerializedName("memberid")
    public String memberid;

    @SerializedName("os_cash")
    public String os_cash;

    @SerializedName("os_ewallet")
    public String os_ewallet;

    @SerializedName("os_total")
    public String os_total;

    @SerializedName("redeem_list")
    public List<Redeem> redeem_list;

    /**
     * This is a non-static inner class, so serializing a Redeem also writes the enclosing
     * WithdrawModel it references.
     */
    public class Redeem implements Serializable {
        @SerializedName("redeem_account")
        public String redeem_account;

        @SerializedName("redeem_date")
        public String redeem_date;

        @SerializedName("redeem_fee")
        public String redeem_fee;

        @SerializedName("redeem_nett")
        public String redeem_nett;

        @SerializedName("redeem_no")
        public String redeem_no;

        @SerializedName("redeem_request")
        public String redeem_request;

        @SerializedName("redeem_status")
        public String redeem_status;

        @SerializedName("redeem_tax")
        public String redeem_tax;

    }
}
