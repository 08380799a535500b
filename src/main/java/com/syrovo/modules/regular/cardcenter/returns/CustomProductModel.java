/*
 * Serializable holder of two lists, product ids with quantities and product serials, with their
 * JSON keys fixed by SerializedName. ProductSerial declares no fields. Both nested types are inner
 * classes, so each instance is tied to an enclosing CustomProductModel.
 */
package com.syrovo.modules.regular.cardcenter.returns;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomProductModel implements Serializable{
    @SerializedName("productModels") public List<ProductModel> productModels;
    @SerializedName("productSerials") public List<ProductSerial> productSerials;

    public class ProductModel implements Serializable{
        @SerializedName("product_id") public String product_id;
        @SerializedName("product_qtv") public String product_qtv;
    }

    public class ProductSerial implements Serializable{
    }
}
