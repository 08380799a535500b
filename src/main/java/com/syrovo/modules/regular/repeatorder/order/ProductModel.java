/*
 * Plain product record; toString returns product_name, which is the text an ArrayAdapter displays
 * for it.
 */
package com.syrovo.modules.regular.repeatorder.order;

public class ProductModel {
    public String product_id;
    public String product_name;
    public String product_price;
    public String product_summary;

    @Override
    public String toString() {
        return product_name;
    }
}
