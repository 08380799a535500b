/*
 * Holds the member id, the wallet balance as a boxed Integer, and the list of products the order
 * form offers.
 */
package com.syrovo.modules.regular.repeatorder.order;

import java.util.List;

public class OrderFormAvailableModel {

    public String memberid ;

    public Integer saldo_ewallet ;

    public List<ProductModel> products;
}
