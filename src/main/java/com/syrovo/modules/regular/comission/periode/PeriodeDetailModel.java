package com.syrovo.modules.regular.comission.periode;

import java.util.List;

/**
 * Commission detail of one period: one entry per commission type, each with its single
 * transactions, plus the grand total. Amounts are kept as strings.
 */
public class PeriodeDetailModel {

    public List<Detail> comm_list;
    public CommTotal comm_total;

    public class Detail {
        public String trans_name;
        public String total;
        public List<TransList> trans_list;

        public class TransList {
            public String trans_summary;
            public String amount;
        }
    }

    public class CommTotal {
        public String total;
    }
}
