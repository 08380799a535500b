/*
 * Holds a province list. Each Province's toString returns prov_name, so adapters show names rather
 * than ids.
 */
package com.syrovo.modules.regular.downlineplacement;

import java.util.List;

public class ProvinceModel {
    public List<Province> prov_list;

    public class Province {
        public String prov_id;
        public String prov_name;

        @Override
        public String toString() {
            return this.prov_name;
        }
    }

}
