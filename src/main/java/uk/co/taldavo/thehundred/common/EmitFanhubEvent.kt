/*
 * Emits one WebViewEvent for url onto the view model's mutable events, carrying json under the
 * ecb_fanhub header name.
 */
package uk.co.taldavo.thehundred.common

import kotlinx.coroutines.CoroutineScope

internal class EmitFanhubEvent(
	private val viewModel: WebViewFragmentViewModel,
	private val url: String,
	private val json: String
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(p1: CoroutineScope) {
		viewModel.mutableEvents.emit(
			WebViewEvent(
				url,
				Pair("ecb_fanhub", json)
			)
		)
	}

}
