/*
 * Holds one page of the serial card list: the fragment reads rows from serial_list and the last
 * page number for paging from total_pages.
 */
package com.syrovo.modules.regular.cardcenter.transfer;

import java.util.List;

public class CardCenterTransferListModel {
    public List<CardCenterTransferModel> serial_list;
    public Integer total_record;
    public Integer limit;
    public Integer offset;
    public Integer total_pages;
    public String memberid;
    public String current_page;
}
