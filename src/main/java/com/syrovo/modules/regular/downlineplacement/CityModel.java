package com.syrovo.modules.regular.downlineplacement;

import java.util.List;

public class CityModel {
    public List<City> city_list;

    public class City {
        public String city_id;
        public String city_name;

        /**
         * A spinner adapter shows city_name while the selected item still carries city_id.
         */
        @Override
        public String toString() {
            return this.city_name;
        }
    }

}
