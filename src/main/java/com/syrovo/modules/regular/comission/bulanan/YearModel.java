/*
 * Plain field holder: a member id, join date, current year and a list of year strings.
 */
package com.syrovo.modules.regular.comission.bulanan;

import java.util.List;

public class YearModel {

    public String memberid;
    public String join_date;
    public String curr_year;
    public List<String> list_year;
}
