/*
 * Defines integer tags whose upper 16 bits form a group and lower bits a member; for example, (1
 * << 16) | 2 is 65538.
 */
package com.obtetec.alateacher.ui.constants;

public class TagManager {
    public final static int INTEGRAL_MAIN_UPDATE = 0x0001 << 16;
    public final static int GIFT_CATEGORY_NUM_UPDATE = 0x0001 << 16 | 0x0001;
    public final static int GIFT_ORDER_CANCEL_SUCCESS = 0x0001 << 16 | 0x0002;
    public final static int UNION_LOTTERY_SUCCESS_UPDATE = 0x0001 << 16 | 0x0003;
    public final static int RECEIVE_NEW_MSG_UPDATE = 0x0002 << 16;
}
