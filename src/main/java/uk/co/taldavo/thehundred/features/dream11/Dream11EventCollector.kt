package uk.co.taldavo.thehundred.features.dream11

import com.belralin.icutils.utils.showSnackbarInFragment
import kotlinx.coroutines.flow.FlowCollector
import uk.co.taldavo.thehundred.R

class Dream11EventCollector(
    private val fragment: Dream11Fragment
) : FlowCollector<Dream11State> {
    override suspend fun emit(value: Dream11State) {
        when(value) {
            is Dream11HeadersLoaded -> {
                // Loads the page, sending the fetched headers with the request. The event is
                // replayed each time the view starts; a page already loaded is kept.
                if (fragment.binding.root.url == null) fragment.binding.root.loadUrl(
                    fragment.getString(R.string.dream_11_url),
                    value.headers
                )
            }
            is Dream11Initial -> {
                // On failure, shows an error snackbar and then presses back.
                fragment.run {
                    showSnackbarInFragment(
                        this,
                        getString(R.string.play_dream11_loading_error)
                    )
                    // This goes through the fragment's back callback, which leaves the screen once
                    // the web view has no history.
                    requireActivity().onBackPressed()
                }
            }
        }
    }
}
