/*
 * Fills the My Team screen's list with rows of several kinds and forwards taps in those rows to
 * the callbacks passed in. Each MyTeamItem reports a typeId. getItemViewType returns it,
 * onCreateViewHolder turns it into a holder themed with the team's theme and given the matching
 * callbacks, and onBindViewHolder chooses by the item's class which holder cast to make and which
 * data to push into it. Several rows contain their own horizontal lists whose adapters live on the
 * holders, so binding submits new lists to them. Diffing of the outer list runs on a background
 * single-thread executor.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.Lifecycle as s
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.cysanix.network2.image.loader.ResourceImage
import com.cysanix.network2.image.loader.url

import java.util.concurrent.Executors

import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.ItemMyTeamCmsPageBinding
import uk.co.taldavo.thehundred.databinding.ItemMyTeamFixturesBinding
import uk.co.taldavo.thehundred.databinding.ItemMyTeamPartnerBinding
import uk.co.taldavo.thehundred.databinding.ItemMyTeamResultsBinding
import uk.co.taldavo.thehundred.databinding.ItemMyTeamSelectTeamBinding
import uk.co.taldavo.thehundred.databinding.ItemMyTeamSquadBinding
import uk.co.taldavo.thehundred.databinding.ItemMyTeamStatsBinding
import uk.co.taldavo.thehundred.databinding.ItemMyTeamTablesBinding
import uk.co.taldavo.thehundred.databinding.ItemMyTeamVenuesBinding
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.entities.FixtureItem
import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.PlayerItem
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.PlayerStatsItem
import uk.co.taldavo.thehundred.features.bridge.ContentBlockView
import uk.co.taldavo.thehundred.features.bridge.ContentBlockViewHolder
import uk.co.taldavo.thehundred.features.cms.CmsViewHolder2
import uk.co.taldavo.thehundred.features.cms.ItemDiffCallback
import uk.co.taldavo.thehundred.features.team.squad.SquadHeaderItem
import uk.co.taldavo.thehundred.features.team.squad.SquadPlayerItem
import uk.co.taldavo.thehundred.features.venues.VenueListItem

/**
 * The constructor holds the team, whose theme styles the rows, and one callback per kind of tap.
 * The holders for squad and stats rows also receive the lifecycle value passed in.
 */
