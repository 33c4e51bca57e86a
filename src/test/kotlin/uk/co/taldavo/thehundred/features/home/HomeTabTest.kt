package uk.co.taldavo.thehundred.features.home

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import com.cysanix.auth2.core.AuthProviderRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.backend.LocalBackend
import uk.co.taldavo.thehundred.common.App
import uk.co.taldavo.thehundred.common.SingletonComponentImpl
import uk.co.taldavo.thehundred.features.fixtures.FixturesFragment
import uk.co.taldavo.thehundred.features.main.MainActivity

/**
 * The home tab, the main screen's start tab (the real App, the local backend): its list with the
 * header and the feed's match strip, and the strip's button to all fixtures.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val prefs = (app.generatedComponent() as SingletonComponentImpl).provideUserPrefsProvider.get()

    @Before
    fun signedOut() = kotlinx.coroutines.runBlocking {
        LocalBackend.start()
        AuthProviderRegistry.getTokenStorage().saveToken(null, null)
    }

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    /** Frames come only as the looper's clock runs: the home tab, shown first, has a spinner that animates for ever. */
    @Before
    fun pauseFrames() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    /** Bounded idling: lets the main looper's clock run so background results arrive. */
    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun startMain(): MainActivity {
        // The cards load their pictures through Picasso, whose provider gives it its context.
        uk.co.taldavo.thehundred.AppStart.installProviders(app)
        prefs.setOnboardingDone(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return main
    }

    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    @Test
    fun `the start tab shows the home list with its header and the feed's match strip`() {
        val main = startMain()
        val home = main.shown()
        assertTrue("shown: $home", home is HomeFragment)
        assertEquals(R.id.nav_home, main.viewBinding.bottomNavigationView.selectedItemId)
        val rows = ((home as HomeFragment).binding.recycler.adapter as HomeAdapter).currentList
        assertTrue("rows: $rows", rows.first() is HeaderBlock)
        val strip = rows.filterIsInstance<FixturesBlock>().single()
        assertTrue(strip.fixtures.isNotEmpty() || strip.results.isNotEmpty())
    }

    @Test
    fun `the match strip's button opens the fixtures tab`() {
        val main = startMain()
        val home = main.shown() as HomeFragment
        val recycler = home.binding.recycler
        val position = (recycler.adapter as HomeAdapter).currentList.indexOfFirst { it is FixturesBlock }
        recycler.scrollToPosition(position)
        settle()
        val holder = recycler.findViewHolderForAdapterPosition(position) as HomeMatchesViewHolder
        holder.binding.actionButton.performClick()
        settle()
        assertTrue("shown: ${main.shown()}", main.shown() is FixturesFragment)
        assertEquals(R.id.nav_fixtures, main.viewBinding.bottomNavigationView.selectedItemId)
    }
}
