/*
 * Carries the details of a checked serial. These are its package, upline and sponsor with names
 * and levels, the placement position, a stockist flag, a product quantity limit and the available
 * products, all held as strings.
 */
package com.syrovo.modules.regular.downlineplacement;

import java.util.List;

public class ValidationModel {
    public String serial_id;
    public String serial_no;
    public String serial_pin;
    public String package_id;
    public String package_name;
    public String upline_id;
    public String upline_name;
    public String upline_level;
    public String sponsor_id;
    public String sponsor_name;
    public String sponsor_level;
    public String posisi;

    public String is_stockist;
    public String max_product_qty;
    public List<ProductList> product_list;

    /**
     * One selectable product; its stock is also kept as a string.
     */
    public class ProductList {
        public String product_id;
        public String product_name;
        public String product_stock;
    }

}
