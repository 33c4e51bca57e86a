/*
 * Hosts a pager with one tab per Gender value for an optional team, opening it on the women's or
 * men's tab. The factory stores the team id and the starting gender. onViewCreated builds the
 * pager's adapter from the tab list, jumps to the starting tab and then links the tab strip to the
 * pager.
 */
package uk.co.taldavo.thehundred.features.team.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import com.belralin.icutils.utils.ui.viewBinding
import com.cysanix.tracker2.models.TrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.SnackbarEvent
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.FragmentStatsListPagerBinding
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.Gender

@AndroidEntryPoint
class StatsListPagerFragment : Hilt_StatsListPagerFragment() {
    companion object {
        private const val IS_WOMEN_KEY = "WOMEN_KEY"
        fun newInstance(
            team: Team?,
            isWomen: Boolean = true
        ): StatsListPagerFragment {
            return StatsListPagerFragment().apply {
                arguments = bundleOf().also {
                    it.putInt("TEAM_ID_KEY", team?.id ?: Team.IC_TEAM_ID)
                    it.putBoolean(IS_WOMEN_KEY, isWomen)
                }
            }
        }
    }

    private var viewBinding: FragmentStatsListPagerBinding by viewBinding(FragmentStatsListPagerBinding::bind)

    private val team: Team? by lazy {
        val teamId = arguments?.getInt("TEAM_ID_KEY")
        return@lazy teamId?.let { Team.fromTeamId(it) }
    }
    private val isWomen by lazy {
        // requireArguments throws IllegalStateException when there are no arguments; a missing key
        // falls back to the women's tab, matching the factory default.
        requireArguments().getBoolean(IS_WOMEN_KEY, true)
    }

    init {
        trackScreenView(TrackingEvent.Screen.Data("Statistics"))
    }

    override fun createScreenState(): ToolbarConfig = SnackbarEvent(
        getString(R.string.stats_list_title)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_stats_list_pager, null, false).apply {
            viewBinding = FragmentStatsListPagerBinding.bind(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs follow the enum's declaration order, and this one list backs both the adapter and
        // the tab labels, so their positions always match.
        val tabs = Gender.values().toList()

        viewBinding.viewPager.run {
            adapter = GenderPagerAdapter(tabs, team, this@StatsListPagerFragment)
            // Passing false jumps without the scroll animation; the index comes from the same
            // list, so it is valid whatever order the enum declares.
            setCurrentItem(tabs.indexOf(if (isWomen) Gender.WOMEN else Gender.MEN), false)
        }

        // Attached only after the adapter is set, because TabLayoutMediator needs the pager's
        // adapter when attach runs.
        TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager,
            { tab, position ->
                tab.text = getString(tabs[position].labelResId)
            }
        ).attach()
    }
}
