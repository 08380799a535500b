package com.syrovo.modules.regular.downlineplacement;

import java.util.List;

public class BankListModel {
    public List<Bank> bank_list;

    public class Bank {
        public String bank_code;
        public String bank_name;

        /**
         * A spinner adapter shows bank_name while the selected item still carries bank_code.
         */
        @Override
        public String toString() {
            return this.bank_name;
        }
    }

}
