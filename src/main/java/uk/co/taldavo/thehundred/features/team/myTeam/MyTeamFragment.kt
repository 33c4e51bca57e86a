package uk.co.taldavo.thehundred.features.team.myTeam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.recyclerview.Insets
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration
import com.cysanix.tracker2.models.TrackingEvent
import uk.co.taldavo.thehundred.common.SavedStateViewModel
import uk.co.taldavo.thehundred.databinding.FragmentRecyclerSwipeBinding
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.features.onboarding.login.LoginEventHandler

class MyTeamFragment : MyTeamFragmentBase() {

    val viewModel: MyTeamViewModel by viewModels()
    private val sharedViewModel: SavedStateViewModel by viewModels()
    lateinit var coroutineDispatchers: CoroutineDispatchers

    private var viewBinding by viewBinding(FragmentRecyclerSwipeBinding::bind)

    /**
     * Resolved on first access, which is loadTeamData() in onCreate, so it must be readable before
     * any view exists.
     */
    private val team: Team by lazy { team() }

    private val trackingHelper = trackingHelper(TrackingEvent.Screen.Data("Team"))

    private val venues by lazy { venues() }
    private val pcbTags by lazy { pcbTags() }
    private val screenData by lazy { screenData() }

    override fun createScreenState() = screenData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts loading before the view is created; the result is only rendered once
        // onViewCreated collects the state.
        loadTeamData()

        // init data helper
        val mapper = TeamScreenDataMapper(this)
        trackingHelper.updateData(mapper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        FragmentRecyclerSwipeBinding.inflate(inflater).run {
            viewBinding = this
            root
        }

    override fun onPause() {
        super.onPause()
        // Stops the venue collection while paused; onResume starts a new one from 0, so every
        // resume begins a fresh collection.
        viewModel.collectionJob?.cancel()
        viewBinding.recycler.run {
            // Saves the scroll position into sharedViewModel so it can be restored when the screen
            // returns.
            storePosition(sharedViewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.startVenueCollection(venues, team, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are positional, and each handler is fixed by its slot and number, so
        // reordering them changes which callback runs.
        val adapter = MyTeamAdapter(
            lifecycle,
            team,
            MyTeamActionHandler(this, 4),
            MyTeamActionHandler(this, 5),
            LoginEventHandler(viewModel, 3),
            MyTeamActionHandler(this, 6),
            MyTeamActionHandler(this, 7),
            androidx.compose.animation.u(this, 18),
            MyTeamActionHandler(this, 8),
            LoginEventHandler(viewModel, 4),
            MyTeamActionHandler(this, 9),
            MyTeamActionHandler(this, 0),
            MyTeamActionHandler(this, 1),
            MyTeamActionHandler(this, 2),
            MyTeamActionHandler(this, 3),
            androidx.compose.foundation.layout.d1(this, 17),
        )

        with(viewBinding.recycler) {
            // Puts 8dp between items and 16dp above the first and below the last.
            val spacing = ItemOffsetDecoration(
                insets = Insets(vertical = dpToPx(8)),
                top = dpToPx(16),
                bottom = dpToPx(16),
            )
            addItemDecoration(spacing)

            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter

            // Bound to viewLifecycleOwner, so it stops when the view is destroyed, and a newer
            // state replaces a list that has not been submitted yet.
            viewModel.state
                .collectLatest(viewLifecycleOwner, onSuccess = { model ->
                    adapter.submitList(hundredListFromModel(model, team))
                })
        }

        with(viewBinding.refreshLayout) {

            setOnRefreshListener {
                viewModel.refresh(false, venues, team)
            }

            isNestedScrollingEnabled = true
            // The first value colours the progress background and the second colours the spinner.
            val swipeRefreshColors = team.swipeRefreshColors
            setProgressBackgroundColorSchemeResource(swipeRefreshColors.first)
            setColorSchemeResources(swipeRefreshColors.second)
        }
    }

    private fun loadTeamData() {
        viewModel.loadPageData(team, venues, pcbTags)
    }

    companion object

}
