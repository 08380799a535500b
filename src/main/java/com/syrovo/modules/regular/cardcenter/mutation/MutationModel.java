/*
 * Holds one mutation record's transaction and serial fields, all as strings.
 */
package com.syrovo.modules.regular.cardcenter.mutation;

public class MutationModel {

    public String trans_date;

    public String trans_summary;

    public String serial_package;

    public String serial_type;

    public String serial_no;

    public String serial_pin;

    public String serial_price;
}
