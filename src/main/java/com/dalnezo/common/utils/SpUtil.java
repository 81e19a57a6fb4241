package com.dalnezo.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept on the device in SharedPreferences. init must run once, with the activity, before
 * getInstance is used.
 */
public class SpUtil {

    private static SpUtil instance;
    private final SharedPreferences sp;

    private SpUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SpUtil(context);
    }

    public static SpUtil getInstance() {
        return instance;
    }

    /**
     * @return the stored value, or 0 when the key was never stored
     */
    public long getLong(String key) {
        return sp.getLong(key, 0);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
