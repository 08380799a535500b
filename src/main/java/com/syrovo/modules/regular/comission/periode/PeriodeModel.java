package com.syrovo.modules.regular.comission.periode;

import java.io.Serializable;
import java.util.List;

/**
 * Commission per period. comm_list holds one row per period date, with amounts kept as strings.
 * A row is passed whole to the detail screen, so both classes are Serializable.
 */
public class PeriodeModel implements Serializable {

    public List<PeriodeListModel> comm_list;

    public class PeriodeListModel implements Serializable {
        public String cash_date;
        public String cash_referal;
        public String cash_titik;
        public String cash_cv;
        public String total_cash;
        public String total;
    }
}
