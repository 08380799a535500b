/*
 * Holds one page of downline results as Gson parses it from the server reply, with the item type
 * left generic; the presenter uses EWalletModelItem. The paging values limit, offset,
 * total_record, total_pages and current_page all arrive as strings.
 */
package com.syrovo.modules.regular.repeatorder.ewallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EWalletModel<T> implements Serializable {


    @SerializedName("downline_list")
    public List<T> downline_list;

    @SerializedName("limit")
    public String limit;

    @SerializedName("offset")
    public String offset;

    @SerializedName("memberid")
    public String memberid;

    @SerializedName("total_record")
    public String total_record;

    @SerializedName("total_pages")
    public String total_pages;

    @SerializedName("current_page")
    public String current_page;
}
