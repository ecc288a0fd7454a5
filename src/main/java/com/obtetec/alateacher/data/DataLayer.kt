package com.obtetec.alateacher.data

import android.content.Context
import com.tencent.mmkv.MMKV
import welvania.log.argos.Argos

object DataLayer {

    /**
     * Initialize the Data Layer before use.
     *
     * @param context Application context.
     */
    fun initialize(context: Context, debugMode: Boolean = false) {
        // 本地存储初始化
        initMMKV(context)

        DataLayerConfig.debugMode = debugMode
    }

    private fun initMMKV(context: Context) {
        // MMKV must be initialized before any MMKV instance is opened; the returned root directory
        // is logged.
        val mmkvPath = MMKV.initialize(context)
        Argos.d("mmkv root: $mmkvPath")
    }

}
