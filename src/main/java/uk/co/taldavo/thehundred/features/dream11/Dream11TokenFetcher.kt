/*
 * Awaits an auth token and emits it with fixed headers as a loaded event, or emits the initial
 * state on any failure, including a null token, which requireNotNull turns into an exception.
 */
package uk.co.taldavo.thehundred.features.dream11

import kotlinx.coroutines.rx2.await
import uk.co.taldavo.thehundred.common.AppInitializer

class Dream11TokenFetcher(
    private val viewModel: Dream11ViewModel
) {
    suspend fun fetch() {
        runCatching {

            val token = requireNotNull(AppInitializer.buildAuthSingle().await())

            val headers = mapOf(
                "token" to token,
                "secret" to "DREAM11_SECRET_PLACEHOLDER",
                "cache-control" to "no-cache"
            )

            viewModel.mutableEvents.emit(
                Dream11HeadersLoaded(
                    headers
                )
            )
        }.onFailure {
            viewModel.mutableEvents.emit(Dream11Initial.INSTANCE)
        }
    }
}
