package com.zenberel.delivery.client.ui

import com.zenberel.delivery.client.TestApp
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The README's start, not one of the tests that `mvn test` runs: the backend stand-in, then the
 * program (App, the launcher alias SplashActivityDefault, the screen it opens). It prints what
 * each screen shows and the requests the server answered, and saves a PNG of the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {

    @Test
    fun start() {
        // Native graphics draws each vsync at once; frames wait for the clock, so an endless
        // animation does not hold the main looper.
        ShadowChoreographer.setPaused(true)
        println("backend stand-in: ${Start.backend.url}")
        val next = Start.splash()
        println("splash opened ${next.component?.className}")
        val main = Start.open<BaseActivity>(next)
        Start.settle(2000)
        println("initialisation complete: ${Start.initialized(main)}")
        println("${main.javaClass.simpleName} shows: ${Start.texts(main)}")
        val png = File(System.getProperty("start.png", "target/start/main-screen.png")).absoluteFile
        Start.screenshot(main, png)
        println("screenshot: $png")
        println("the server answered: ${Start.backend.answered}")
        println("requests beyond this machine: ${TestApp.LoopbackOnly.refused}")
    }
}
