/*
 * Holds one monthly commission response: member, year and month, plus a list of bonus entries.
 * Each entry has a type, a name, and cash, e-wallet and total amounts, all stored as strings.
 */
package com.syrovo.modules.regular.comission.bulanan;

import java.util.List;

public class ComissionMothlyModel {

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
