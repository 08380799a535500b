/*
 * Holds one serial card entry parsed from JSON, with each field bound to its key by
 * @SerializedName. It is Serializable, so it can travel in an Intent or Bundle.
 */
package com.syrovo.modules.regular.downlineplacement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DownlinePlacementSerialListModel implements Serializable {

        @SerializedName("card_id")
        public String card_id;

        @SerializedName("card_no")
        public String card_no;

        @SerializedName("card_pin")
        public String card_pin;

        @SerializedName("card_name")
        public String card_name;

        @SerializedName("card_owner")
        public String card_owner;

        @SerializedName("card_package_id")
        public String card_package_id;

        @SerializedName("card_package_name")
        public String card_package_name;

        /**
         * Adapters that display items via toString, such as ArrayAdapter, show the card name. An
         * unset card_name yields null.
         */
        @Override
        public String toString() {
                return this.card_name;
        }
}
