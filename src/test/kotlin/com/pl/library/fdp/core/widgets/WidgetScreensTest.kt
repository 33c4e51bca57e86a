/*
 * Renders the three widget kinds from results produced by the real provider over a fake widget
 * service, under Robolectric with a fully set-up AppCompatActivity. The three kinds are an in-line
 * banner view, a popup dialog fragment, and a full-screen interstitial activity. served() stores
 * the placement's measurement tracker in FdpCore.measurements. That tracker's event tracker writes
 * each event's label into a recording DAO, so the tests compare labels. Showing a result of the
 * wrong kind throws FdpWrongWidgetError, while an unknown type shows nothing. After each test a
 * new session stops and drops the trackers, so none carries over.
 */
package com.pl.library.fdp.core.widgets

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.pl.library.fdp.config.FdpConfig
import com.pl.library.fdp.config.FdpWrongWidgetError
import com.pl.library.fdp.core.FdpCore
import com.pl.library.fdp.core.events.FdpEventTrackerImpl
import com.pl.library.fdp.core.measurements.WidgetMeasurementTracker
import com.pl.library.fdp.data.storage.MemoryCache
import com.pl.library.fdp.events.data.consent.ConsentService
import com.pl.library.fdp.events.data.database.dao.AttributesDao
import com.pl.library.fdp.events.data.database.dao.EventsDao
import com.pl.library.fdp.events.data.entities.Attribute
import com.pl.library.fdp.events.data.entities.Event
import com.pl.library.fdp.events.data.session.SessionObserver
import com.pl.library.fdp.events.data.session.SessionService
import com.pl.library.fdp.services.sync.SyncScheduler
import com.pl.library.fdp.services.sync.SyncService
import com.pl.library.fdp.core.widgets.inlinebanner.FdpWidgetView
import com.pl.library.fdp.core.widgets.interstitial.FdpWidgetInterstitial
import com.pl.library.fdp.core.widgets.interstitial.templates.InterstitialDefaultTemplateActivity
import com.pl.library.fdp.core.widgets.popup.FdpWidgetPopup
import com.pl.library.fdp.data.mappers.EntityMapper
import com.pl.library.fdp.identity.data.repositories.IdentityRepository
import com.pl.library.fdp.installation.data.repositories.InstallationRepository
import com.pl.library.fdp.identity.data.entities.Identity
import com.pl.library.fdp.services.SharedServicesModule
import com.pl.library.fdp.services.concurrency.DispatcherProvider
import com.pl.library.fdp.widgets.data.WidgetsDataModule
import com.pl.library.fdp.widgets.data.entities.Placement
import com.pl.library.fdp.widgets.data.mappers.PlacementMapper
import com.pl.library.fdp.widgets.data.network.WidgetService
import com.pl.library.fdp.widgets.data.network.dtos.PlacementDto
import com.pl.library.fdp.widgets.data.repositories.WidgetRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetScreensTest {

    private val config = FdpConfig("http://127.0.0.1/", 180, 5, 3, false, false, "http://127.0.0.1/", 0)
    /**
     * setup() runs the activity through create, start and resume, so it can host views and
     * fragments and start other activities.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * No identity is ever available to the provider or the event tracker.
     */
    private val identities = object : IdentityRepository {
        override suspend fun getIdentity(): Identity? = null
        override suspend fun updateIdentity(identity: Identity) {}
        override suspend fun deleteIdentity() = true
    }

    /** Labels of the widget events stored, in order; the view events come from a polling loop. */
    private val events = java.util.concurrent.CopyOnWriteArrayList<String>()
    /**
     * View events depend on polling timing, so assertions about clicks and dismisses use this list
     * without them.
     */
    private val actions get() = events.filterNot { it.endsWith("-view") }

    /** The app's measurement tracker for the placement, storing into a recording events table. */
    private val tracker = run {
        // Unconfined dispatchers and scope make stores happen during the click or dismiss that
        // causes them.
        val unconfined = object : DispatcherProvider {
            override fun unconfined() = Dispatchers.Unconfined
            override fun default() = Dispatchers.Unconfined
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
        }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // A scheduler that does nothing, a sync that always succeeds, a fixed session and granted
        // consent, so every tracked event reaches the recording DAO.
        val eventTracker = FdpEventTrackerImpl(
            object : SyncScheduler {
                override fun scheduleSync() {}
                override fun cancelSync() {}
            },
            object : SyncService {
                override suspend fun syncData() = true
            },
            object : SessionService {
                override suspend fun loadCurrentSessionId() = "session-1"
                override fun onAppBackgrounded() {}
                override fun onAppForegrounded() {}
                override fun register(observer: SessionObserver) {}
                override suspend fun startNewSession() = "session-1"
                override fun unregister(observer: SessionObserver) {}
            },
            object : ConsentService {
                override suspend fun hasConsent() = true
                override suspend fun observeConsent() {}
                override suspend fun unObserveConsent() {}
                override suspend fun updateConsent(hasConsented: Boolean) {}
            },
            object : EventsDao {
                override suspend fun getSessionEvents(sessionId: String) = emptyList<Event>()
                // Only the label is kept, for example widget-pop-up-click.
                override suspend fun insert(event: Event) { events += event.label }
                override fun deleteSessionEvents(sessionId: String) {}
            },
            object : AttributesDao {
                override suspend fun insertAll(attribute: List<Attribute>) {}
                override suspend fun getAll(eventId: String) = emptyList<Attribute>()
            },
            identities, MemoryCache(config), SharedServicesModule.provideSystemService(),
            SharedServicesModule.provideLoggingService(config), scope,
        )
        WidgetMeasurementTracker(scope, eventTracker, SharedServicesModule.provideSystemService(), SharedServicesModule.provideLoggingService(config), unconfined)
    }

    private fun text(value: String) = PlacementDto.Text(value, true, null)

    /** The widget the widgets service serves for a placement, as the app's provider returns it. */
    private fun served(type: String, template: String = "default"): FdpWidgetResult = runBlocking {
        val data = PlacementDto.ConfigData(
            text("**Match** day"), text("Two games tonight"), text("Tickets"),
            PlacementDto.Cta("https://tickets.example.test/tonight"), null, null, null,
        )
        val service = object : WidgetService {
            override suspend fun getPlacement(placementId: String, userIdentifier: String) =
                PlacementDto(placementId, "variant-1", PlacementDto.Config(mapOf("en-GB" to data), PlacementDto.Widget(type, template)))
        }
        val dispatchers = object : DispatcherProvider {
            override fun unconfined() = Dispatchers.Unconfined
            override fun default() = Dispatchers.Unconfined
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
        }
        @Suppress("UNCHECKED_CAST")
        val mapper = PlacementMapper(WidgetsDataModule.provideWidgetConfigMapper(), 0) as EntityMapper<PlacementDto, Placement>
        val provider: FdpWidgetProvider = WidgetProviderImpl(
            WidgetRepositoryImpl(service, mapper, dispatchers),
            identities,
            object : InstallationRepository {
                override suspend fun getInstallationId() = "install-1"
            },
            SharedServicesModule.provideSystemService(), dispatchers, SharedServicesModule.provideLoggingService(config),
        )
        // The tracker is registered under the placement id before the result is returned, so it is
        // in place before the widget is bound or started.
        provider("home-top", "home").also { FdpCore.measurements["home-top"] = tracker }
    }

    /** A new session stops and drops every placement's tracker. */
    @After
    fun stopTracking() = FdpCore.INSTANCE.onSessionStarted()

    /**
     * Runs pending main-looper work, such as fragment transactions and dismissals.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aServedInLineBannerIsShownAndItsCtaOpensTheLinkWhileOtherResultsLeaveTheViewEmpty() {
        val view = FdpWidgetView(activity)
        activity.setContentView(view)

        // The default in-line template fills title, description and action from the en-GB data.
        view.bind(served("in-line-banner"))
        assertEquals("Match day", view.text(R.id.fdp_in_line_default_title))
        assertEquals("Two games tonight", view.text(R.id.fdp_in_line_default_description))
        assertEquals("Tickets", view.text(R.id.fdp_in_line_default_action))

        // Clicking the banner itself, not only its action text, opens the CTA link as the data of
        // the next started activity.
        view.performClick()
        assertEquals("https://tickets.example.test/tonight", shadowOf(activity).nextStartedActivity.dataString)
        // The view event is stored before the click, and here the full list, views included, is
        // compared.
        assertEquals(listOf("widget-in-line-banner-view", "widget-in-line-banner-click"), events)

        // Binding an unknown type clears what was shown before.
        view.bind(served("carousel"))
        assertEquals(0, view.childCount)
        // A known but different kind is an error rather than an empty view.
        assertTrue(runCatching { view.bind(served("pop-up")) }.exceptionOrNull() is FdpWrongWidgetError)
    }

    @Test
    fun aPopupIsDismissedByItsCloseIconOnceAndItsCtaIsTrackedAsAClick() {
        val fm = activity.supportFragmentManager
        // An unknown type adds no fragment.
        FdpWidgetPopup.start(fm, served("carousel"))
        idle()
        assertTrue(fm.fragments.isEmpty())

        FdpWidgetPopup.start(fm, served("pop-up"))
        idle()
        // Exactly one dialog fragment is shown for the pop-up result.
        val popup = fm.fragments.single() as DialogFragment
        val root = popup.requireView()
        assertEquals("Match day", root.text(R.id.fdp_popup_default_title))

        // The action opens the CTA link and is tracked as a click.
        root.findViewById<View>(R.id.fdp_popup_default_action).performClick()
        assertEquals("https://tickets.example.test/tonight", shadowOf(activity).nextStartedActivity.dataString)
        root.findViewById<View>(R.id.fdp_popup_default_close).performClick()
        // Idling lets the dismissal's fragment removal complete.
        idle()

        assertTrue(fm.fragments.isEmpty())
        // The click and the dismiss are each stored once, in that order.
        assertEquals(listOf("widget-pop-up-click", "widget-pop-up-dismiss"), actions)
        assertTrue(runCatching { FdpWidgetPopup.start(fm, served("interstitial")) }.exceptionOrNull() is FdpWrongWidgetError)
    }

    @Test
    fun anInterstitialOpensFullScreenAndItsCloseIconRecordsTheDismissAndFinishes() {
        // start launches the interstitial through an intent, which Robolectric records instead of
        // running.
        FdpWidgetInterstitial.start(activity, served("interstitial"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(InterstitialDefaultTemplateActivity::class.java.name, intent.component?.className)

        // Builds the activity from the recorded intent, so it receives the widget that was
        // started.
        val controller = Robolectric.buildActivity(InterstitialDefaultTemplateActivity::class.java, intent).setup()
        val screen = controller.get()
        // Searches the window's decor view, where the interstitial's layout lives.
        assertEquals("Match day", screen.window.decorView.text(R.id.fdp_interstitial_default_title))

        screen.findViewById<View>(R.id.fdp_interstitial_default_close).performClick()
        // The close icon both finishes the activity and stores the dismiss event.
        assertTrue(screen.isFinishing)
        assertEquals(listOf("widget-interstitial-dismiss"), actions)
        assertTrue(runCatching { FdpWidgetInterstitial.start(activity, served("pop-up")) }.exceptionOrNull() is FdpWrongWidgetError)
    }
}
