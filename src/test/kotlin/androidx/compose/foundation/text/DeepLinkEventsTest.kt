/*
 * Checks deep links under Robolectric with a bare Application, so Intent and Uri behave as they do
 * on a device. Links with a known key are expected to give the matching screen event, carrying the
 * value from the link. Unknown or incomplete links are expected to give none.
 */
package androidx.compose.foundation.text

import android.content.Intent
import android.net.Uri
import com.cysanix.notification.core.models.WebDeepLink
import io.reactivex.internal.operators.observable.l
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.common.ArticleByIdEvent
import uk.co.taldavo.thehundred.common.FixtureSelectedAction
import uk.co.taldavo.thehundred.common.NewsScreenEvent
import uk.co.taldavo.thehundred.common.WebLinkScreenEvent

/** A deep link, read from the intent that opened the app, turned into the screen it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkEventsTest {

    @Test
    fun `an app link opens the screen its key names, with its value`() {
        // The link travels as the intent's data Uri.
        val opened = Intent(Intent.ACTION_VIEW, Uri.parse("app://article/a-12"))
        assertEquals(ArticleByIdEvent("a-12"), l.C(opened)?.B0())
        assertEquals(FixtureSelectedAction("42"), l.F("app://match/42")?.B0())
        assertEquals(NewsScreenEvent("women"), l.F("app://news/women")?.B0())
        // The web event is expected to keep the full URL unchanged.
        assertEquals(WebLinkScreenEvent("https://example.org/p"), WebDeepLink("https://example.org/p", arrayListOf<String>()).B0())
    }

    @Test
    fun `an unknown key, or an id key without its id, opens nothing`() {
        assertNull(l.F("app://unknown/1")?.B0())
        // A key that needs an id but has no path segment after it.
        assertNull(l.F("app://article")?.B0())
        // An ACTION_MAIN intent carries no data Uri.
        assertNull(l.C(Intent(Intent.ACTION_MAIN)))
    }
}
