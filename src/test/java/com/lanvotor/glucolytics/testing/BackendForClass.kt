package com.lanvotor.glucolytics.testing

import backend.BackendStandIn
import org.junit.rules.ExternalResource

/**
 * A test class's backend stand-in, as its `@ClassRule`: started on a free port before the class's tests, with the app's
 * backend URL pointing at it, and stopped after them.
 */
class BackendForClass : ExternalResource() {
    @JvmField
    val backend = BackendStandIn()

    override fun before() {
        // Port 0 takes any free port. The property is set before the class's tests start the app.
        System.setProperty("glucolytics.backend.url", backend.start(0))
    }

    override fun after() = backend.stop()
}
