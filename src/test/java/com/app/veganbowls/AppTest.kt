package com.app.veganbowls

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.veganbowls.utility.SharedPrefsHelper
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Base of the app's tests: one replacement backend for the test JVM, the app pointed at it by
 * the base-URL settings, and a wait that runs the main looper while the app talks to it.
 */
abstract class AppTest {

    companion object {
        val server: StubServer by lazy {
            StubServer.start(0).also {
                System.setProperty("veganbowls.baseUrl", it.baseUrl())
                System.setProperty("veganbowls.youtubeUrl", it.youtubeUrl())
                // The app loads video thumbnails from img.youtube.com: the server answers as
                // that host. Calls to 127.0.0.1 don't take the proxy.
                System.setProperty("http.proxyHost", "127.0.0.1")
                System.setProperty("http.proxyPort", it.port().toString())
            }
        }
    }

    init {
        server
    }

    /**
     * SharedPrefsHelper keeps the first test's preferences object: start each test empty. The
     * lifecycle library keeps the first test's Application in a static view-model factory, so
     * view models (and the repositories' 401 restarts) of later tests would use a stale one.
     */
    @Before
    fun freshState() {
        SharedPrefsHelper.clear()
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // Play services reads the app's version meta-data once per process, through the first
        // context it is given: let it read it now, from this test's fresh context.
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(RuntimeEnvironment.getApplication())
        startProviders()
    }

    /**
     * The host's part at process start, which this host leaves out: create the content providers
     * that the app's package declares (Firebase starts from its provider).
     */
    private fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /**
     * Replies still in flight when a test ends would otherwise be delivered in the next test, to
     * screens of this one: let them arrive while this test's state stands.
     */
    @After
    fun settleAndStopFirebase() {
        val end = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        FirebaseApp.clearInstancesForTest()
    }

    /** The activity the app started last, checked against [expected] and started itself. */
    fun <T : Activity> nextActivity(expected: Class<T>): T {
        val intent: Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(expected.name, intent?.component?.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }

    /** The host's system chooser, which takes every chooser intent and says when no app can help. */
    fun installSystemChooser() = shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
        Intent(Intent.ACTION_CHOOSER),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Chooser" } })

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [condition] holds; fails after [timeoutMs]. */
    fun waitFor(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }
}
