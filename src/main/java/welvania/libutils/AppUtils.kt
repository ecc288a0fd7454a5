/*
 * Reads the running app's own version name and version code from the package manager. It also
 * builds a device identifier by trying several id sources in turn until one yields non-empty text.
 * Each method takes any Context and uses only its application context.
 */
package welvania.libutils

import android.content.Context
import android.content.pm.PackageManager

import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier

object AppUtils {
    /**
     * 获取应用程序版本名称信息
     * @param context
     * @return 当前应用的版本名称
     */
    fun getVersionName(context: Context): String? {
        try {
            val applicationContext = context.applicationContext
            val packageManager = applicationContext.packageManager
            // Looks up the app's own package with flag 0, so only basic package info is requested.
            // A failed lookup falls through to the null return.
            val packageInfo = packageManager.getPackageInfo(applicationContext.packageName, 0)
            return packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取应用程序版本号
     * @param context
     * @return 当前应用的版本号
     */
    fun getVersionCode(context: Context): Int {
        try {
            val applicationContext = context.applicationContext
            val packageManager = applicationContext.packageManager
            val packageInfo = packageManager.getPackageInfo(applicationContext.packageName, 0)
            return packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Zero is the result when the package lookup fails.
        return 0
    }

    fun getDeviceIdentifierId(context: Context): String {
        var id = ""
        // Order is OAID when supported and non-empty, else Android ID, else Widevine ID, else
        // GUID. Each later source is tried only when the one before returned empty text.
        if (DeviceID.supportedOAID(context) && DeviceID.getOAID().isNotEmpty()) {
            id = DeviceID.getOAID()
        } else {
            id = DeviceIdentifier.getAndroidID(context)
            if (id.isEmpty()) {
                id = DeviceIdentifier.getWidevineID()
                if (id.isEmpty()) {
                    id = DeviceIdentifier.getGUID(context)
                }
            }
        }
        return id
    }
}
