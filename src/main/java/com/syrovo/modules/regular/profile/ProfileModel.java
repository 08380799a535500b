/*
 * Data carrier for a member profile, used both to receive the profile detail and to send an
 * update. Gson fills and reads each public String through its SerializedName key. Serializable
 * lets the whole object travel as an Intent extra to ProfileUpdateActivity. Extending
 * ApiResponseUtil gives it that class's fields as well.
 */
package com.syrovo.modules.regular.profile;

import com.google.gson.annotations.SerializedName;
import com.syrovo.utils.ApiResponseUtil;

import java.io.Serializable;

/**
 * Every field is a String, including dates, which the update screen writes in yyyy-MM-dd form; a
 * JSON key absent from the response leaves its field null.
 */
public class ProfileModel extends ApiResponseUtil implements Serializable {

    @SerializedName("fullname")
    public String fullname;
    @SerializedName("password")
    public String password;
    @SerializedName("cpassword")
    public String cpassword;
    @SerializedName("identityno")
    public String identityno;
    @SerializedName("gender")
    public String gender;
    @SerializedName("dob")
    public String dob;
    @SerializedName("address")
    public String address;
    @SerializedName("city")
    public String city;
    @SerializedName("province")
    public String province;
    @SerializedName("postcode")
    public String postcode;
    @SerializedName("shipOption")
    public String shipOption;
    @SerializedName("shipAddress")
    public String shipAddress;
    @SerializedName("shipCity")
    public String shipCity;
    @SerializedName("shipProvince")
    public String shipProvince;
    @SerializedName("shipPostcode")
    public String shipPostcode;
    @SerializedName("phone")
    public String phone;
    @SerializedName("handphone")
    public String handphone;
    @SerializedName("email")
    public String email;
    @SerializedName("punyaNpwp")
    public String punyaNpwp;
    @SerializedName("npwp")
    public String npwp;
    @SerializedName("namaAhliWaris")
    public String namaAhliWaris;
    @SerializedName("tglLahirAhliWaris")
    public String tglLahirAhliWaris;
    @SerializedName("hubunganAhliWaris")
    public String hubunganAhliWaris;
    /**
     * The bank and membership fields from here down are never filled by the update form, so an
     * update model built there leaves them null.
     */
    @SerializedName("bankCode")
    public String bankCode;
    @SerializedName("bankAccount")
    public String bankAccount;
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("bankNo")
    public String bankNo;
    @SerializedName("bankBranch")
    public String bankBranch;
    @SerializedName("sponsorid")
    public String sponsorid;
    @SerializedName("uplineid")
    public String uplineid;
    @SerializedName("memberid")
    public String memberid;
    @SerializedName("memberCode")
    public String memberCode;

}
