/*
 * Response data for the commission total request: member, year and month, plus a list of per-bonus
 * Commission entries whose values are all strings.
 */
package com.syrovo.modules.regular.comission.total;

import java.util.List;

public class ComissionTotalModel {
    public String memberid;
    public String comm_year;
    public String comm_month;
    public List<Commission> comm_list;

    public class Commission {
        public String bonus_type;
        public String bonus_name;
        public String bonus_cash;
        public String bonus_ewallet;
        public String bonus_total;
    }
}
