/*
 * Plain holder for the registration form values, all kept as strings.
 * DownlinePlacementRegisterPresenter.postRegister copies its fields into the request under keys of
 * the same names, for example username, dob and bank_account_no.
 */
package com.syrovo.modules.regular.downlineplacement;

public class DownlineRegisterModel {
    public String username;
    public String password;
    /**
     * cpassword is sent alongside password; this class does not compare the two.
     */
    public String cpassword;
    public String fullname;
    public String identityno;
    public String gender;
    public String dob;
    public String punya_npwp;
    public String npwp;
    public String nama_ahli_waris;
    public String hubungan_ahli_waris;
    public String tgl_lahir_ahli_waris;

    public String product_order;

    public String address;
    public String prov_id;
    public String city_id;
    public String province;
    public String city;
    public String postcode;
    public String phone;
    public String handphone;
    public String email;
    public String ship_option;
    public String ship_address;
    public String ship_prov_id;
    public String ship_city_id;
    public String ship_city;
    public String ship_province;
    public String ship_postcode;
    public String bank_code;
    public String bank_branch;
    public String bank_account;
    public String bank_account_no;
}
