package com.obtetec.alateacher

import android.app.Activity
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
