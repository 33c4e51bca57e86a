/*
 * Drives the app from its launcher activity through whatever screens it opens, one loop step per
 * activity, and leaves a picture and the visible text of each screen on disk. After each launch,
 * start() first asks whether the activity started another of the app's own, and only if it did not
 * does it hand the activity to the onboarding or main-screen handler, whose returned intent
 * continues the loop. count is shared by save() and the loop, so it both numbers the files and
 * bounds the run. failures collects tab errors, so one broken tab does not hide the others. Every
 * interaction is followed by settle() before save() or nextActivity(), so posted results and newly
 * started activities are seen.
 */
package uk.co.taldavo.thehundred

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import uk.co.taldavo.thehundred.features.main.MainActivity
import uk.co.taldavo.thehundred.features.onboarding.OnboardingActivity
import java.io.File
import java.time.Duration

/**
 * The README's start command: does the host's part of starting the app as Android does. Robolectric
 * creates the Application named in the manifest; this launches the manifest's launcher activity,
 * lets the main looper run so data arrives, follows each activity that the app starts, and saves
 * every screen it reaches under target/screens as a PNG and as the text it shows. On the
 * onboarding it taps each step's skip, as a user can; on the main screen it taps each tab of the
 * bottom navigation in turn.
 * Every wait is bounded: the Choreographer is paused, so its frames come only as the main looper's
 * clock is run for a fixed time (unpaused, each frame moves the clock on and schedules the next, so
 * an endless animation, such as the splash's, keeps the looper's idle, and so buildActivity's setup,
 * busy for ever), and a watchdog ends a run that still hangs, printing where.
 * Run with: mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppStart.DISPLAY)
class AppStart {
    /**
     * Each test instance empties and recreates the output directory, so one run's screens never
     * mix with an earlier run's.
     */
    private val out = File("target/screens").apply { deleteRecursively(); mkdirs() }
    /**
     * Incremented by each save before use, so the first file is numbered 01; the loop stops once
     * it reaches MAX_SCREENS, so an onboarding that saves several steps uses up several of the
     * ten.
     */
    private var count = 0
    private val failures = mutableListOf<String>()

    @Test
    fun start() {
        // Started first, so a hang while the backend or the providers start is also cut off.
        watchdog()
        // Paused before any activity is built, since an unpaused setup() may never return.
        ShadowChoreographer.setPaused(true)
        // The app's base URLs point at the local backend replacements (README, stubs/).
        uk.co.taldavo.thehundred.backend.LocalBackend.start()
        val context = RuntimeEnvironment.getApplication()
        // Installed before the first launch, as a process start would have done before any
        // activity.
        installProviders(context)
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("the manifest names no launcher activity")
        // Ends when a handler returns no intent, or once ten screens have been saved even if the
        // app keeps opening activities.
        while (intent != null && count < MAX_SCREENS) {
            val activity = launch(intent)
            // An activity that started another by itself is followed before any handler taps
            // anything on it.
            intent = nextActivity(activity) ?: when (activity) {
                is OnboardingActivity -> onboard(activity)
                is MainActivity -> tabs(activity)
                else -> null
            }
        }
        // Checked only after the whole run, so every tab is tried and saved before a failure is
        // reported.
        assertTrue("screens that failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    private fun launch(intent: Intent): Activity {
        // Every intent reaching here names a component: the launcher intent does, and nextActivity
        // returns only intents whose component is in the app's package.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        println("AppStart: launching ${type.simpleName}")
        // setup() creates, starts, resumes and shows the activity; with frames paused it returns
        // instead of waiting on animations.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        save(activity, activity.javaClass.simpleName)
        return activity
    }

    /** The next activity of the app that [activity] started (the system's, such as a permission request, are passed over). */
    private fun nextActivity(activity: Activity): Intent? {
        while (true) {
            // Each read removes the intent from the started list, so passed-over intents are
            // dropped for good and the loop ends once the list is empty.
            val next = shadowOf(activity).nextStartedActivity ?: return null
            // An intent with no component compares as null here and is passed over too.
            if (next.component?.packageName == activity.packageName) return next
            println("AppStart: passing over $next")
        }
    }

    /**
     * Goes through the onboarding as a user who skips it: taps the toolbar's skip on each step
     * until the onboarding opens the next activity.
     */
    private fun onboard(onboarding: OnboardingActivity): Intent? {
        // At most MAX_STEPS taps; each round decides from the current step: no step ends the run,
        // a shown skip with a listener is tapped, anything else ends the run.
        repeat(MAX_STEPS) {
            val step = onboarding.supportFragmentManager.findFragmentById(R.id.onBoardingContainer)
            val skip = onboarding.findViewById<View>(R.id.onboardingSkip)
            if (step == null) {
                println("AppStart: the onboarding shows no step; the runner stops here")
                return null
            } else if (skip.isShown && skip.hasOnClickListeners()) {
                println("AppStart: skipping ${step.javaClass.simpleName}")
                skip.performClick()
            } else {
                println("AppStart: ${step.javaClass.simpleName} offers no skip; the runner stops here")
                return null
            }
            settle()
            // Checked after settle, since the tap may start the next activity only once posted
            // work runs; that activity ends the onboarding and becomes the loop's next launch.
            nextActivity(onboarding)?.let { return it }
            // The step shown after the tap is saved under its own class name, so each step gets
            // its own files.
            onboarding.supportFragmentManager.findFragmentById(R.id.onBoardingContainer)?.let {
                save(onboarding, "OnboardingActivity-${it.javaClass.simpleName}")
            }
        }
        // Five taps without a new activity end the run here.
        return null
    }

    /** Taps each tab of the main screen's bottom navigation in turn and saves what it shows. */
    private fun tabs(main: MainActivity): Intent? {
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        for (index in 0 until navigation.menu.size()) {
            val item = navigation.menu.getItem(index)
            println("AppStart: tapping the ${item.title} tab")
            try {
                // A view carrying the item's id is clicked as a finger would; when there is none,
                // the selection is set on the navigation directly.
                main.findViewById<View>(item.itemId)?.performClick() ?: run { navigation.selectedItemId = item.itemId }
                settle()
            } catch (e: Throwable) {
                e.printStackTrace()
                failures += "tab ${item.title}: $e"
            }
            val shown = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
            // For example, if the fourth save is a tab titled News showing NewsFragment, the files
            // are named 04-MainActivity-News-NewsFragment; with no fragment in the container the
            // last part is nothing.
            save(main, "MainActivity-${item.title}-${shown?.javaClass?.simpleName ?: "nothing"}")
        }
        // A tab may have started an activity, which then becomes the loop's next launch; otherwise
        // the run ends.
        return nextActivity(main)
    }

    /** Lets the main looper's clock run for a fixed time, giving background work time to post its results. */
    private fun settle() {
        // Twenty rounds of 100 ms give 2 s of looper clock, with 2 s of real time in between for
        // background threads to post their results.
        repeat(SETTLE_ROUNDS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SETTLE_MILLIS))
            Thread.sleep(SETTLE_MILLIS)
        }
    }

    private fun save(activity: Activity, screen: String) {
        (activity as? FragmentActivity)?.supportFragmentManager?.executePendingTransactions()
        val root = activity.window.decorView
        // The decor view is measured and laid out at exactly 720 by 1280 pixels, so every drawing
        // fills the bitmap whatever size the window reported.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, WIDTH, HEIGHT)
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // count grows before formatting, and anything other than letters, digits, underscore and
        // hyphen becomes an underscore: the sixth save of a screen named "Tab: 1" gives 06-Tab__1.
        val name = String.format("%02d-%s", ++count, screen.replace(Regex("[^A-Za-z0-9_-]"), "_"))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // One line per visible text, depth first in view order.
        File(out, "$name.txt").writeText(visibleText(root).joinToString("\n"))
        println("AppStart: saved target/screens/$name")
    }

    private fun visibleText(view: View): List<String> {
        // A view that is not VISIBLE contributes nothing, and neither do its children, since the
        // recursion stops here.
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = when {
            // A TextView's own text wins over its content description; either way its children are
            // still visited afterwards.
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            view.contentDescription?.isNotBlank() == true -> listOf(view.contentDescription.toString())
            else -> emptyList()
        }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleText(group.getChildAt(it)) } }
        // orEmpty covers views that are not groups.
        return own + children.orEmpty()
    }

    /** Ends a run that still hangs after [WATCHDOG_MINUTES], printing where each thread stands. */
    private fun watchdog() = Thread {
        // Sleeps the full ten minutes; a run that ends earlier simply exits the JVM with this
        // thread still asleep.
        Thread.sleep(Duration.ofMinutes(WATCHDOG_MINUTES).toMillis())
        System.err.println("AppStart: still running after $WATCHDOG_MINUTES minutes; the threads:")
        Thread.getAllStackTraces().forEach { (thread, stack) ->
            System.err.println("\"${thread.name}\"\n" + stack.joinToString("\n") { "    at $it" })
        }
        // halt ends the JVM at once with status 2 and runs no shutdown hooks.
        Runtime.getRuntime().halt(2)
    }.apply { isDaemon = true }.start()

    companion object {
        // Counts saved screens, not activities.
        private const val MAX_SCREENS = 10
        private const val MAX_STEPS = 5
        private const val SETTLE_ROUNDS = 20
        private const val SETTLE_MILLIS = 100L
        // 720 by 1280 is DISPLAY in pixels: xhdpi scales dp by 2, so 360 dp by 640 dp.
        private const val WIDTH = 720
        private const val HEIGHT = 1280

        /** The display the app runs in: [WIDTH] x [HEIGHT] pixels, a phone at 320 dpi. */
        const val DISPLAY = "w360dp-h640dp-xhdpi"
        private const val WATCHDOG_MINUTES = 10L

        /**
         * Installs the content providers that the manifest declares (such as Picasso's, which hands
         * Picasso.get() its context), as Android does when the app's process starts; Robolectric
         * does not.
         */
        fun installProviders(context: Context) {
            // GET_PROVIDERS fills providers from the manifest; with none declared it is null and
            // nothing is installed. Each provider's class is loaded by its declared name and
            // attached under its declared authority.
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
        }
    }
}
