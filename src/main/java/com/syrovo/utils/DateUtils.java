/*
 * Formats and reformats dates with SimpleDateFormat in the device's default locale.
 */
package com.syrovo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

  public static String getDateFormat(String format, Date date) {
    SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
    return sdf.format(date);
  }

  /**
   * Parses date with inputFormat and re-emits it with outputFormat; on a parse failure the trace
   * is printed and "" is returned instead of throwing.
   */
  public static String convertDateStringFormat(String date, String inputFormat, String outputFormat) {
    String outputDate = "";
    // New formatters on each call, so no SimpleDateFormat instance, which is not thread-safe, is
    // shared.
    SimpleDateFormat sdf = new SimpleDateFormat(inputFormat, Locale.getDefault());
    SimpleDateFormat sdf2 = new SimpleDateFormat(outputFormat, Locale.getDefault());
    Date outputD;
    try {
      outputD = sdf.parse(date);
      outputDate = sdf2.format(outputD);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return outputDate;
  }
}
