/*
 * Shows one team's page as a recycler list with pull to refresh, fed by MyTeamViewModel. The team,
 * venues, tags and toolbar data are built lazily from providers on first use. onCreate asks the
 * view model to load the page once. onResume starts a venue collection that onPause cancels, and
 * onPause also binds the recycler to the shared state model. onViewCreated wires the adapter's
 * handlers and submits a fresh list each time the state emits.
 */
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
import com.belralin.icutils.utils.ui.viewBinding
import com.cysanix.tracker2.models.TrackingEvent
import uk.co.taldavo.thehundred.common.SavedStateViewModel
import uk.co.taldavo.thehundred.common.StatsDetailScreenEvent
import uk.co.taldavo.thehundred.common.TeamFixturesScreenEvent
import uk.co.taldavo.thehundred.common.TeamInfo
import uk.co.taldavo.thehundred.common.bindSharedState
import uk.co.taldavo.thehundred.common.observeData
import uk.co.taldavo.thehundred.databinding.FragmentRecyclerSwipeBinding
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.features.onboarding.login.LoginEventHandler

class MyTeamFragment : MyTeamFragmentBase() {

    val viewModel: MyTeamViewModel by viewModels()
    private val sharedViewModel: SavedStateViewModel by viewModels()
    lateinit var coroutineDispatchers: CoroutineDispatchers

    /**
     * This is assigned in onCreateView, so onViewCreated and onPause rely on the view having been
     * inflated first.
     */
    internal var viewBinding by viewBinding(FragmentRecyclerSwipeBinding::bind)

    /**
     * Being lazy, the team is first built when onCreate calls loadTeamData, and every later use
     * shares that instance.
     */
    val team: Team by lazy { team() }

    /**
     * This is created with the fragment; onCreate later hands it a mapper for the team screen
     * data.
     */
    private val trackingHelper = trackScreen(TrackingEvent.Screen.Data("Team"))

    private val venues by lazy { venues() }
    private val pcbTags by lazy { pcbTags() }
    private val screenData by lazy { screenData() }

    /** The team of the arguments (its ordinal under "team"). */
    private fun team(): Team = MyTeamLazyProvider(this, 1)() as Team

    /** The venues of the app's venues file. */
    @Suppress("UNCHECKED_CAST")
    private fun venues(): List<Venue> = VenuesLoader(this)() as List<Venue>

    /** The team's content block tags. */
    @Suppress("UNCHECKED_CAST")
    private fun pcbTags(): List<String> = MyTeamLazyProvider(this, 0)() as List<String>

    /** The toolbar of the team's screens. */
    private fun screenData(): TeamInfo = MyTeamLazyProvider(this, 2)() as TeamInfo

    /**
     * The first call here forces the lazy TeamInfo from provider index 2.
     */
    override fun createScreenState() = screenData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sitting in onCreate, this load runs once per fragment instance, not again when only the
        // view is recreated.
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
        // This stops the collection started in onResume; the safe call covers a pause before any
        // job exists.
        viewModel.collectionJob?.cancel()
        viewBinding.recycler.run {
            bindSharedState(sharedViewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a fresh collection, paired with the cancel in onPause.
        viewModel.startVenueCollection(pcbTags, team, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are positional and must follow MyTeamAdapter's constructor order. The two
        // event lambdas post straight to the view model's bus, and the gender lambda passes true
        // only for Gender.WOMEN.
        val adapter = MyTeamAdapter(
            lifecycle,
            team,
            MyTeamActionHandler(this, 4),
            MyTeamActionHandler(this, 5),
            LoginEventHandler(viewModel, 3),
            MyTeamActionHandler(this, 6),
            MyTeamActionHandler(this, 7),
            { team: Team, women: Boolean, fixtureId: String? -> viewModel.eventBus.post(TeamFixturesScreenEvent(team, women, fixtureId)) },
            MyTeamActionHandler(this, 8),
            LoginEventHandler(viewModel, 4),
            MyTeamActionHandler(this, 9),
            MyTeamActionHandler(this, 0),
            MyTeamActionHandler(this, 1),
            MyTeamActionHandler(this, 2),
            { gender: Gender -> MyTeamActionHandler(this, 3)(gender == Gender.WOMEN) },
            { gender: Gender, stat: PlayerStat -> viewModel.eventBus.post(StatsDetailScreenEvent(team, gender, stat)) },
        )

        with(viewBinding.recycler) {
            // This gives 8dp vertical insets between rows, plus 16dp before the first item and
            // after the last.
            val spacing = ItemOffsetDecoration(
                defaultDecoration = Insets(vertical = dpToPx(8)),
                firstItemOffset = dpToPx(16),
                lastItemOffset = dpToPx(16),
            )
            addItemDecoration(spacing)

            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter

            // Observing with viewLifecycleOwner ties updates to the view, so a recreated view gets
            // a fresh observer.
            viewModel.state
                .observeData(viewLifecycleOwner) { model ->
                    // A new state ends a pull to refresh.
                    viewBinding.refreshLayout.isRefreshing = false
                    adapter.submitList(hundredListFromModel(model, team))
                }
        }

        with(viewBinding.refreshLayout) {

            setOnRefreshListener {
                // No stop call follows here; the spinner is cleared by the state observer above
                // once new data arrives.
                viewModel.refresh(false, venues, team)
            }

            isNestedScrollingEnabled = true
            // The first colour resource paints the progress background and the second the spinner.
            val swipeRefreshColors = team.swipeRefreshColors
            setProgressBackgroundColorSchemeResource(swipeRefreshColors.first)
            setColorSchemeResources(swipeRefreshColors.second)
        }
    }

    private fun loadTeamData() {
        // Reading the three properties here forces all three lazy values.
        viewModel.loadPageData(team, venues, pcbTags)
    }

    companion object

}
