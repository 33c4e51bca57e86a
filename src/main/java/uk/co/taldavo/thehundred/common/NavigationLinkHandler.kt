/*
 * Opens links from the app context with NEW_TASK: deep links as a view intent on their URI, web
 * links through the splash activity as an extra.
 */
package uk.co.taldavo.thehundred.common

import android.content.Intent
import android.net.Uri
import com.cysanix.notification.core.models.DeepLink
import uk.co.taldavo.thehundred.features.splash.SplashActivity

class NavigationLinkHandler(private val app: App) {

    /**
     * True only if startActivity threw nothing, so a URI no activity handles gives false.
     */
    operator fun invoke(deepLink: DeepLink) = runCatching {
        app.startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(deepLink.string)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }.isSuccess

    operator fun invoke(webLink: String) = Intent(app, SplashActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        putExtra("WEB_LINK_KEY", webLink)
    }.let { intent ->
        app.startActivity(intent)
    }
}
