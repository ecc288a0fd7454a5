package com.obtetec.alateacher

import android.os.Looper
import com.obtetec.alateacher.data.DataLayer
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.data.net.api.AlaApi
import java.nio.file.Path
import java.time.Duration
import org.junit.Assert.fail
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

    /** Runs the main looper (and its clock) until the condition holds, while the network threads work. */
    fun waitUntil(what: String, condition: () -> Boolean) = waitUntil({ what }, condition)

    /** Lets flows that a view model starts on a background thread subscribe, as a user's first tap would. */
    fun settle() {
        val end = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    fun waitUntil(what: () -> String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for ${what()}")
    }
}
