/*
 * Awaits the user details from the auth pipeline, builds a JSON object from them and emits it to
 * the web view as an ecb_fanhub header event.
 */
package uk.co.taldavo.thehundred.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SendUserProfile(
	private val url: String,
	private val viewModel: WebViewFragmentViewModel
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(p1: CoroutineScope) {
		val user: OktaUserDetails = AppInitializer.buildAuthPipeline().await()
		val obj = JSONObject()
		// A null field is left out, not written as JSON null.
		user.id?.let {
			obj.put("oktaId", it)
		}
		user.email?.let {
			obj.put("email", it)
		}
		user.firstName?.let {
			obj.put("firstName", it)
		}
		user.lastName?.let {
			obj.put("lastName", it)
		}
		val json = obj.toString()
		withContext(
			viewModel.dispatchers.mainDispatcher,
			EmitFanhubEvent(viewModel, url, json)
		)
	}

}
