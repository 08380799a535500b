/*
 * One serial card row: the fragment collects serial_id when the row is ticked and shows serial_pin
 * in a toast when it is clicked.
 */
package com.syrovo.modules.regular.cardcenter.transfer;

public class CardCenterTransferModel {
    public Integer serial_id;
    public String serial_pin;
    public String serial_no;
    public String serial_owner;
    public String serial_price;
    public String package_id;
    public String package_name;
    public String prod_by;
    public String prod_date;

    public boolean isChecked;
}
