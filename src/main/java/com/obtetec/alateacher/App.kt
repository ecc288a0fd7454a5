/*
 * Application entry point for Hilt that starts process-wide libraries in a fixed order in
 * onCreate: the Argos logger first, then routing, the XUpdate checker and screen adaptation, then
 * the data layer. The SDKs that may only run after the user accepts the agreement and privacy
 * policy come last: OAID registration, the AMap privacy flags and Umeng. They start at once if
 * consent is already recorded, or otherwise when the injected AppRepo's agreePolicyLiveData emits
 * true. The companion sInstance exposes the running App.
 */
package com.obtetec.alateacher

import android.annotation.SuppressLint
import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.obtetec.alateacher.data.DataLayer
import com.obtetec.alateacher.data.repository.AppRepo
import com.obtetec.alateacher.ui.push.helper.UmInitConfig
import com.obtetec.alateacher.ui.update.http.OKHttpUpdateHttpService
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateError
import com.zhy.http.okhttp.OkHttpUtils
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.AutoSizeLog
import okhttp3.OkHttpClient
import welvania.libutils.AppUtils
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos
import welvania.log.argos.ArgosConfig

@HiltAndroidApp
class App : Hilt_App() {

    companion object {
        /**
         * Null until onCreate runs; it is then set once per process and never cleared.
         */
        var sInstance: App? = null

    }

    @Inject
    lateinit var appRepo: AppRepo


    override fun onCreate() {
        // Hilt's generated base injects appRepo during this call, so appRepo must not be read
        // before it.
        super.onCreate()
        sInstance = this

        // Argos must come first because later steps log through it, for example
        // DataLayer.initialize via initMMKV.
        initArgos()
        initARouter()
        initUpdate()
        initAutosize()

        // data层初始化
        DataLayer.initialize(this, Config.IS_DEBUG)
        // way2:  listener the policy change
        observeAgreePolicyChanged()

    }

    /**
     * 初始化logger框架
     */
    @SuppressLint("SdCardPath")
    private fun initArgos() {
        // Logs go under filesDir/argos_v1 and cache under cacheDir, and log files are kept for 7
        // days. The two 50 values are in the units the Argos builder defines.
        val conf = ArgosConfig.Builder(Config.IS_DEBUG)
            .setCachePath(cacheDir.absolutePath)
            .setPath(filesDir.absolutePath + File.separator + "argos_v1")
            .setEncryptKey16("ARGOS_KEY_PLACEHOLDER".toByteArray())
            .setEncryptIV16("ARGOS_KEY_PLACEHOLDER".toByteArray())
            .setLogFileRetainDay(7)
            .setMaxFileSize(50)
            .setMinSDCard(50)
            .build()
        Argos.init(conf)
    }

    /**
     * 初始化路由框架
     */
    private fun initARouter() {
        ARouter.init(this)
    }

    /**
     * 监听协议改变
     */
    private fun observeAgreePolicyChanged() {

        // account is agreed already
        if (AppRepo.isUserAgreementAndPolicyAgreed()) {
            //OAID获取
            DeviceIdentifier.register(this)
            // These are the same three steps as in the observer below, so keep both branches in
            // step when adding a consent-gated SDK.
            initAMapLocationConfig()
            initUmengSDK()
            return
        }

        // account not agreed yet, wait observe it
        appRepo.agreePolicyLiveData.observeForever { policyAgreed ->
            if (policyAgreed) {
                Argos.d("agree policy changed")
                //OAID获取
                DeviceIdentifier.register(this)
                // The observer is never removed, so every later emission of true runs all three
                // steps again.
                initAMapLocationConfig()
                initUmengSDK()
            }
        }

    }

    //定位sdk权限管理 ( 需要放在主线程初始化前（ 用以同意和判断是否同意隐私政策 ））
    private fun initAMapLocationConfig() {

        val ctx = this

        //高德定位的隐私合规key
        AMapLocationClient.updatePrivacyShow(ctx, true, true)
        // Both privacy flags are set to true. This method is reached only once consent is recorded
        // or has just been emitted.
        AMapLocationClient.updatePrivacyAgree(ctx, true)
    }


    /**
     * APP应用更新初始化
     */
    private fun initUpdate() {
        // Connect and read timeouts are 20 seconds each, and this client is installed globally
        // through OkHttpUtils.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(20000, TimeUnit.MILLISECONDS)
            .readTimeout(20000, TimeUnit.MILLISECONDS)
            .build()
        OkHttpUtils.initClient(okHttpClient)

        val versionCode = AppUtils.getVersionCode(this)
        // Checks run only on request, since auto mode is off. They use POST on any network and
        // send the installed versionCode and deviceType 2.
        XUpdate.get()
            .debug(false)
            .isWifiOnly(false) //不限制只在wifi下检查版本更新
            .isGet(false) //使用post请求检查版本
            .isAutoMode(false) //非自动模式
            .param("appVersion", versionCode)
            .param("deviceType", 2) //android
            .setOnUpdateFailureListener { e ->
                e.printStackTrace() //设置版本更新出错的监听
                // Only the no-new-version result reaches the user, as a toast. Any other failure
                // is only printed.
                if (e.code == UpdateError.CHECK_NO_NEW_VERSION) {
                    ToastUtils.showToast("已是最新版本")
                }
            }
            .supportSilentInstall(false)
            .setIUpdateHttpService(OKHttpUpdateHttpService(true)) //这个必须设置！实现网络请求功能。
            .init(this)
    }


    private fun initUmengSDK() {
        UMConfigure.setLogEnabled(false)
        // preInit runs in every process, but full init runs only in the main process, on a new
        // thread that onCreate does not wait for.
        val isMainProcess = UMUtils.isMainProgress(this)
        UmInitConfig.preInit(this)
        if (isMainProcess) {
            Thread {
                UmInitConfig.init(applicationContext)
            }.start()
        }
    }

    /**
     * 初始化适配屏幕工具
     */
    private fun initAutosize() {
        // The listener below only logs each target's class name before and after adaptation.
        // Fragments are adapted as well, and the system font scale is ignored.
        AutoSize.initCompatMultiProcess(this)
        AutoSizeConfig.getInstance()
            .setCustomFragment(true) //支持自定义Fragment的适配
            .setExcludeFontScale(true) //屏蔽系统字体大小对 APP 字体大小的影响
            .setOnAdaptListener(object : onAdaptListener {
                override fun onAdaptBefore(target: Any, activity: Activity) {
                    AutoSizeLog.d(
                        String.format(
                            Locale.ENGLISH,
                            "%s onAdaptBefore!",
                            target.javaClass.name
                        )
                    )
                }

                override fun onAdaptAfter(target: Any, activity: Activity) {
                    AutoSizeLog.d(
                        String.format(
                            Locale.ENGLISH,
                            "%s onAdaptAfter!",
                            target.javaClass.name
                        )
                    )
                }
            })
    }
}
