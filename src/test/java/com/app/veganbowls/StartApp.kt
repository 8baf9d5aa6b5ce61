package com.app.veganbowls

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.app.veganbowls.splash.CompleteSignUp
import com.app.veganbowls.splash.OnBoardingActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, not part of the test run: it does the host's part. The
 * replacement server starts (AppTest), Robolectric creates the app, the content providers that
 * its manifest declares are created as at process start (AppTest; Firebase starts from one), the
 * activity that the manifest names as launcher is launched, the app's own start runs, and the
 * screen then showing is printed and saved as a picture. With -Dstart.guest=true it first walks a new user's way to
 * "Browse as a guest" and starts the app again, as a returning user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        var activity = launch()
        if (System.getProperty("start.guest") == "true" && activity is OnBoardingActivity) {
            click(activity.findViewById<View>(R.id.tvGetStarted)!!)
            click(follow()!!.findViewById<View>(R.id.tvNext)!!)
            val completeSignUp = follow() as CompleteSignUp
            click(completeSignUp.findViewById<View>(R.id.clBrowseUser)!!)
            waitFor("the guest user") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
            follow()
            activity = launch()
        }
        waitFor("the screen to load", 5000) { true }
        println("Showing: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  $it") }
        val file = File(System.getProperty("start.picture", "target/start-screen.png")).absoluteFile
        picture(activity.window.decorView, file)
        println("Picture: $file")
    }

    /** Starts the launcher activity and follows what it starts after its splash time. */
    private fun launch(): AppCompatActivity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = Robolectric.buildActivity(
            Class.forName(launcher.component!!.className) as Class<AppCompatActivity>, launcher
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        while (true) activity = follow() ?: return activity
    }

    private fun follow(): AppCompatActivity? {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun picture(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
