/*
 * Shows the venues bundled in the app's raw resources as a list with a search field. onCreate
 * parses the resource and starts the view model's fetch, and onViewCreated wires a
 * VenueListAdapter, the search field's SearchTextWatcher and an observer of the view model's UI
 * state. Each state the observer receives is turned into list items by BuildVenueItemsLambda on
 * the default dispatcher, and submitCallback recomputes row offsets after a list is shown. onPause
 * hides the keyboard and resets the recycler's animation through a second, saved-state view model.
 */
package uk.co.taldavo.thehundred.features.venues

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belralin.icutils.utils.CoroutineDispatchers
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

class VenueListFragment : HiltInjectedFragment() {

    /**
     * Not assigned here; it must be set before the first UI state reaches the observer in
     * onViewCreated, which reads its default dispatcher.
     */
    lateinit var dispatchers: CoroutineDispatchers

    private var viewBinding: FragmentVenueListBinding by FragmentViewBindingDelegate(
        this,
        FragmentVenueListBinding::bind
    )

    private val venueListViewModel: VenueListViewModel by viewModels()
    private val sharedViewModel: SavedStateViewModel by viewModels()

    init {
        // Runs at construction, before any lifecycle callback.
        trackScreen(TrackingEvent.Screen.Data("Venues"))
    }

    override fun createScreenState(): ToolbarConfig {
        return TitleToolbarConfig(
            getString(R.string.venue_list_title)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Venues are bundled in the raw resources; keep one entry per venue id
        val venues = Venue.getVenues(resources.readRawResource(R.raw.venues))
            .distinctBy { it.venueId }
        // Started in onCreate rather than onViewCreated, so a new view for the same fragment
        // instance does not start another fetch.
        venueListViewModel.fetchVenuesAsync(venues)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and not attached, so the layout root's params are not resolved
        // against the container.
        val binding = FragmentVenueListBinding.bind(
            inflater.inflate(
                R.layout.fragment_venue_list,
                null,
                false
            )
        )
        // Stored through the delegate so later reads of viewBinding return this binding.
        viewBinding = binding
        return binding.root
    }

    override fun onPause() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view?.windowToken, 0)
        super.onPause()
        viewBinding.venueRecycler.resetAnimation(sharedViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three callbacks, in order, clear the search text, mark a venue as selected in the
        // view model and open the map.
        val adapter = VenueListAdapter({
            viewBinding.searchInput.text?.clear()
        }, {
            venueListViewModel.setSelectedVenue(it)
        }, venueListViewModel::openMap)
        viewBinding.venueRecycler.apply {
            this@apply.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Each item gets a 16dp top inset by default, with 0 for the first item and 16dp for
            // the last.
            addItemDecoration(
                ItemOffsetDecoration(
                    defaultDecoration = Insets(
                        top = 16.dpToPx()
                    ),
                    firstItemOffset = 0,
                    lastItemOffset = 16.dpToPx()
                )
            )
        }

        viewBinding.searchInput.apply {
            // The search field takes focus as soon as the view is created.
            requestFocus()
            // Every text change goes to SearchTextWatcher, which is given this fragment.
            addTextChangedListener(SearchTextWatcher(this@VenueListFragment))
        }

        // Tied to the view lifecycle, so states stop arriving once the view is destroyed, and each
        // state launches its own item build on the default dispatcher, off the main thread.
        venueListViewModel.uiState.observe(viewLifecycleOwner) { state ->
            viewLifecycleOwner.lifecycleScope.launch(dispatchers.defaultDispatcher) { BuildVenueItemsLambda(state, this@VenueListFragment, adapter)() }
        }
    }

    /** The view model, for the search field's watcher. */
    val viewModel: VenueListViewModel
        get() = venueListViewModel

    /**
     * Once a new list is shown its first and last rows may be others, so the rows' offsets (the
     * first and last items' own, see onViewCreated) are worked out again.
     */
    fun submitCallback() {
        // The recycler asks each decoration again for every item's offsets on its next layout.
        viewBinding.venueRecycler.invalidateItemDecorations()
    }

    companion object
}
