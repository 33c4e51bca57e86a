/*
 * Hosts the venue map screen. The fragment-scoped MapViewModel loads the map named by the MAP_ID
 * argument; the Compose content built by ComposableWrapper draws the view model's state flow and
 * sends chip taps, point taps and close back. A collector bound to the view lifecycle posts the
 * map's name to EventBus2 as the toolbar title. onCreate sets up the image loader and starts the
 * load before any view exists.
 */
package uk.co.taldavo.thehundred.features.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cysanix.images.coil.CoilImageLoader
import com.fasterxml.jackson.annotation.g1
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.common.EventBus2
import uk.co.taldavo.thehundred.common.TitledToolbarConfig
import uk.co.taldavo.thehundred.ui.theme.ProvideHundredTheme

/**
 * The venue map screen, opened by MapVenueEvent and MapVenueAllEvent with the id of the map to
 * show: MapViewModel loads the map and its points, MapContent (through ComposableWrapper) draws
 * them, and the toolbar's title follows the map's name.
 */
class MapFragment : HiltFragment() {

    /**
     * Scoped to the fragment, so it survives a configuration change and the load check below sees
     * its earlier state.
     */
    private val viewModel: MapViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pins and the overlay are fetched with the app's image adapter.
        if (g1.c_2 == null) {
            // The application context keeps the loader from holding on to this fragment's
            // activity.
            g1.c_2 = CoilImageLoader(requireContext().applicationContext)
        }
        // A view model that already holds the map (after a configuration change) keeps it.
        if (viewModel.state.value.mapWithPoints == null) {
            // A missing MAP_ID starts no load; mapWithPoints stays null and MapScreen shows the
            // spinner.
            requireArguments().getString(MAP_ID)?.let(viewModel::loadMap)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The callbacks cast what the Compose layer passes: a tapped chip must be a
        // SelectableMapPointTypeItem and a point's content a MapPointContentItem, or the cast
        // throws; close goes through the back dispatcher, so it acts like a system back press.
        val content = ComposableWrapper(
            MapState(viewModel.stateFlow),
            { viewModel.onMapPointTypeSelected(it as SelectableMapPointTypeItem) },
            { requireActivity().onBackPressedDispatcher.onBackPressed() },
            { viewModel.onContentSelected(it as MapPointContentItem) },
            0,
            0,
        )
        return ComposeView(requireContext()).apply {
            setContent { ProvideHundredTheme { content(currentComposer, 0) } }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While the screen is shown, the toolbar shows the map's name (empty until it is loaded).
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on every resume and stops on pause, so the current name is
            // posted again each time the screen returns to the front.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // distinctUntilChanged keeps state changes that leave the name alone, such as chip
                // toggles, from posting the title again.
                viewModel.stateFlow
                    .map { (it.mapWithPoints?.data as MapWithPointsItem?)?.map?.name ?: "" }
                    .distinctUntilChanged()
                    .collect { EventBus2.post(TitledToolbarConfig(it, false, true)) }
            }
        }
    }

    companion object {
        private const val MAP_ID = "MAP_ID"

        /** The map screen for the map [mapId]. */
        fun newInstance(mapId: String?): MapFragment = MapFragment().apply { arguments = bundleOf(MAP_ID to mapId) }
    }
}
