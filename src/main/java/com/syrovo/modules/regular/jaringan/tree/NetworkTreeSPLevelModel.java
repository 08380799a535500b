/*
 * Holds the levels that can be chosen. Each SPList pairs the code sent to the server with its
 * display label, and toString returns that label so the spinner's ArrayAdapter shows it.
 */
package com.syrovo.modules.regular.jaringan.tree;

import java.util.List;

public class NetworkTreeSPLevelModel {

    public String memberid;
    public String splevel;
    public List<SPList> data_list;

    public class SPList{
        public String splevel;
        public String level_display;

        @Override
        public String toString() {
            return level_display;
        }
    }
}
