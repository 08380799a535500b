/*
 * Holds the member's bonus figures for one repeat-order month and year, all as strings.
 */
package com.syrovo.modules.regular.repeatorder.bonus;

public class ROBonusModel{
    public String memberid;
    public String ro_month;
    public String ro_year;
    public String ro_cashback;
    public String ro_bonus;
}
