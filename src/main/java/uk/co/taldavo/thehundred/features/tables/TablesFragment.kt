/*
 * Shows league tables as tabbed ViewPager pages, one page per team entry decoded from the JSON map
 * in BuildConfig.TEAMS. onCreateView inflates the layout and stores its binding. onViewCreated
 * sets the adapter from the map's values and attaches the tab mediator. When the "women" argument
 * is true, it also jumps to the page for a specific key.
 */
package uk.co.taldavo.thehundred.features.tables

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.text.input.j
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import uk.co.taldavo.thehundred.BuildConfig
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.BaseFragment
import uk.co.taldavo.thehundred.common.SnackbarEvent
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.FragmentTablesBinding

class TablesFragment : BaseFragment() {
    /**
     * viewBinding delegates to this property, which is created with FragmentTablesBinder as its
     * factory.
     */
    private val viewBindingProperty = j.B0(this, ::FragmentTablesBinder)
    private var viewBinding: FragmentTablesBinding by viewBindingProperty

    /**
     * Decoded once, on first access. Page order comes from values and the women's index comes from
     * keys of this same map, so positions line up.
     */
    internal val teamsByName by lazy {
        Json.decodeFromString(
            MapSerializer(
                String.serializer(),
                Team.serializer()
            ),
            BuildConfig.TEAMS
        )
    }

    override fun createScreenState(): ToolbarConfig =
        SnackbarEvent(getString(R.string.league_table_title))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with no parent and without attaching; the binding is stored before the root is
        // returned.
        val binding = FragmentTablesBinding.bind(inflater.inflate(R.layout.fragment_tables, null, false))
        viewBinding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.tablesViewPager.adapter =
            TableFragmentAdapter(this, teamsByName.values.toList())

        TabLayoutMediator(
            viewBinding.tableTabLayout,
            viewBinding.tablesViewPager,
            LeagueTableTabTitles(this)
        ).attach()

        // Missing arguments or a missing key both count as false, so the pager stays on its first
        // page.
        if (arguments?.getBoolean("women", false) == true) {

            // Open on the women's competition tab
            val womenPosition = teamsByName.keys.indexOfFirst {
                it == "womens_team_comp_id"
            }
            // Passing false jumps straight to the page without a smooth-scroll animation.
            viewBinding.tablesViewPager.setCurrentItem(womenPosition, false)
        }
    }

}
