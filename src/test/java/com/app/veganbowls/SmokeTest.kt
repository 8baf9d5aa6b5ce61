package com.app.veganbowls

import com.app.veganbowls.splash.SplashActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest : AppTest() {

    @Test
    fun launcherStarts() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNotNull(activity.window.decorView)
    }
}
