/*
 * Inherits all push-receiving behavior from MeizuPushReceiver, adding and overriding nothing.
 */
package com.obtetec.alateacher.ui.push.mfr;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {

}
