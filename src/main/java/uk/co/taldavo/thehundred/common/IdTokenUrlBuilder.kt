/*
 * Builds a page URL that carries an id token and the user's email and names as query parameters,
 * then emits that URL to the view model's channel on its io dispatcher.
 */
package uk.co.taldavo.thehundred.common

import android.net.Uri
import androidx.compose.foundation.text.g1

class IdTokenUrlBuilder(
    private val baseUrl: String,
    private val viewModel: WebViewFragmentViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        val idToken = g1.y(AppInitializer.buildAuthSingle())
        val userDetails = g1.y(AppInitializer.buildAuthPipeline())

        // Each parameter is appended after any query already present in baseUrl, and Uri.Builder
        // encodes every value.
        val uri = Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter("idToken", idToken)
            .appendQueryParameter("email", userDetails.email)
            .appendQueryParameter("fname", userDetails.firstName)
            .appendQueryParameter("lname", userDetails.lastName)
            .build()

        val url = uri.toString()
        kotlinx.coroutines.withContext(viewModel.dispatchers.io) {
            EmitPageUrl(url, viewModel)()
        }
    }
}
