/*
 * Converts a dp value to whole pixels through AutoSizeUtils, passing the application instance as
 * context.
 */
package com.obtetec.alateacher.utils;

import com.obtetec.alateacher.App;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DpUtil {
    public static int dp2px(int dp) {
        return AutoSizeUtils.dp2px(App.Companion.getSInstance(),dp);
    }
}
