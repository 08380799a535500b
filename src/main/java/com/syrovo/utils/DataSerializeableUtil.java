/*
 * Gson wrapper mapping a JSON "data" field to a list of T.
 */
package com.syrovo.utils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataSerializeableUtil<T> implements Serializable {

  @SerializedName("data")
  public List<T> data;
}
