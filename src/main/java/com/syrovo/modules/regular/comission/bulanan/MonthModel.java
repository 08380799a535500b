/*
 * Holds a year's month list with member and date fields, and finds a month's index by id for the
 * month spinner. Each month's toString returns its name, which is the text the spinner shows.
 */
package com.syrovo.modules.regular.comission.bulanan;

import java.util.List;

public class MonthModel {

    public String memberid;
    public String curr_year;
    public String join_date;
    public String curr_month;
    public List<month> list_month;

    /** The position of the month with that id among the months, or -1. */
    public static int position(List<month> months, String id) {
        for (int i = 0; i < months.size(); i++) {
            // The comparison starts from the id argument, so a month whose own id is null never
            // matches.
            if (id.equals(months.get(i).id)) return i;
        }
        return -1;
    }

    public class month {

        public String id;
        public String name;

        @Override
        public String toString() {
            return name;
        }

    }

}
