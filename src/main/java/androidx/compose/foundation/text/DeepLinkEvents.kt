package androidx.compose.foundation.text

import com.cysanix.notification.core.models.AppDeepLink
import com.cysanix.notification.core.models.DeepLink
import com.cysanix.notification.core.models.WebDeepLink
import uk.co.taldavo.thehundred.common.ArticleByIdEvent
import uk.co.taldavo.thehundred.common.FixtureSelectedAction
import uk.co.taldavo.thehundred.common.NavigationEvent
import uk.co.taldavo.thehundred.common.NewsScreenEvent
import uk.co.taldavo.thehundred.common.WebLinkScreenEvent

/**
 * The screen a deep link opens, as the navigation event the main screen's handler acts on: an app
 * link "scheme://key/value" by its key (an article or a match by id, the news by category), a web
 * link as that page. Null for a key the app does not know, or a key that needs a value and has
 * none; the caller then falls back to its default screen.
 */
fun DeepLink.B0(): NavigationEvent? = when (this) {
    is WebDeepLink -> WebLinkScreenEvent(string)
    is AppDeepLink -> when (key.lowercase()) {
        "article" -> value?.let { ArticleByIdEvent(it) }
        "fixture", "match" -> value?.let { FixtureSelectedAction(it) }
        "news" -> NewsScreenEvent(value)
        else -> null
    }
    else -> null
}
