/*
 * Reads and writes app state in one private SharedPreferences file named by TwiConstant.TWI_PREF:
 * session, login and stockist flags, member ID, sponsor, upline, longitude, latitude, year, IP and
 * free-form keys. Each call fetches the preferences through the stored context and writes with
 * apply, which updates memory at once and disk in the background. Missing keys read as "", false,
 * or "n/a" for location, year and IP.
 */
package com.syrovo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrovo.constant.TwiConstant;

@SuppressWarnings ({"unused"})
public class SharedPref {

    private Context context;

    public SharedPref(Context context) {
        this.context = context;
    }

    private SharedPreferences sharedPreferences() {
        return context.getSharedPreferences(TwiConstant.TWI_PREF, Context.MODE_PRIVATE);
    }

    public void storePrefSession(String session) {
        sharedPreferences().edit().putString(TwiConstant.TWI_SESSION, session).apply();
    }

    public String getPrefSession() {
        return sharedPreferences().getString(TwiConstant.TWI_SESSION, "");
    }

    // Only ever writes true; clearPrefData is what sets it back to false.
    public void storeIsLogin() {
        sharedPreferences().edit().putBoolean(TwiConstant.TWI_IS_LOGIN, true).apply();
    }

    public Boolean getPrefIsLogin() {
        return sharedPreferences().getBoolean(TwiConstant.TWI_IS_LOGIN, false);
    }

    // Stores true only for exactly 1; 0, 2 or -1 all store false.
    public void storePrefIsStockist(int stockist) {
        sharedPreferences().edit().putBoolean(TwiConstant.TWI_IS_STOCKIST, stockist == 1).apply();
    }

    public Boolean getPrefIsStockist() {
        return sharedPreferences().getBoolean(TwiConstant.TWI_IS_STOCKIST, false);
    }

    public void storePrefMemberId(String userId) {
        sharedPreferences().edit().putString(TwiConstant.TWI_PREF_MEMBER_ID, userId).apply();
    }

    public String getPrefMemberId() {
        return sharedPreferences().getString(TwiConstant.TWI_PREF_MEMBER_ID, "");
    }

    // Sets the login-related keys to false or "" instead of removing them, which gives the same
    // reads as never-set keys; free-form store keys, location, year and IP are left as they are.
    public void clearPrefData() {
        sharedPreferences().edit()
                .putBoolean(TwiConstant.TWI_IS_STOCKIST, false)
                .putString(TwiConstant.TWI_PREF_MEMBER_ID, "")
                .putString(TwiConstant.TWI_SESSION, "")
                .putBoolean(TwiConstant.TWI_IS_LOGIN, false)
                .putString(TwiConstant.TWI_SPONSOR, "")
                .putString(TwiConstant.TWI_UPLINE, "")
                .apply();
    }

    // Keys are upper-cased on both write and read, so "token" and "TOKEN" share one entry.
    public void setStore(String key, String value) {
        sharedPreferences().edit().putString(key.toUpperCase(), value).apply();
    }

    public String getStore(String key) {
        return sharedPreferences().getString(key.toUpperCase(), "");
    }

    // Blanks rather than removes, so getStore then returns "" just as for a missing key.
    public void clearStore(String key) {
        sharedPreferences().edit().putString(key.toUpperCase(), "").apply();
    }

    public void storePrefUpline(String upline) {
        sharedPreferences().edit().putString(TwiConstant.TWI_UPLINE, upline).apply();
    }

    public String getPrefUpline() {
        return sharedPreferences().getString(TwiConstant.TWI_UPLINE, "");
    }

    public void storePrefSponsor(String sponsor) {
        sharedPreferences().edit().putString(TwiConstant.TWI_SPONSOR, sponsor).apply();
    }

    public String getPrefSponsor() {
        return sharedPreferences().getString(TwiConstant.TWI_SPONSOR, "");
    }

    // These literal lowercase keys bypass the upper-casing, so setStore("longitude") writes a
    // separate LONGITUDE entry.
    public void storeLong(String longitude) {
        sharedPreferences().edit().putString("longitude", longitude).apply();
    }

    public String getLong() {
        return sharedPreferences().getString("longitude", "n/a");
    }

    public void storeLat(String lat) {
        sharedPreferences().edit().putString("latitude", lat).apply();
    }

    public String getLat() {
        return sharedPreferences().getString("latitude", "n/a");
    }

    public void storeYear(String year) {
        sharedPreferences().edit().putString("year", year).apply();
    }

    public String getYear() {
        return sharedPreferences().getString("year", "n/a");
    }

    public void storeIP(String ip) {
        sharedPreferences().edit().putString("ip", ip).apply();
    }

    public String getIP() {
        return sharedPreferences().getString("ip", "n/a");
    }

}
