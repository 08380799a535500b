/*
 * Gson model of the point status response: member identity, loyalty and basic point totals, and
 * the basic progress bar's text, colour and flag. All fields are strings except
 * basic_progress_bar.
 */
package com.syrovo.modules.regular.point.mypoint;

import com.google.gson.annotations.SerializedName;

public class PointStatusModel {

    @SerializedName("memberid")
    public String memberid;
    @SerializedName("fullname")
    public String fullname;
    @SerializedName("loyalty_point")
    public String loyalty_point;
    @SerializedName("basic_point")
    public String basic_point;
    /**
     * This is the only numeric field, and Gson parses it as a float.
     */
    @SerializedName("basic_progress_bar")
    public float basic_progress_bar;
    @SerializedName("basic_progress_text")
    public String basic_progress_text;
    @SerializedName("basic_has_ro")
    public String basic_has_ro;
    @SerializedName("basic_progress_color")
    public String basic_progress_color;

}
