/*
 * Emits a WebViewEvent with url and a null header, so the fragment loads that url without extra
 * headers.
 */
package uk.co.taldavo.thehundred.common

import kotlinx.coroutines.CoroutineScope

internal class EmitUrlEvent(
	private val url: String,
	private val viewModel: WebViewFragmentViewModel
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(p1: CoroutineScope) {
		viewModel.mutableEvents.emit(
			WebViewEvent(url, null)
		)
	}

}
