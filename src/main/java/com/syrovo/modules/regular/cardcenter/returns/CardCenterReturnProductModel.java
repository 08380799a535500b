/*
 * Holds a list of products, each with an id and a name.
 */
package com.syrovo.modules.regular.cardcenter.returns;

import java.util.List;

public class CardCenterReturnProductModel {
    public List<Product> product_list;

    public class Product {
        public String product_id;
        public String product_name;
    }
}
