/*
 * A Serializable set of public string fields: sponsor and upline names and IDs, position, package
 * name, serial, serial ID and pin.
 */
package com.syrovo.utils;

import java.io.Serializable;

public class CustomDataModel implements Serializable {
  public String sponsorName;
  public String sponsorID;
  public String uplineName;
  public String uplineID;
  public String position;
  public String packageName;
  public String serial;
  public String serialID;
  public String pin;
}
