/*
 * Sets each league-table tab's label from the competition key at that tab's position, for a
 * TabLayoutMediator that pairs the tabs with the pager.
 */
package uk.co.taldavo.thehundred.features.tables

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import uk.co.taldavo.thehundred.R

/**
 * Labels the league table's tabs by competition key: the men's and the women's table. (The tree's
 * merged callback class androidx.activity.compose.b, out of the build, holds the same labelling as
 * its code 25.)
 */
class LeagueTableTabTitles(private val fragment: LeagueTableFragment) : TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The mediator calls this once per tab as it builds the tabs. The position must be below the
     * number of competitions, or the list lookup throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The tab position indexes the map's keys in iteration order, the pager's page order.
        val key = fragment.competitions.keys.toList()[position]
        tab.setText(
            when (key) {
                "mens_team_comp_id" -> fragment.getString(R.string.league_table_men)
                "womens_team_comp_id" -> fragment.getString(R.string.league_table_women)
                // A key that is neither competition id leaves the tab with no text.
                else -> null
            }
        )
    }
}
