package com.obtetec.alateacher

import java.nio.file.Path
import stub.server.BackendStandIn

/**
 * The backend stand-in for the tests: started once per class loader on a free port of this machine, with the
 * app's API base URL pointed at it before the data layer reads it.
 */
object StandIn {
    val server: BackendStandIn by lazy {
        val data = listOf(Path.of("stubs/server/data/start-data.json"), Path.of("../stubs/server/data/start-data.json"))
            .first { it.toFile().exists() }
        BackendStandIn.start(0, data).also {
            System.setProperty("alateacher.apiUrl", it.baseUrl())
            System.setProperty("alateacher.pageHost", it.baseUrl())
        }
    }
}
