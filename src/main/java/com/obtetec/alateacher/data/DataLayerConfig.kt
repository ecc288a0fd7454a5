package com.obtetec.alateacher.data

object DataLayerConfig {

    /**
     * 是否为debug模式，请匹配 [com.obtetec.alateacher.Config.IS_DEBUG]值
     */
    var debugMode: Boolean = false

    /********* 网络请求配置 start *********/
    private const val API_TEST_URL = "http://203.0.113.10:8087"
    private const val API_PRODUCT_URL = "https://portal.example"
    private const val LOCAL_TEST_URL = "http://192.168.1.88:8087"

    /**
     * Retrofit's base URL; debugMode does not switch it. The system property alateacher.apiUrl points it
     * elsewhere (runs and tests on this machine).
     */
    val ApiUrl: String = System.getProperty("alateacher.apiUrl") ?: API_PRODUCT_URL
    /********* 网络请求配置 end *********/

    /**
     * 列表默认页长度
     */
    const val DEFAULT_PAGE_SIZE = 20
}
