/*
 * Holds one page of the downline list returned by the tree-list request: paging counters and
 * totals as strings, plus the rows that the adapter appends and the holder displays.
 */
package com.syrovo.modules.regular.jaringan.tree;

import java.util.List;

public class NetworkTreeListModel {

    public String memberid;
    public String search;
    public String limit;
    public String offset;
    public String total_record;
    public String total_pages;
    public String current_page;
    public List<Downline> downline_list;

    public class Downline{
        public String splevel;
        public String level;
        public String fullname;
        public String memberid;
        public String city;
        public String join_date;
        public String package_name;
    }

}
