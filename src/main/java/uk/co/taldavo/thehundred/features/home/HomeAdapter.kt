/*
 * Drives the home screen's RecyclerView, turning a list of HomeItem subtypes into headers, fixture
 * lists, team cards, stats, CMS pages, ads and trending rows. Each item's viewType picks the
 * holder that onCreateViewHolder builds, and onBindViewHolder then casts that holder back by the
 * item's Kotlin type, so the two must stay paired. Click callbacks passed to the constructor are
 * handed to the holders or attached during binding. New lists are diffed on a background thread by
 * key and then by equality before the RecyclerView is updated.
 */
package uk.co.taldavo.thehundred.features.home

import android.graphics.PorterDuff
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belralin.icutils.utils.visible
import com.pl.library.fdp.core.widgets.inlinebanner.FdpWidgetView
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.ItemComposeViewBinding
import uk.co.taldavo.thehundred.databinding.ItemHomeFixturesBinding
import uk.co.taldavo.thehundred.databinding.ItemHomeHeaderBinding
import uk.co.taldavo.thehundred.databinding.ItemHomeMyTeamFixturesBinding
import uk.co.taldavo.thehundred.databinding.ItemHomeStatsBinding
import uk.co.taldavo.thehundred.databinding.ItemHomeTeamBinding
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.features.bridge.ContentBlockViewHolder
import uk.co.taldavo.thehundred.entities.ContentBlockItem as CmsItem
import uk.co.taldavo.thehundred.features.cms.CmsViewHolder2
import uk.co.taldavo.thehundred.features.fixtures.FixtureListViewHolder
import uk.co.taldavo.thehundred.views.BridgeWidgetViewHolder
import uk.co.taldavo.thehundred.common.loadImage
import uk.co.taldavo.thehundred.databinding.DividerBinding
import uk.co.taldavo.thehundred.entities.Action
import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.PlayerStatsItem
import uk.co.taldavo.thehundred.features.bridge.ContentBlockView
import java.util.concurrent.Executors

/**
 * List diffing runs on a dedicated single-thread executor, so consecutive submitList calls are
 * diffed one after another, off the main thread.
 */
