package uk.co.taldavo.thehundred

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: does the host's part of starting the app as Android does. Robolectric
 * creates the Application named in the manifest; this launches the manifest's launcher activity,
 * lets the main looper run so data arrives, follows each activity that the app starts, and saves
 * every screen it reaches under target/screens as a PNG and as the text it shows.
 * Run with: mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val out = File("target/screens").apply { mkdirs() }
    private var count = 0

    @Test
    fun start() {
        // The app's base URLs point at the local backend replacements (README, stubs/).
        uk.co.taldavo.thehundred.backend.LocalBackend.start()
        val context = RuntimeEnvironment.getApplication()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("the manifest names no launcher activity")
        while (intent != null && count < MAX_SCREENS) {
            val activity = launch(intent)
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun launch(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        save(activity)
        return activity
    }

    /** Runs the main looper until it is idle, giving background work time to post its results. */
    private fun settle() {
        repeat(SETTLE_ROUNDS) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(SETTLE_MILLIS)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun save(activity: Activity) {
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, WIDTH, HEIGHT)
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val name = String.format("%02d-%s", ++count, activity.javaClass.simpleName)
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$name.txt").writeText(visibleText(root).joinToString("\n"))
    }

    private fun visibleText(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = when {
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            view.contentDescription?.isNotBlank() == true -> listOf(view.contentDescription.toString())
            else -> emptyList()
        }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleText(group.getChildAt(it)) } }
        return own + children.orEmpty()
    }

    private companion object {
        const val MAX_SCREENS = 10
        const val SETTLE_ROUNDS = 20
        const val SETTLE_MILLIS = 100L
        const val WIDTH = 720
        const val HEIGHT = 1280
    }
}
