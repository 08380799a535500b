/*
 * Holds the reply for a four-level binary network diagram. There are fifteen node fields: one at
 * the first level, then two, four and eight, each named by its level and position.
 */
package com.syrovo.modules.regular.jaringan;

public class JaringanDiagramModel {

    public Item level1;
    public Item level2_1;
    public Item level2_2;
    public Item level3_1;
    public Item level3_2;
    public Item level3_3;
    public Item level3_4;
    public Item level4_1;
    public Item level4_2;
    public Item level4_3;
    public Item level4_4;
    public Item level4_5;
    public Item level4_6;
    public Item level4_7;
    public Item level4_8;

    /**
     * Item, TotalDownline and TotalCv are inner classes, not static ones. Ids, dates, ratings and
     * the downline and CV totals are all kept as strings; only placement_enable is a boolean.
     */
    public class Item{
        public String memberid;
        public String displayid;
        public String fullname;
        public String join_date;
        public String sponsor_id;
        public String sponsor_display;
        public String upline_id;
        public String upline_display;
        public String city;
        public String icon;
        public String rating;
        public TotalDownline total_downline;
        public TotalCv total_cv;
        public boolean placement_enable;
    }

    public class TotalDownline{
        public String kiri;
        public String kanan;
    }

    public class TotalCv{
        public String kiri;
        public String kanan;
    }
}
