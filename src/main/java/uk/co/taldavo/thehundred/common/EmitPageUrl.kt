/*
 * Emits the given URL, with a null second value, into the view model's channel.
 */
package uk.co.taldavo.thehundred.common

class EmitPageUrl(
    private val url: String,
    private val viewModel: WebViewFragmentViewModel
) {
    suspend operator fun invoke() {
        viewModel.channel.emit(UrlStateEmitter(url, null))
    }
}
