/*
 * Formats numbers via DecimalFormat: thousandFormat groups without decimals (1234567 gives
 * 1,234,567), format keeps two decimals (5 gives 5.00).
 */
package com.syrovo.utils;

import java.text.DecimalFormat;

@SuppressWarnings("unused")
public final class CurrencyUtils {

    public static String thousandFormat(Object any) {
        return new DecimalFormat("#,###").format(any);
    }

    public static String format(Object any) {
        return new DecimalFormat("#.00").format(any);
    }
}
