/*
 * Holds a product's id and quantity, both as strings.
 */
package com.syrovo.modules.regular.cardcenter.returns;

public class ProductModel {
    public String product_id;
    public String product_qty;
}
