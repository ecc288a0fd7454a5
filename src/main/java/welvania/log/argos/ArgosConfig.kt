/*
 * Holds logging settings that can only be built through the nested Builder. The Builder's
 * constructor fixes the debug flag, and each setter returns the builder so calls chain before
 * build(). Any setting that is never set stays null or 0.
 */
package welvania.log.argos

/**
 * 日志配置
 */
class ArgosConfig private constructor(
    val isDebug: Boolean,
    val cachePath: String?,
    val path: String?,
    val encryptKey16: ByteArray?,
    val encryptIV16: ByteArray?,
    val logFileRetainDay: Int,
    val maxFileSize: Int,
    val minSDCard: Int,
) {

    /**
     * Each build() call makes a new ArgosConfig from the builder's current values, so the builder
     * can be changed and built again.
     */
    class Builder(private val isDebug: Boolean) {
        private var cachePath: String? = null
        private var path: String? = null
        private var encryptKey16: ByteArray? = null
        private var encryptIV16: ByteArray? = null
        /**
         * Retention days, maximum file size and minimum SD card size stay 0 when their setters are
         * not called.
         */
        private var logFileRetainDay = 0
        private var maxFileSize = 0
        private var minSDCard = 0

        fun setCachePath(cachePath: String) = apply { this.cachePath = cachePath }

        fun setPath(path: String) = apply { this.path = path }

        fun setEncryptKey16(key: ByteArray) = apply { encryptKey16 = key }

        fun setEncryptIV16(iv: ByteArray) = apply { encryptIV16 = iv }

        fun setLogFileRetainDay(day: Int) = apply { logFileRetainDay = day }

        fun setMaxFileSize(size: Int) = apply { maxFileSize = size }

        fun setMinSDCard(size: Int) = apply { minSDCard = size }

        fun build() = ArgosConfig(
            isDebug, cachePath, path, encryptKey16, encryptIV16,
            logFileRetainDay, maxFileSize, minSDCard
        )
    }
}
