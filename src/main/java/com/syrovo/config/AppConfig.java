/*
 * Reads AppConfig.properties from the app's assets once, in the constructor, then answers lookups
 * by key, with fixed keys for the API base URL and the token.
 */
package com.syrovo.config;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class AppConfig {

    private final Context context;

    private Properties properties;

    public AppConfig(Context context) {
        this.context = context;
        loadAppConfigFile();
    }

    private void loadAppConfigFile() {
        try {
            properties = new Properties();
            AssetManager ac = context.getAssets();
            // try-with-resources closes the asset stream even when load throws.
            try (InputStream is = ac.open("AppConfig.properties")) {
                properties.load(is);
            }
        } catch (IOException e) {
            System.out.print(e.getMessage());
        }
    }

    public String getProp(String key) {
        return properties.getProperty(key);
    }

    public String getApiBaseUrl() {
        return getProp("API_BASE_URL");
    }

    public String getToken(){
        return getProp("TOKEN");

    }

}
