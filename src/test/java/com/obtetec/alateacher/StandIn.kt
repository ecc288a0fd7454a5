package com.obtetec.alateacher

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obtetec.alateacher.data.DataLayer
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.data.bean.Token
import com.obtetec.alateacher.data.net.api.AlaApi
import com.obtetec.alateacher.data.repository.AppRepo
import com.obtetec.alateacher.data.repository.SessionType
import com.obtetec.alateacher.data.repository.UserRepo
import java.nio.file.Path
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.BackendStandIn

/**
 * The backend stand-in for the tests: started once per class loader on a free port of this machine, with the
 * app's API base URL pointed at it before the data layer reads it.
 */
object StandIn {
    val server: BackendStandIn by lazy {
        val name = System.getProperty("alateacher.standInData") ?: "stubs/server/data/start-data.json"
        val data = listOf(Path.of(name), Path.of("..").resolve(name)).first { it.toFile().exists() }
        BackendStandIn.start(0, data).also {
            System.setProperty("alateacher.apiUrl", it.baseUrl())
            System.setProperty("alateacher.pageHost", it.baseUrl())
        }
    }

    /** The data layer as DataModule provides it to the app, talking to the stand-in. */
    fun alaApi(): AlaApi {
        server
        DataLayer.initialize(RuntimeEnvironment.getApplication())
        val client = DataModule.provideOkHttpClient(DataModule.provideHttpLoggingInterceptor(), DataModule.provideParamInterceptor())
        return DataModule.providesAlaApi(DataModule.providesRetrofit(client))
    }

    /**
     * Signs the member in as a finished phone login leaves the app (the stored session), with the union list that
     * the main screen caches; the agreement is taken as accepted.
     */
    fun signIn(mobile: String = "13800000001"): Token {
        AppRepo.setUserAgreementAndPolicyAgree()
        val userRepo = DataModule.providesUserRepo(alaApi())
        val token = runBlocking { userRepo.loginFlow(mobile).first()!! }
        UserRepo.storeUserInfo(token.data, token.token!!, token.expire!!, SessionType.LoginUser)
        runBlocking { userRepo.getOrgInfoNoFlow(UserRepo.orgId!!) }
        return token
    }

    /** The screen the app started next, which must be of the given class, created and resumed with its intent. */
    fun <T : Activity> started(type: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        waitUntil({ "${type.simpleName} to start" }) { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper (and its clock) until the condition holds, while the network threads work. */
    fun waitUntil(what: String, condition: () -> Boolean) = waitUntil({ what }, condition)

    fun waitUntil(what: () -> String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for ${what()}")
    }

    /** Prints what the user sees on a screen: its name and the texts of its visible views, top to bottom. */
    fun printScreen(activity: Activity) {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString().replace('\n', ' '))
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        println("== ${activity.javaClass.simpleName}" + (activity.title?.let { " \"$it\"" } ?: ""))
        texts.forEach { println("   $it") }
    }

    /** Back to the stand-in's start data, for tests that change members or applications others sign in with. */
    fun reset() = server.reset()

    /** A guest session, as the start leaves a visitor who hasn't logged in. */
    fun guest() {
        AppRepo.setUserAgreementAndPolicyAgree()
        runBlocking { DataModule.providesUserRepo(alaApi()).guestLogin() }
    }

    /** Taps the shown view that reads exactly this text (the first, top to bottom): it or its nearest clickable parent. */
    fun tap(root: View, text: String) {
        var found: View? = null
        fun walk(view: View) {
            if (found != null || !view.isShown) return
            if (view is TextView && view.text.toString() == text) found = view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        waitUntil({ "\"$text\" to show" }) { walk(root); found != null }
        var target: View = found!!
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
    }

    /** Taps the positive button of the dialog shown last, once it has shown (its buttons are wired then). */
    fun confirmDialog() {
        val latest = { org.robolectric.shadows.ShadowDialog.getLatestDialog() }
        waitUntil("a dialog") { latest()?.isShowing == true }
        (latest() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }
}

/** Test classes that use the stand-in extend this: it starts before the app reads its API settings. */
abstract class WithStandIn {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandIn.server
        }
    }
}

/**
 * A test-side WeChat app for the real WeChat SDK (com.tencent.mm.opensdk), as the SDK's classes look for it: the
 * package com.tencent.mm, signed with the certificate that WXApiImplComm.validateAppSignature compares it with, and a
 * provider on the authority that the SDK queries with each request (content://com.tencent.mm.sdk.comm.provider/...).
 * It records those requests: the path (e.g. "/launchWXMiniprogram") and the arguments the SDK sends.
 */
class WeChatStandIn : ContentProvider() {
    companion object {
        const val AUTHORITY = "com.tencent.mm.sdk.comm.provider"
        private const val CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009" +
            "06035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355" +
            "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355" +
            "040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110" +
            "300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b3009" +
            "06035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355" +
            "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355" +
            "040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110" +
            "300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323" +
            "670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80" +
            "db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df58" +
            "2d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c705824221" +
            "25ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9" +
            "cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"

        /** The requests the SDK sent since the last install: path and arguments. */
        val requests = mutableListOf<Pair<String, List<String?>>>()

        /** Installs WeChat on the test device. */
        fun install() {
            requests.clear()
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = "com.tencent.mm"
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature(CERTIFICATE))
                applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
            })
            Robolectric.buildContentProvider(WeChatStandIn::class.java).create(AUTHORITY)
        }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String?>?, sortOrder: String?): Cursor? {
        requests.add(uri.path!! to selectionArgs.orEmpty().toList())
        return null
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
