/*
 * Forwards each location result to the fragment's view model.
 */
package uk.co.taldavo.thehundred.features.preferences

import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.launch

class LocationResultCallback(
    private val fragment: PreferencesFragment
) : LocationCallback() {

    /**
     * handleLocation suspends, so it runs on the io dispatcher in viewModelScope, which cancels it
     * when the view model is cleared.
     */
    override fun onLocationResult(result: LocationResult) {
        val viewModel = with(fragment) { viewModel }
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            viewModel.handleLocation(result)
        }
    }
}
