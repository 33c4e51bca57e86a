/*
 * Hosts SelectTeamFragment in a small activity that joins the app's Hilt graph itself, then taps a
 * team card and reads what reaches the event bus. The activity builds its component through
 * ActivityComponentManager and passes its default ViewModel factory through l.P. It adds the
 * fragment synchronously in onCreate, so the fragment's views exist once Robolectric's setup
 * returns.
 */
package uk.co.taldavo.thehundred.features.team.selectTeam

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import okhttp3.internal.platform.l
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.TeamSelectedAction

/** Hosts the team picker on the app's graph, as the main activity does. */
class SelectTeamHostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    /**
     * Built lazily, on the first request for the component, once the activity exists.
     */
    private val manager by lazy { ActivityComponentManager(this) }
    override fun generatedComponent(): Any = manager.generatedComponent()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = l.P(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that every view inflated afterwards uses the
        // app style.
        setTheme(R.style.Hundred)
        super.onCreate(savedInstanceState)
        // commitNow attaches the fragment's view at once; the test's findViewById right after
        // setup() depends on this.
        supportFragmentManager.beginTransaction().add(android.R.id.content, SelectTeamFragment(), "teams").commitNow()
    }
}

@RunWith(RobolectricTestRunner::class)
class SelectTeamFragmentTest {

    @Test
    fun `a tap on a team card opens that team`() {
        val activity = Robolectric.buildActivity(SelectTeamHostActivity::class.java).setup().get()
        // The subscription is made before the click, so the event posted by the tap is recorded.
        val events = EventBus.events.test()

        activity.findViewById<android.view.View>(R.id.teamOval).performClick()

        // Exactly one event is expected, and it must name OVAL.
        assertEquals(listOf("OVAL"), events.values().map { (it as TeamSelectedAction).team.name })
    }
}
