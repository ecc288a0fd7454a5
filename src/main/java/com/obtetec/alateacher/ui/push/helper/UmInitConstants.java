package com.obtetec.alateacher.ui.push.helper;

/**
 * 常量
 *
 */
public class UmInitConstants {

    /** app key */
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    /** Master Secret */
    public static final String APP_MASTER_SECRET = "YOUR_UMENG_MASTER_SECRET";
    /** 渠道名称 */
    public static final String CHANNEL = "Aljsm";
    /** message_secret */
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    /** 小米 ID */
    public static final String MI_ID = "YOUR_MI_APP_ID";
    /** 小米 key */
    public static final String MI_KEY = "YOUR_MI_APP_KEY";

    /** 魅族 */
    public static final String MEI_ZU_ID = "YOUR_MEIZU_APP_ID";
    /** 魅族 */
    public static final String MEI_ZU_KEY = "YOUR_MEIZU_APP_KEY";

    /** OPPO */
    public static final String OPPO_KEY = "YOUR_OPPO_APP_KEY";
    /** OPPO */
    public static final String OPPO_SECRET = "YOUR_OPPO_APP_SECRET";
}
