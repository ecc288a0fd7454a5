/*
 * Holds shared integer codes for rank types, task types and login account states, plus one string
 * key named INTEGRAL_CENTER.
 */
package com.obtetec.alateacher.ui.constants;

public class Constants {
    public static final int INTEGRAL_RANK_TYPE_USER = 1;
    public static final int INTEGRAL_RANK_TYPE_SCHOOL = 2;

    public static final int INTEGRAL_TASK_TYPE_DAY = 1;
    public static final int INTEGRAL_TASK_TYPE_LONG = 2;

    //user
    public static final int LOGIN_ACCOUNT_NO_REGISTER = 2;
    public static final int LOGIN_ACCOUNT_APPLYING = 3;
    public static final int LOGIN_ACCOUNT_REFUSE = 4;

    public final static String INTEGRAL_CENTER = "integral_center";

}
