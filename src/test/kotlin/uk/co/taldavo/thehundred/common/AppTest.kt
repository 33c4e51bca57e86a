/*
 * Checks the application that Robolectric builds from the manifest. It tests two things: that the
 * dependency graph fills the App's injected fields, and that the graph registers the process-wide
 * module singletons. Most checks compare a module's global entry with the graph's binding by
 * identity, so a module given a separate instance fails the test. The last part shows that user
 * prefs written through the injected instance are read back through a second instance built on the
 * same bindings.
 */
package uk.co.taldavo.thehundred.common

import org.robolectric.RuntimeEnvironment
import com.cysanix.auth2.core.AuthProviderRegistry
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.notification.tags.core.NotificationTags
import kotlinx.coroutines.isActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.taldavo.thehundred.domain.PrefsTeam
import uk.co.taldavo.thehundred.domain.UserPrefs

/**
 * The start of the app as Robolectric creates it from the manifest: the graph and the modules. In a
 * JVM of its own with the other tests that start the App (pom, profile app-tests-apart): the start
 * sets up process-wide module state (device tags, auth, Bridge) that other tests set up their own way.
 */
@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun `the app builds its graph, injects itself and sets up its modules`() {
        // There is no @Config override here, so the cast holds only while the manifest names App
        // as the application class.
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.generatedComponent() as SingletonComponentImpl

        assertSame(component.provider0.get(), app.dispatchers)
        // The device id is compared by value, not by identity, and must not be blank.
        assertEquals(component.provider1.get(), app.deviceId)
        assertTrue(app.deviceId.isNotBlank())
        assertTrue(app.applicationCoroutineScope.isActive)
        assertTrue(AuthProviderRegistry.getProvider() is FanscoreAuthProvider)
        assertSame(AuthProviderRegistry.getProvider(), component.provideFanscoreAuthProvider.get())
        assertTrue(NotificationTags.initConfig != null)
        assertSame(com.cysanix.bridge.core.BridgeCore.local, component.provideBridgeApiProvider.get())
        assertSame(com.cysanix.ticketing.Ticketing.ticketsDataSource, component.provideTicketsDataSourceProvider.get())

        // A singleton binding is built once; user prefs (3) are built on the preferences (4) and
        // Gson (5) bindings, so what one instance stores another reads.
        val prefs = component.provideUserPrefsProvider.get()
        assertSame(prefs, component.provider3.get())
        // The team is saved with men's-team id 601, which is what the second instance must read
        // back.
        prefs.saveFavouriteTeamUserPref(PrefsTeam(7, "Oval", 1, 601, 602, true))
        // A hand-built UserPrefs on the same preferences and Gson bindings reads what the injected
        // one wrote, so the value has to pass through the shared storage.
        val again = UserPrefs(component.provider4.get() as android.content.SharedPreferences, component.provider5.get() as com.google.gson.Gson)
        assertEquals(601, again.favTeam?.mensTeamOptaId)
    }
}
