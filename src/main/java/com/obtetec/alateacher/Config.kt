/*
 * Holds the release flag, the web page URLs the app opens, the version-check endpoint and the mini
 * program IDs. Page URLs are built on STATIC_PAGE_HOST, which is read once from the system
 * property alateacher.pageHost with a fixed fallback. That property must therefore be set before
 * UrlConstant is first used. CHECK_VERSION_URL follows DataLayerConfig.ApiUrl in the same way.
 */
package com.obtetec.alateacher

import com.obtetec.alateacher.data.DataLayerConfig

/**
 * @desc APP配置常量
 */
object Config {
    /**
     * APP是否打包为测试环境
     */
    const val IS_DEBUG = false

    object UrlConstant {
        /**
         * 联合抽奖后台 主机地址
         */
        const val UNION_LOTTERY_ADMIN_URL = "http://portal.example/education"

        /**
         * 版本检查 (XUpdate), 在接口主机上
         */
        val CHECK_VERSION_URL = DataLayerConfig.ApiUrl + "/app/version/check"

        /**
         * 静态页面主机地址
         */
        private val STATIC_PAGE_HOST = System.getProperty("alateacher.pageHost") ?: "http://portal.example"
        /**
         * There are two page roots, /education and /h5. Each page constant appends a hash route
         * such as /#/user-privacy to one of them.
         */
        private val STATIC_PAGE_URL = STATIC_PAGE_HOST + "/education"
        private val STATIC_PAGE_URL_NEW = STATIC_PAGE_HOST + "/h5"

        /**
         * 隐私保护政策
         */
        val PRIVACY_POLICY_URL = STATIC_PAGE_URL + "/#/user-privacy"

        /**
         * 用户协议
         */
        val USER_AGREEMENT_URL = STATIC_PAGE_URL + "/#/user-services-agreement"

        /**
         * 身份权益
         */
        val IDENTITY_RIGHTS_URL = STATIC_PAGE_URL_NEW + "/#/identity-rights"

        /**
         * 图书卡会员权益
         */
        val BOOK_IDENTITY_RIGHTS_URL = STATIC_PAGE_URL_NEW + "/#/library-card-benefits"

        /**
         * 奖金规则
         */
        val PRIZE_INFO_URL = STATIC_PAGE_URL + "/#/user-services-agreement"

        /**
         * 户外活动说明页
         */
        val OUTDOOR_URL = STATIC_PAGE_URL + "/#/evoke-clouds"

        /**
         * 我的会员-悦享阅读
         */
        val HSYD_URL = STATIC_PAGE_URL_NEW + "/#/teacher-reading-1"


        /**
         * 我的会员-点赞
         */
        val LIKE_URL = STATIC_PAGE_URL_NEW + "/#/like-station"

        //查看报名页面
        @JvmField
        var LOOK_SIGN_UP_URL =
            STATIC_PAGE_URL_NEW + "/#/enter-name-list?offlineActivityId="


        /**
         * 我的金融-立即加入 动态参数 mobileNo 与 token
         */
        val FINANCIAL_SERVICE_PATH = STATIC_PAGE_URL + "/#/join-teachers"

        val URL_TEST = "http://192.168.1.58:8000/#/activity"

        /**
         * 生成 金融服务地址 加入的链接
         * @param token 登录token
         * @param mobileNo 用户手机号
         */
        fun financialServiceUrl(token: String?, mobileNo: String?): String {
            // Values are inserted exactly as given, so a null becomes the text null. With token
            // abc and mobileNo 138 the result ends in
            // /education/#/join-teachers?token=abc&mobileNo=138, with the query inside the hash
            // fragment.
            return "$FINANCIAL_SERVICE_PATH?token=$token&mobileNo=$mobileNo"
        }


    }

    /**
     * 微信小程序常量
     */
    object MiniProgramConstant {
        /** 应用APPID */
        const val APPID_WX = "YOUR_WX_APP_ID"

        /** 小程序的原始ID */
        const val XCXYSID_BK = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
    }

}
