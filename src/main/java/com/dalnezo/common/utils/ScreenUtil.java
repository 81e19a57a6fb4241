/*
 * Reads the screen size in pixels from the display metrics of the given context's resources, with
 * no caching here.
 */
package com.dalnezo.common.utils;

import android.content.Context;

public class ScreenUtil {

    /**
     * 屏幕宽度，单位像素
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度，单位像素
     */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
