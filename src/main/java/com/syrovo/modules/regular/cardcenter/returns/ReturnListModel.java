/*
 * One page of the return list response: paging figures as strings, plus that page's serial items.
 */
package com.syrovo.modules.regular.cardcenter.returns;

import java.util.List;

public class ReturnListModel {
    public String memberid;
    public String limit;
    public String offset;
    public String current_page;
    public String total_record;
    public String total_pages;
    public List<ReturnModel> serial_list;
}
