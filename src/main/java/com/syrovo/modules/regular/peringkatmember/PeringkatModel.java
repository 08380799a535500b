/*
 * Holds the rating result: the member id, the current rating, and the next rating with the terms
 * for reaching it. The screen reads only the rating names, the current date and message, and the
 * terms; the bonus and pairing fields are carried alongside as strings.
 */
package com.syrovo.modules.regular.peringkatmember;

import java.util.List;

public class PeringkatModel {
    public String memberid;
    public CurrRating curr_rating;
    public NextRating next_rating;

    public class CurrRating {
        public int rating_enable;
        public String rating_id;
        public String rating_name;
        public String rating_date;
        public String rating_message;
        public String bonus_active;
        public String bonus_limit;
        public String bonus_amount;
        public String pairing_active;
        public String pairing_limit;
        public String pairing_package_name;
    }

    public class NextRating {
        public int rating_enable;
        public String rating_id;
        public String rating_name;
        public String rating_message;
        public String bonus_active;
        public String bonus_limit;
        public String bonus_amount;
        public String pairing_active;
        public String pairing_limit;
        public String pairing_package_name;
        public List<String> terms;
    }
}
