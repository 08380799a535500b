/*
 * Holds a parsed growth response: the member id, the current month and year, and data_list with
 * one GrowthModel per row, every value as a String.
 */
package com.syrovo.modules.regular.jaringan.growth;

import java.util.List;

public class NetworkGrowthModel {
    public String memberid,curr_month,curr_year;
    public List<GrowthModel> data_list;

    public class GrowthModel{
        public String date,downline_kiri,downline_kanan,cv_kiri,cv_kanan,bonus_cv,bonus_cashback,bonus_refereal,
        bonus_titik,bonus_rating,bonus_mobile,bonus_stockist,bonus_ro;
    }
}
