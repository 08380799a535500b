/*
 * Holds a stockist's id, name and city as strings.
 */
package com.syrovo.modules.regular.cardcenter.returns;

public class ReturnStockistModel {
    public String stockist_id;
    public String stockist_name;
    public String stockist_city;
}
