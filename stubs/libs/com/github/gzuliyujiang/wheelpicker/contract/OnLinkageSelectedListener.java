// Stand-in for the AndroidPicker/WheelPicker library (com.github.gzuliyujiang.wheelpicker), for this project's
// build and tests: called with the item of each of the three linked wheels (null where a wheel is empty).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
