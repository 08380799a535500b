/*
 * Public static String values under two headings: preference names, each equal to its own field
 * name, and short lowercase action names.
 */
package com.syrovo.constant;

public class TwiConstant {
    // SP
    public static String TWI_SESSION = "TWI_SESSION";
    /**
     * Every value in this group repeats its field name exactly; changing a value changes the
     * string that every reader of the field gets.
     */
    public static String TWI_PREF = "TWI_PREF";
    public static String TWI_SERIALIZE_DATA = "TWI_SERIALIZE_DATA";
    public static String TWI_PREF_MEMBER_ID = "TWI_PREF_MEMBER_ID";

    public static String TWI_IS_LOGIN = "TWI_IS_LOGIN";
    public static String TWI_IS_STOCKIST = "TWI_IS_STOCKIST";
    public static String TWI_SPONSOR = "TWI_SPONSOR";
    public static String TWI_UPLINE = "TWI_UPLINE";

    // ENDPOINT
    public static String TWI_ACTION_REGISTER_MEMBER = "register_member";
    /**
     * Action values are lowercase words joined by underscores and need not echo the field name,
     * e.g. TWI_ACTION_GET_YEARS holds get_year, so search by value when tracing one.
     */
    public static String TWI_ACTION_GET_YEARS = "get_year";
    public static String TWI_ACTION_GET_MONTHS = "get_month";
    public static String TWI_ACTION_PROV_LIST = "list_prov";
    public static String TWI_ACTION_CITY_LIST = "list_city";
    public static String TWI_ACTION_BANK_LIST = "list_bank";
    public static String TWI_ACTION_LOGIN = "login";
    public static String TWI_ACTION_MEMBER_DETAIL = "member_detail";
    public static String TWI_ACTION_MEMBER_UPDATE = "member_update";
    /**
     * Holds serial_list; TWI_ACTION_MY_SERIAL further down is a separate value, my_serial.
     */
    public static String TWI_ACTION_MEMBER_SERIAL_CARD = "serial_list";
    public static String TWI_ACTION_MEMBER_COMISSION_TOTAL = "comm_total";
    public static String TWI_ACTION_MEMBER_COMISSION_PERIODE = "comm_period";
    public static String TWI_ACTION_MEMBER_COMISSION_MONTHLY = "comm_monthly";
    public static String TWI_ACTION_MEMBER_COMISSION_DETAIL = "comm_detail";
    public static String TWI_ACTION_MEMBER_COMISSION_WITHDRAW = "withdrawal";
    public static String TWI_ACTION_MEMBER_SEARCH_MEMBER = "search_member";
    public static String TWI_ACTION_MEMBER_SEARCH_STOCKIST = "search_stockist";
    public static String TWI_ACTION_MEMBER_TRANSFER_SERIAL = "transfer_serial";
    public static String TWI_ACTION_MEMBER_SERIAL_RETURN_LIST = "return_list";
    public static String TWI_ACTION_MEMBER_RETURN_PRODUCT = "return_product";
    public static String TWI_ACTION_MEMBER_RETURN_SERIAL = "return_serial";
    public static String TWI_ACTION_MEMBER_CHECK_RO = "check_repeat";
    public static String TWI_ACTION_MEMBER_DETAIL_RO = "detail_bonus";
    public static String TWI_ACTION_MEMBER_BONUS_RO = "estimasi_bonus";
    public static String TWI_ACTION_MEMBER_SUBMIT_RO = "submit_repeat";
    public static String TWI_ACTION_MEMBER_CV_REWARD = "check_reward";
    public static String TWI_ACTION_POINT_REWARD = "point_reward";
    public static String TWI_ACTION_NETWORK_TREE_LIST = "tree_list";
    public static String TWI_ACTION_NETWORK_BINARY = "network_binary";
    public static String TWI_ACTION_NETWORK_GROWTH = "network_growth";
    public static String TWI_ACTION_NETWORK_GROWTH_DETAIL = "growth_detail";
    public static String TWI_ACTION_NETWORK_SP_LEVEL = "tree_level";
    /**
     * The value here is valid_serial, not a placement word, so a search for placement will not
     * find it.
     */
    public static String TWI_ACTION_POST_PLACEMENT = "valid_serial";
    public static String TWI_ACTION_PREVIEW_PLACEMENT = "preview_placement";
    public static String TWI_ACTION_EWALLET_DOWNLINE = "ewallet_downline";
    public static String TWI_ACTION_MY_SERIAL = "my_serial";
    /**
     * The three ANGPAO fields hold envelope values: claim_envelope, count_envelope and
     * open_envelope.
     */
    public static String TWI_ACTION_CLAIM_ANGPAO = "claim_envelope";
    public static String TWI_ACTION_TOTAL_ANGPAO = "count_envelope";
    public static String TWI_ACTION_DETAIL_ANGPAO = "open_envelope";
    public static String TWI_ACTION_POINT_CATALOG_LIST = "list_catalog";
    public static String TWI_ACTION_POINT_CATALOG_DETAIL = "catalog_detail";
    public static String TWI_ACTION_POINT_CATALOG_CLAIM = "catalog_claim";
    public static String TWI_ACTION_POINT_CLAIM_LIST = "list_claim";
    /**
     * The only action value without an underscore.
     */
    public static String TWI_ACTION_MY_POINT = "mypoint";
    public static String TWI_ACTION_PRODUCT_TYPE = "report_type";
    public static String TWI_ACTION_PRODUCT_PACKAGE = "report_package";
    public static String TWI_ACTION_PRODUCT_DATA = "report_data";
    public static String TWI_ACTION_SETTING_CHECK = "check_setting";
    public static String TWI_ACTION_SETTING_UPDATE = "update_setting";
    public static String TWI_ACTION_LOGOUT = "logout";
    public static String TWI_ACTION_RATING = "check_rating";
    /**
     * Sits with the actions but lacks the TWI_ACTION_ prefix.
     */
    public static String CHECK_VERSION = "app_version";

}
