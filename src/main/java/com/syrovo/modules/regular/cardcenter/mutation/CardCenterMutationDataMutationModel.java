/*
 * Gson-mapped result of a mutation query: a list of rows whose fields match JSON keys of the same
 * name, all kept as strings. Being Serializable lets it travel as an Intent extra to the detail
 * screen.
 */
package com.syrovo.modules.regular.cardcenter.mutation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardCenterMutationDataMutationModel implements Serializable {

    @SerializedName("data_list")
    public List<DataList> data_list;

    /**
     * The price stays a string here, and the row holder parses it into a BigDecimal.
     */
    public class DataList implements Serializable {

        @SerializedName("serial_no")
        public String serial_no;

        @SerializedName("trans_date")
        public String trans_date;

        @SerializedName("serial_pin")
        public String serial_pin;

        @SerializedName("trans_summary")
        public String trans_summary;

        @SerializedName("serial_package")
        public String serial_package;

        @SerializedName("serial_price")
        public String serial_price;

        @SerializedName("serial_type")
        public String serial_type;

    }

}
