/*
 * Hosts the team-choosing screen as a Compose view inside a fragment. onCreate loads venues from a
 * raw resource into the view model's teams and then starts observing available teams, so the list
 * is in place before observation begins. onCreateView wraps ChooseTeamComposable in the theme and
 * hands it the fragment itself, which lets the composable reach the view model and the location
 * members. onPause removes location updates for the callback held in locationCallback.
 */
package uk.co.taldavo.thehundred.features.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import androidx.fragment.app.Fragment
import com.belralin.icutils.utils.ViewUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.ui.theme.ProvideHundredTheme as HundredTheme

class PreferencesFragment : InjectableFragment() {

    /**
     * The view model's owner is produced by ChooseTeamFunction0(this, 3) and cast to Fragment,
     * resolved on first access.
     */
    internal val viewModel: ChooseTeamViewModel by viewModels({ ChooseTeamFunction0(this, 3)() as Fragment })

    /**
     * Created lazily because requireContext throws if it is called before the fragment is
     * attached.
     */
    internal val locationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireContext())
    }
    /**
     * Kept as a single field so that onPause removes updates for this same callback instance.
     */
    internal val locationCallback: LocationResultCallback = LocationResultCallback(this)

    /** The settings client that checks the device's location settings before a lookup. */
    internal val settingsClient: SettingsClient by lazy { ChooseTeamFunction0(this, 1)() as SettingsClient }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // distinctBy keeps the first venue for each venueId, so venue ids 1, 2, 1 in the raw file
        // produce two venues.
        viewModel.teams = Venue
            .getVenues(
                ViewUtils.readRawText(resources, R.raw.venues)
            )
            .distinctBy { it.venueId }
        viewModel.observeAvailableTeams()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                HundredTheme {
                    ChooseTeamComposable(
                        fragment = this@PreferencesFragment
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and the
        // collection ends with the view's lifecycleScope.
        viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            when (it) {
                else -> { }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onPause() {
        super.onPause()
        locationClient.removeLocationUpdates(locationCallback)
    }
}
