// Stand-in for ARouter (com.alibaba.android.arouter), for this project's build and tests.
package com.alibaba.android.arouter.utils;

public class TextUtils {
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