class HomeAdapter(
    private val lifecycle: LifecycleOwner,
    private val onCmsItemClicked: (CmsItem) -> Unit,
    private val onCmsLinkClicked: (String) -> Unit,
    private val onTeamClicked: (Team) -> Unit,
    private val onFixturesMoreClicked: () -> Unit,
    private val onMatchCentreClicked: (String) -> Unit,
    private val onTicketsClicked: (String) -> Unit,
    private val onFavTeamClicked: (HeaderBlock) -> Unit,
    private val onProfileClicked: () -> Unit,
    private val onAllStatsClicked: (Gender) -> Unit,
    private val onStatClicked: (PlayerStat, Gender) -> Unit,
    private val onTrendingItemClicked: (Action) -> Unit,
) : ListAdapter<HomeItem, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {

    /**
     * Shared between the nested fixture RecyclerViews built for view types 2 and 11, so their rows
     * can be recycled across both.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Each HomeItem carries its own view type number, and onCreateViewHolder must have a branch
     * for every value used, or it throws.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Every branch casts the holder without checking, so an item whose viewType maps to a
        // different holder fails here with a ClassCastException.
        when (item) {
            is HeaderBlock -> {
                val binding = (holder as HomeHeaderViewHolder).binding
                // Falls back to the placeholder crest when no favourite team is set.
                val drawableRes = item.myTeam?.icon ?: R.drawable.ic_team_placeholder
                binding.teamImageView.apply {
                    setImageResource(drawableRes)
                    setOnClickListener { onFavTeamClicked(item) }
                }

                val header = item.header
                // A missing header clears the title, while a header without text shows the default
                // title string.
                val text = if (header == null) {
                    ""
                } else {
                    header.text ?: binding.root.context.getString(R.string.home_header_title)
                }
                binding.titleTextView.text = text

                // A remote image URL wins over a local resource when both are present.
                if (header?.imageUrl != null) {
                    binding.backgroundImageView.loadImage(header.imageUrl)
                } else if (header?.imageResource != null) {
                    binding.backgroundImageView.setImageResource(header.imageResource)
                }
            }

            is FixturesBlock -> {
                val fixturesHolder = holder as FixturesViewHolder
                val isLoading = item.isLoading
                // The upcoming fixtures are shown first, matching the toggle being checked to
                // fixtures below.
                fixturesHolder.adapter.submitList(item.fixtures.toFixtureItems(isLoading))

                with(fixturesHolder.binding) {
                    // The results/fixtures toggle and its separator are shown only when there are
                    // results to switch to.
                    val hasFixtures = item.results.isNotEmpty()

                    homeFixturesButtonToggle.visible(hasFixtures)
                    homeFixturesButtonToggleSeparator.visible(hasFixtures)
                    homeFixturesButtonToggle.addOnButtonCheckedListener { _, checkedId, isChecked ->
                        if (isChecked) {
                            // Picks results when the results button is checked and upcoming
                            // fixtures for any other checked button, keeping the same loading
                            // flag.
                            val fixtures = if (checkedId == R.id.homeFixturesToggleResults) {
                                item.results
                            } else {
                                item.fixtures
                            }
                            fixturesHolder.adapter.submitList(fixtures.toFixtureItems(isLoading))
                        }
                    }
                    homeFixturesButtonToggle.check(R.id.homeFixturesToggleFixtures)
                }
            }

            is ContentBlockItem -> (holder as ContentBlockViewHolder).bind(item.contentBlock)
            is CmsBlock -> (holder as CmsViewHolder2).bind(item.page)
            is TeamBlock -> {
                val binding = (holder as TeamViewHolder).binding
                val team = item.team
                // Theme attributes: 0 text colour, 1 background, 2 logo
                val theme = binding.root.context.obtainStyledAttributes(
                    team.homeTheme,
                    R.styleable.CMSTheme
                )
                // Indexes follow the CMSTheme attribute order noted above, and all values are read
                // before recycle, since the TypedArray can't be used afterwards.
                val background = theme.getDrawable(1)
                val logo = theme.getDrawable(2)
                // Black is used when the theme sets no text colour.
                val textColor = theme.getColor(
                    0,
                    ContextCompat.getColor(binding.root.context, R.color.black)
                )
                theme.recycle()

                with(binding) {
                    homeTeamBackground.setImageDrawable(background)
                    homeTeamLogo.setImageDrawable(logo)

                    favouriteTextView.setTextColor(textColor)
                    // SRC_IN tints the star with the text colour while keeping its shape.
                    homeTeamStar.setColorFilter(textColor, PorterDuff.Mode.SRC_IN)

                    homeTeamTitle.setTextColor(textColor)
                    // Each space becomes a line break, so a name such as "Team Name" is shown as
                    // "Team" over "Name".
                    homeTeamTitle.setHeaderText(
                        root.context.getString(team.teamName).replace(" ", "\n")
                    )
                    root.setOnClickListener { onTeamClicked(team) }
                }
            }

            is StatsBlock -> {
                val statsHolder = holder as StatsViewHolder
                // Unchecked casts: the holder keeps both maps so that switching tabs can redraw
                // without a rebind.
                statsHolder.menStats = item.mensStats as Map<PlayerStat, PlayerStatsItem>
                statsHolder.womenStats = item.womensStats as Map<PlayerStat, PlayerStatsItem>

                // Show women's stats only when there are any and the women's tab is selected
                statsHolder.updateStats(
                    item.womensStats.isNotEmpty() &&
                        statsHolder.binding.toggleGroup.checkedButtonId == R.id.womensToggle
                )
            }

            is AdBlock -> ((holder as BridgeWidgetViewHolder).binding.root as FdpWidgetView)
                .bind(item.adResult)

            is TrendingBlock -> {
                val binding = (holder as TrendingItemViewHolder).binding
                // Compose content is replaced on each bind with the new trending resource.
                binding.composeView.setContent {
                    TrendingItems(item.trendingResource, onTrendingItemClicked)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Theme wrapper used only for the fixtures, team and my-team fixtures layouts; the other
        // holders inflate with the parent's own context.
        val context = ContextThemeWrapper(parent.context, R.style.Hundred_Home)
        return when (viewType) {
            0 -> HomeHeaderViewHolder(
                ItemHomeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onFavTeamClicked,
                onProfileClicked
            )

            2 -> FixturesViewHolder(
                ItemHomeFixturesBinding.inflate(LayoutInflater.from(context), parent, false),
                onFixturesMoreClicked,
                onMatchCentreClicked,
                onTicketsClicked,
                viewPool
            )

            4 -> StatsViewHolder(
                ItemHomeStatsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                lifecycle,
                onAllStatsClicked,
                onStatClicked
            )

            5 -> ContentBlockViewHolder(
                ContentBlockView(parent.context)
            )

            // Types 7 and 8 build the same CMS holder, differing only in the theme style passed
            // in.
            7 -> CmsViewHolder2.create(
                parent,
                R.style.Hundred_Home,
                onCmsItemClicked,
                onCmsLinkClicked
            )
            8 -> CmsViewHolder2.create(
                parent,
                R.style.Hundred_Home_Alt,
                onCmsItemClicked,
                onCmsLinkClicked
            )

            10 -> TeamViewHolder(
                ItemHomeTeamBinding.inflate(LayoutInflater.from(context), parent, false),
                onTeamClicked
            )

            11 -> FixtureListViewHolder(
                ItemHomeMyTeamFixturesBinding.inflate(LayoutInflater.from(context), parent, false),
                onMatchCentreClicked,
                onTicketsClicked,
                viewPool
            )
            // The widget is created in code rather than inflated into the parent, so it needs
            // explicit layout params: full width and height wrapped to its content.
            12 -> BridgeWidgetViewHolder(DividerBinding(FdpWidgetView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }))
            13 -> TrendingItemViewHolder(
                ItemComposeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onTrendingItemClicked
            )
            else -> throw Exception("Unknown view type")
        }
    }

    companion object {
        /**
         * Items count as the same when their keys match, and a rebind happens only when the items
         * are not equal.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<HomeItem>() {
            override fun areItemsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
