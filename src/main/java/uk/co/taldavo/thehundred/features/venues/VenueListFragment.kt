package uk.co.taldavo.thehundred.features.venues

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belralin.icutils.utils.IcUtils
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.readRawResource
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration
import com.belralin.icutils.utils.recyclerview.Insets
import com.belralin.icutils.utils.ui.FragmentViewBindingDelegate
import com.cysanix.tracker2.models.TrackingEvent
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.SavedStateViewModel
import uk.co.taldavo.thehundred.common.TitleToolbarConfig
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.common.resetAnimation
import uk.co.taldavo.thehundred.common.trackScreen
import uk.co.taldavo.thehundred.databinding.FragmentVenueListBinding
import uk.co.taldavo.thehundred.domain.Venue

class VenueListFragment : BaseFragment() {

    lateinit var icUtils: IcUtils

    private var viewBinding: FragmentVenueListBinding by FragmentViewBindingDelegate(
        this,
        FragmentVenueListBinding::bind
    )

    private val venueListViewModel: VenueListViewModel by viewModels()
    private val sharedViewModel: SavedStateViewModel by viewModels()

    init {
        trackScreen(TrackingEvent.Screen.Data("Venues"))
    }

    override fun createScreenState(): ToolbarConfig {
        return TitleToolbarConfig(
            getString(R.string.venue_list_title)
        )
    }

    /**
     * Venues are read and de-duplicated once per fragment instance, not on each view creation, so
     * a returning back stack reuses the loaded list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Venues are bundled in the raw resources; keep one entry per venue id
        val venues = Venue.getVenues(resources.readRawResource(R.raw.venues))
            .distinctBy { it.venueId }
        venueListViewModel.fetchVenuesAsync(venues)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without a parent, so root layout parameters from the container
        // are not applied.
        val binding = FragmentVenueListBinding.bind(
            inflater.inflate(
                R.layout.fragment_venue_list,
                null,
                false
            )
        )
        viewBinding = binding
        return binding.root
    }

    /**
     * The keyboard is hidden before the fragment pauses so it does not stay open over the next
     * screen.
     */
    override fun onPause() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view?.windowToken, 0)
        super.onPause()
        // Runs after super.onPause, while the view binding is still valid.
        viewBinding.venueRecycler.resetAnimation(sharedViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = VenueListAdapter({
            val label = getString(R.string.analytics_action_set_favourite_venue)
            venueListViewModel.setFavouriteVenue(requireContext(), it, label)
        }, {
            venueListViewModel.setSelectedVenue(it)
        }, venueListViewModel::trackEvent)
        viewBinding.venueRecycler.apply {
            this@apply.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Each item gets 16dp above it except the first, plus 16dp after the last.
            addItemDecoration(
                ItemOffsetDecoration(
                    insets = Insets(
                        top = 16.dpToPx
                    ),
                    firstItemOffset = 0,
                    lastItemOffset = 16.dpToPx
                )
            )
        }

        // Focus is requested on every view creation, so the search field is active when the screen
        // appears.
        viewBinding.searchInput.apply {
            requestFocus()
            addTextChangedListener(SearchTextWatcher(this@VenueListFragment))
        }

        // Observed with the view lifecycle so updates stop when the view is destroyed but the
        // fragment remains.
        venueListViewModel.events.observe(viewLifecycleOwner) { state ->
            adapter.update(state)
        }
    }

    companion object
}
