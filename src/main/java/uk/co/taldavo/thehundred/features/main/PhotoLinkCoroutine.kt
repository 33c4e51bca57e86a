/*
 * Builds a photo-site link that carries the signed-in user's id and names, then posts it as a
 * web-link navigation event. If the user details fail to load, the id is missing, or anything else
 * in the block fails, PhotoLinkError is emitted on the view model's error flow instead.
 */
package uk.co.taldavo.thehundred.features.main

import android.net.Uri
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.WebLinkScreenEvent

class PhotoLinkCoroutine(private val mainViewModel: MainViewModel) {
    suspend operator fun invoke() {
        runCatching {
            val userDetails = AppInitializer.loadUserDetails().await()
            // A null id throws here, so the link is never built without a uid.
            val uid = requireNotNull(userDetails.id)
            val url = Uri.parse("https://photos.fanapp.example/").buildUpon()
                .appendQueryParameter("uid", uid)
                .appendQueryParameter("firstname", userDetails.firstName)
                .appendQueryParameter("lastname", userDetails.lastName)
                .build()
                .toString()

            // Only the navigator post is switched onto the main dispatcher.
            withContext(mainViewModel.dispatchers.mainDispatcher) {
                mainViewModel.navigator.post(WebLinkScreenEvent(url))
            }
        }.onFailure {
            mainViewModel.errorFlow.emit(PhotoLinkError)
        }
    }
}

/** The photo link as a coroutine body, the form in which the navigation handler launches it. */
internal fun PhotoLinkCoroutine(
    mainViewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { PhotoLinkCoroutine(mainViewModel)() }
