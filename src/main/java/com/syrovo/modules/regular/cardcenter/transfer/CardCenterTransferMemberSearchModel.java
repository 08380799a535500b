/*
 * Plain holder for a member search result with an id, a city and a full name.
 */
package com.syrovo.modules.regular.cardcenter.transfer;

public class CardCenterTransferMemberSearchModel {
    public String memberid;
    public String city;
    public String fullname;
}
