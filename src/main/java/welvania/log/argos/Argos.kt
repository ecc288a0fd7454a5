package welvania.log.argos

import android.util.Log

/**
 * 日志工具，通过 android.util.Log 输出
 */
object Argos {
    private const val TAG = "Argos"

    /**
     * Until init is called debug messages are printed.
     */
    private var isDebug = true

    fun init(config: ArgosConfig) {
        isDebug = config.isDebug
    }

    /**
     * Debug messages are printed only when the config says debug.
     */
    fun d(message: Any?) {
        if (isDebug) {
            Log.d(TAG, message.toString())
        }
    }

    /**
     * A Throwable is printed with its stack trace.
     */
    fun e(message: Any?) {
        if (message is Throwable) {
            Log.e(TAG, message.message, message)
        } else {
            Log.e(TAG, message.toString())
        }
    }
}
