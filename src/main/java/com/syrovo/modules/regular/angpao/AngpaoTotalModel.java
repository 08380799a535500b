/*
 * Result of the total request; AngpaoPresenter passes it to onGetAngpaoTotalSuccess.
 */
package com.syrovo.modules.regular.angpao;

public class AngpaoTotalModel {

    public String memberid;

    public String envelope_pending;
}
