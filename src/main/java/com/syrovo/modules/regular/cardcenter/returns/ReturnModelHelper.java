/*
 * Wraps a list of return items in a Serializable object, which the fragment passes to the
 * navigator.
 */
package com.syrovo.modules.regular.cardcenter.returns;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReturnModelHelper implements Serializable {
    @SerializedName("data_list") public List<ReturnModel> data_list;
}