class MyTeamAdapter(
    private val lifecycleOwner: s,
    private val team: Team,
    private val onTeamSelected: (id: String) -> Unit,
    private val onVenueClicked: (id: String) -> Unit,
    private val onMapClicked: (id: String) -> Unit,
    private val onPlayerSelected: (id: String) -> Unit,
    private val onSquadSelected: (team: Team) -> Unit,
    private val onFixturesMoreClicked: (team: Team, women: Boolean, fixtureId: String?) -> Unit,
    private val onMatchCentreClicked: (fixtureId: String) -> Unit,
    private val onTicketsClicked: (url: String) -> Unit,
    private val onTablesClicked: (tag: String) -> Unit,
    private val onPrimaryClicked: (item: uk.co.taldavo.thehundred.entities.ContentBlockItem) -> Unit,
    private val onSecondaryClicked: (url: String) -> Unit,
    private val onPageClicked: (page: uk.co.taldavo.thehundred.entities.PageItem) -> Unit,
    private val onMoreStatsClicked: (gender: Gender) -> Unit,
    private val onStatClicked: (gender: Gender, stat: PlayerStat) -> Unit,
) : ListAdapter<MyTeamItem, RecyclerView.ViewHolder>(buildConfig().build()) {

    /**
     * The id must match a branch in onCreateViewHolder. For example, typeId 4 gives a
     * FixturesHolder, while an id with no branch, such as 7, reaches the else and throws.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).typeId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Rows inflated through this wrapper pick up team.myTeamTheme. The content block row (6)
        // is built from the plain parent context instead, and the CMS row (9) is given the theme
        // id to apply itself.
        val context = ContextThemeWrapper(parent.context, team.myTeamTheme)

        return when (viewType) {
            0 -> TeamGridHolder(
                ItemMyTeamSelectTeamBinding.inflate(LayoutInflater.from(context), parent, false),
                onTeamSelected
            )
            1 -> HeaderViewHolder(
                ItemMyTeamPartnerBinding.inflate(LayoutInflater.from(context), parent, false)
            )
            2 -> VenuesHolder(
                ItemMyTeamVenuesBinding.inflate(LayoutInflater.from(context), parent, false),
                onVenueClicked,
                onMapClicked
            )
            3 -> SquadGridHolder(
                ItemMyTeamSquadBinding.inflate(LayoutInflater.from(context), parent, false),
                lifecycleOwner,
                onPlayerSelected,
                onSquadSelected
            )
            4 -> FixturesHolder(
                ItemMyTeamFixturesBinding.inflate(LayoutInflater.from(context), parent, false),
                onFixturesMoreClicked,
                onMatchCentreClicked,
                onTicketsClicked,
                team
            )
            5 -> MyTeamFixturesHolder(
                ItemMyTeamResultsBinding.inflate(LayoutInflater.from(context), parent, false),
                onMatchCentreClicked,
                onFixturesMoreClicked,
                team
            )
            // Uses parent.context directly, so this view does not get the team theme.
            6 -> ContentBlockViewHolder(ContentBlockView(parent.context))
            9 -> CmsViewHolder2.create(
                parent,
                team.myTeamTheme,
                onPrimaryClicked,
                onSecondaryClicked
            )
            10 -> BlockViewHolder(
                ItemMyTeamCmsPageBinding.inflate(LayoutInflater.from(context), parent, false),
                onPageClicked
            )
            8 -> TablesHolder(
                ItemMyTeamTablesBinding.inflate(LayoutInflater.from(context), parent, false),
                onTablesClicked
            )
            11 -> MyTeamFragment2(
                ItemMyTeamStatsBinding.inflate(LayoutInflater.from(context), parent, false),
                lifecycleOwner,
                onMoreStatsClicked,
                onStatClicked,
            )
            else -> throw Exception("Unknown view type")
        }
    }

    /**
     * Each branch casts the holder to the type that onCreateViewHolder built for that item's
     * typeId. If an item's class and its typeId disagree, the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SquadItem -> {
                holder as SquadGridHolder
                val team = item.team
                val players = item.squad

                // When showHeader is set the squad list shows two SquadHeaderItem entries and no
                // players. Otherwise each squad entry is cast to PlayerItem and wrapped.
                val squadItems = when {
                    item.showHeader -> List(2) { SquadHeaderItem() }
                    else -> players.map { SquadPlayerItem(it as PlayerItem) }
                }

                holder.squadAdapter.submitList(squadItems)
                // The tap passes the item's own team, which shadows the adapter's team field.
                // setOnClickListener replaces the listener from any earlier bind.
                holder.binding.myTeamSquadButton.setOnClickListener {
                    holder.onClick.invoke(team)
                }
            }
            is VenuesItem -> {
                holder as VenuesHolder
                // Every venue entry must be a Venue, or the cast throws.
                holder.venuesAdapter.submitList(item.venues.map { VenueListItem(it as Venue) })
            }
            is FixturesItem -> {
                holder as FixturesHolder

                // The fixtures are used in the order the item holds them; no sorting happens here.
                val sorted = item.fixtures

                val binding = holder.binding
                val recycler = binding.myTeamFixturesRecycler
                // A new listener is built on every bind around this holder, recycler and list.
                // Setting it replaces the listener left by an earlier item.
                val clickListener = MyTeamClickListener(holder, recycler, sorted)

                binding.myTeamFixturesMore.setOnClickListener(clickListener)

                // The adapter and a new horizontal layout manager are set again on every bind,
                // including for recycled holders.
                recycler.adapter = holder.fixturesAdapter
                recycler.layoutManager =
                    LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)

                val snapHelper = holder.snapHelper
                // The snap helper is attached before the page indicator, because the indicator is
                // handed the same helper to track which fixture is snapped.
                snapHelper.attachToRecyclerView(recycler)

                binding.myTeamFixturesViewPager.attachToRecyclerView(recycler, snapHelper)

                // The submitted list is built from the fixtures, with item.showFixtures passed as
                // isLoading.
                holder.fixturesAdapter.submitList(okhttp3.b.a(sorted as List<FixtureItem>, isLoading = item.showFixtures))
            }
            is ResultsItem -> {
                holder as MyTeamFixturesHolder
                // The results are kept on the holder so that later toggle changes and button taps
                // can read them after this bind returns.
                holder.fixtures = item.results

                val binding = holder.binding

                // Replaces any earlier click listener on the results button with one built for
                // this item's results.
                binding.myTeamResultsButton.setOnClickListener(
                    MyTeamClickListener(
                        item.results,
                        holder,
                        binding
                    )
                )
                val recycler = binding.myTeamResultsRecycler
                recycler.adapter = holder.fixturesAdapter
                recycler.layoutManager =
                    LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)

                // The wrapper is attached to the recycler before the indicator, which is given
                // both of them.
                val wrapperAdapter = holder.wrapperAdapter
                wrapperAdapter.attachToRecyclerView(recycler)
                binding.myTeamResultsViewPagerIndicator.attachToRecyclerView(recycler, wrapperAdapter)

                // The listener is added before the women's toggle is checked so that check fires
                // it and the first list is filled, or it is called directly when that toggle is
                // already checked; since it is added on each bind, a recycled
                // holder gathers more than one listener.
                val toggleListener = ToggleCheckedListener(
                    holder,
                    item.showResults
                )
                binding.myTeamResultsButtonToggle.addOnButtonCheckedListener(toggleListener)
                val toggle = binding.myTeamResultsButtonToggle
                if (toggle.checkedButtonId == R.id.myTeamResultsToggleWomen) {
                    toggleListener.onButtonChecked(toggle, R.id.myTeamResultsToggleWomen, true)
                } else {
                    toggle.check(R.id.myTeamResultsToggleWomen)
                }
            }
            is ContentBlockItem -> {
                holder as ContentBlockViewHolder
                holder.bind(item.block)
            }
            is CmsItem -> {
                holder as CmsViewHolder2
                holder.bind(item.cms)
            }
            is PageItem -> {
                holder as BlockViewHolder
                val page = item.page

                // The page name goes into the title's header text and the button's label comes
                // from the page.
                holder.binding.pageTitle.setHeaderText(page.name)

                holder.binding.pageButton.text = page.buttonText

                // The venue placeholder drawable is shown while the page image loads or if it
                // fails.
                holder.binding.pageImage.url(
                    page.imageUrl,
                    placeholder = ResourceImage(R.drawable.venue_placeholder),
                )

                // The image and the button both pass the same page to onPageClick, so either tap
                // opens it.
                holder.binding.pageImage.setOnClickListener {
                    holder.onPageClick.invoke(page)
                }

                holder.binding.pageButton.setOnClickListener {
                    holder.onPageClick.invoke(page)
                }
            }
            is StatsItem -> {
                holder as MyTeamFragment2
                // Players must be set before bindTopPlayers, which reads them for the chosen
                // gender.
                holder.players = item.stats as List<PlayerStatsItem>
                // The row keeps the toggle the user picked: it shows the women's top players while
                // the women's toggle is checked.
                holder.bindTopPlayers(holder.binding.blockExtrasGenderFilter.checkedButtonId == R.id.womensToggle)
            }
        }
    }

    companion object {
        /**
         * The callback is public and shared by all adapters through the companion.
         */
        val DIFF_CALLBACK = ItemDiffCallback<MyTeamItem>(16)

        /**
         * Each adapter instance calls this, so each one gets its own single-thread executor and
         * its diffs run one at a time off the main thread.
         */
        private fun buildConfig(): AsyncDifferConfig.Builder<MyTeamItem> {
            return AsyncDifferConfig.Builder(DIFF_CALLBACK)
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        }
    }
}
