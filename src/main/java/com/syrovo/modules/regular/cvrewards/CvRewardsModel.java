/*
 * Data for one reward entry in the rewards response. Dates and CV amounts are all strings; the row
 * holder parses them, or shows "-" when they are null.
 */
package com.syrovo.modules.regular.cvrewards;

import java.util.List;

public class CvRewardsModel {

    public String reward_id;
    public String reward_name;
    public String reward_start;
    public String reward_end;
    public String reward_min_cv_kiri;
    public String reward_min_cv_kanan;
    public String total_cv_kanan;
    public String total_cv_kiri;
    public String reward_summary;
    public String achievement_result;
    public String achievement_message;
    public List<Checklist> reward_checklist;

    public class Checklist {
        public String text;
        /**
         * Declared as a Boolean wrapper, so it can be null as well as true or false.
         */
        public Boolean checked;
    }
}
