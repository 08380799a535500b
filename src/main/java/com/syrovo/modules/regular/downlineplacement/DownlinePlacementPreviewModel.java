/*
 * Gson target for the placement preview result, with @SerializedName mapping each JSON key onto a
 * public field. The top level holds the sponsor, the sponsor's name and the upline id, and a
 * nested Preview describes the kiri and kanan slots and the upline member. Every class implements
 * Serializable, so the whole tree can be passed between screens.
 */
package com.syrovo.modules.regular.downlineplacement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DownlinePlacementPreviewModel implements Serializable {
    @SerializedName("sponsor")
    public String sponsor;

    @SerializedName("sponsor_name")
    public String sponsor_name;

    @SerializedName("upline")
    public String upline;

    /**
     * May be null if the JSON lacks a preview object, because Gson leaves missing keys at their
     * default.
     */
    @SerializedName("preview")
    public Preview preview;


    /**
     * The nested classes are inner, not static, so each one holds an implicit reference to a
     * DownlinePlacementPreviewModel. Java serialization then needs that outer class to be
     * Serializable too, and it is.
     */
    public class Preview implements Serializable {

        @SerializedName("kiri")
        public Kiri kiri;

        @SerializedName("kanan")
        public Kanan kanan;

        @SerializedName("upline")
        public Upline upline;
    }


    /**
     * Kiri and Kanan have the same three fields and are kept as separate types.
     */
    public class Kiri implements Serializable {

        @SerializedName("is_blank")
        public Boolean is_blank;

        @SerializedName("target_position")
        public Boolean target_position;

        @SerializedName("target_text")
        public String target_text;

    }

    public class Kanan implements Serializable {

        @SerializedName("is_blank")
        public Boolean is_blank;

        @SerializedName("target_position")
        public Boolean target_position;

        @SerializedName("target_text")
        public String target_text;

    }

    /**
     * Describes the upline member. Most values, including rating and join_date, arrive as strings
     * and are not parsed here.
     */
    public class Upline implements Serializable{
        @SerializedName("is_blank")
        public Boolean is_blank;
        @SerializedName("displayid")
        public String displayid;
        @SerializedName("target_position")
        public Boolean target_position;
        @SerializedName("memberid")
        public String memberid;
        @SerializedName("fullname")
        public String fullname;
        @SerializedName("icon")
        public String icon;
        @SerializedName("city")
        public String city;
        @SerializedName("rating")
        public String rating;
        @SerializedName("join_date")
        public String join_date;
        @SerializedName("total_downline")
        public TotalDownline total_downline;
        @SerializedName("total_cv")
        public TotalCv total_cv;

    }

    /**
     * Both sides are typed Object, so Gson accepts whatever JSON type arrives, such as a number,
     * string or nested object, and callers must check the runtime type.
     */
    public class TotalCv implements Serializable{
        @SerializedName("kiri")
        public Object kiri;
        @SerializedName("kanan")
        public Object kanan;
    }

    /**
     * Unlike TotalCv, these counts are fixed to String.
     */
    public class TotalDownline implements Serializable{
        @SerializedName("kiri")
        public String kiri;
        @SerializedName("kanan")
        public String kanan;
    }

}
