/*
 * Receives the index the user confirmed in a wheel picker.
 */
package com.obtetec.alateacher.utils;

public interface WheelViewPositionCallBack {
     void onCallBackText(int position);
}
