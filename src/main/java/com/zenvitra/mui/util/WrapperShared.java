/*
 * Reads and writes string and int settings in the private tempobetsu preferences file. Each
 * instance opens the same file, so a value saved through one instance is read by another. The
 * writes use apply, which updates memory at once and writes to disk in the background.
 */
package com.zenvitra.mui.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in one SharedPreferences file.
 */
public class WrapperShared {

    private static final String PREF_NAME = "tempobetsu";

    private final SharedPreferences mPrefs;

    public WrapperShared(Context context) {
        mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return mPrefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mPrefs.getInt(key, defValue);
    }

    public void saveString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public void saveInt(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public void deleteKey(String key) {
        mPrefs.edit().remove(key).apply();
    }
}
