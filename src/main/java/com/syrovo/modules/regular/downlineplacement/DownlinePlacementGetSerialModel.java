/*
 * Holds a member id together with its list of serial entries.
 */
package com.syrovo.modules.regular.downlineplacement;

import java.util.List;

public class DownlinePlacementGetSerialModel {
    public String memberid;
    public List<DownlinePlacementSerialListModel> serial_data;
}
