/*
 * Setting data: the member's default product id and the product list a spinner shows by name.
 */
package com.syrovo.modules.regular.repeatorder.setting;

import java.util.List;

public class SettingCheckAvailable {
    public String memberid;
    public String default_product_id;
    public List<Product> product_list;

    /**
     * Non-static inner class, so creating one needs an outer SettingCheckAvailable instance.
     */
    public class Product {
        public String product_id;
        public String product_name;
        public String product_price;

        @Override
        public String toString() {
            return product_name;
        }
    }
}
