/*
 * Builds a NotificationSettingsViewModel on a real TagsUpdater and TagsDataSource, feeds it stored
 * tags from an in-memory DAO, then waits for the settings rows and checks which alerts the tags
 * switch on. The network API is a proxy that fails on any call. The rows can therefore come only
 * from the DAO's list and the shared preferences named "tags".
 */
package uk.co.taldavo.thehundred.features.notifications

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.notification.tags.core.data.DeviceTagsApi
import com.cysanix.notification.tags.core.data.TagsDao
import com.cysanix.notification.tags.core.data.TagsDataSource
import com.cysanix.notification.tags.core.data.TagsUpdater
import com.cysanix.notification.tags.core.data.models.DeviceTag
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.entities.Alert
import uk.co.taldavo.thehundred.entities.Header

/** The notification settings rows: each alert is on exactly when its first device tag is stored as the boolean true. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationSettingsViewModelTest {

    private fun viewModel(stored: List<DeviceTag>): NotificationSettingsViewModel {
        // The DAO always emits the given list and ignores saves and deletes, so nothing the view
        // model writes changes what it reads back.
        val dao = object : TagsDao {
            override fun getTags() = MutableStateFlow(stored)
            override suspend fun saveTags(tags: List<DeviceTag>) = Unit
            override suspend fun deleteTags() = Unit
        }
        // Every method called on this proxy throws, so a test passes only if building the rows
        // needs no network call.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeviceTagsApi::class.java)) { _, _, _ ->
            error("no network in this test")
        } as DeviceTagsApi
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("tags", 0)
        return NotificationSettingsViewModel(TagsUpdater(TagsDataSource(prefs, api, dao, "client", "device")), CoroutineDispatchers())
    }

    /**
     * Runs 100 rounds, each running the queued main-looper work and sleeping 20 ms while the list
     * is still empty, so a late load has about two seconds to arrive. It returns whatever list is
     * there at the end, which may be empty.
     */
    private fun rows(viewModel: NotificationSettingsViewModel): List<*> {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.items.value!!.items.isEmpty()) Thread.sleep(20)
        }
        return viewModel.items.value!!.items
    }

    @Test
    fun `alerts are switched on by the stored tags, in screen order with the match header`() {
        // Only the Boolean true counts as on. The string "true" for wicketAlert and false for
        // tossAlert both leave their alerts off.
        val rows = rows(viewModel(listOf(DeviceTag("breakingNews", true), DeviceTag("wicketAlert", "true"), DeviceTag("tossAlert", false))))

        // The list holds nine rows with a Header at index 4, and the other test counts eight Alert
        // rows, so the header is the one row that is not an alert.
        assertEquals(9, rows.size)
        assertTrue(rows[4] is Header)
        val on = rows.filterIsInstance<Alert>().filter { it.isChecked }.map { it.tagNames.single() }
        assertEquals(listOf("breakingNews"), on)
    }

    @Test
    fun `with no stored tags every alert is off`() {
        val rows = rows(viewModel(emptyList()))

        assertEquals(8, rows.filterIsInstance<Alert>().size)
        assertTrue(rows.filterIsInstance<Alert>().none { it.isChecked })
    }
}
