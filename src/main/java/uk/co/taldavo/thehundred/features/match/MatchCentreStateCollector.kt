/*
 * Pushes one match centre state onto the fragment's views in a single pass: the pager's tabs and
 * page, the per-page screen tracking, the crests and header backgrounds, the fixture card, the
 * alerts bell and the live button. The collector keeps only the fragment, and reads the fragment's
 * binding, view model and tracking helper afresh on every call. The tracking helper gets the pager
 * once, on the first state that has tabs. Later states only replace its per-page data lambda.
 */
package uk.co.taldavo.thehundred.features.match

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.belralin.icutils.utils.applyVisibility
import com.cysanix.tracker2.models.TrackingEvent
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.entities.MatchVisibility
import uk.co.taldavo.thehundred.views.bindings.FixtureCardBindings

/**
 * Hands one state of the match centre's view model to its screen: the tabs to the pager (on the
 * page the view model keeps), the teams' crests and headers, the fixture's scores, the alerts bell
 * and the live button.
 */
class MatchCentreStateCollector(private val fragment: MatchCentreFragment) {

    fun collect(state: MatchViewState) {
        val binding = fragment.viewBinding
        val pager = binding.matchCentrePager
        @Suppress("UNCHECKED_CAST")
        val tabs = state.tabs as List<MatchTab>
        // ViewPager2 rejects limits below 1; keeping every tab alive keeps their states.
        pager.offscreenPageLimit = tabs.size.coerceAtLeast(1)
        // The pager's adapter must be a MatchPagerAdapter, or this cast throws.
        val adapter = pager.adapter as MatchPagerAdapter
        // Compared before the assignment, so identical states do not rebuild the pages.
        val tabsChanged = adapter.tabs != tabs
        adapter.tabs = tabs
        if (tabsChanged) {
            // This is a full refresh, because the whole tab list is swapped rather than edited.
            adapter.notifyDataSetChanged()
        }
        binding.tabsDivider.applyVisibility(tabs.isNotEmpty(), false)
        if (tabs.isNotEmpty()) {
            // The view model's page (the load's preselected tab, then the user's) without animation.
            pager.setCurrentItem(fragment.viewModel.pageSelected, false)
            // The mapper supplies each page's tracking data. A position it maps to null falls back
            // to a generic match centre screen carrying this match's id.
            val mapper = ScreenTrackingMapper(tabs, fragment)
            fragment.trackingHelper._getScreenTrackingData = { position ->
                mapper(position) ?: TrackingEvent.Screen.Data("Match Centre", fragment.matchId)
            }
            // Only the first state with tabs attaches the pager. Later states keep the pager that
            // is already set.
            if (fragment.trackingHelper.viewPager == null) {
                fragment.trackingHelper.viewPager = pager
                // The helper starts timing on resume; a screen already resumed starts it now.
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    fragment.trackingHelper.onResume(fragment)
                }
            }
        }

        // A null fixture leaves the header and the fixture card as the last state drew them.
        val fixture = state.fixtureItem
        val homeTeam = fixture?.homeTeam
        val awayTeam = fixture?.awayTeam
        // Only both teams together, so the header never mixes a team of an older match.
        if (homeTeam != null && awayTeam != null) {
            binding.homeTeamCrest.setImageResource(homeTeam.toolbarCrest)
            binding.homeBackgroundView.setImageResource(homeTeam.matchHeaderHome)
            binding.awayTeamCrest.setImageResource(awayTeam.toolbarCrest)
            binding.awayBackgroundView.setImageResource(awayTeam.matchHeaderAway)
        }
        if (fixture != null) {
            FixtureCardBindings.bindFixtureCard(binding.fixtureStates, fixture)
        }

        // The bell shows the match's alerts on or off; it is hidden while they can't be set.
        val bell = when (state.notifierState) {
            MatchVisibility.ENABLED -> R.drawable.ic_notification_on
            MatchVisibility.DISABLED -> R.drawable.ic_notification_off
            else -> null
        }
        // Only HIDDEN hides the button. Any state without a bell drawable clears the button's
        // image.
        binding.notifierButton.applyVisibility(state.notifierState != MatchVisibility.HIDDEN, false)
        binding.notifierButton.setImageDrawable(bell?.let { ContextCompat.getDrawable(fragment.requireContext(), it) })

        // The view model's page is set with the first tabs; before them there is no tab.
        val currentTab = if (tabs.isNotEmpty()) tabs.getOrNull(fragment.viewModel.pageSelected) else null
        // getOrNull covers a stored page beyond the current tabs: page 3 with two tabs gives null,
        // and that hides the live button.
        if (currentTab != null) {
            // The fragment decides the live button from the live video and the tab being shown.
            fragment.updateFabVisibility(state.liveVideo, currentTab)
        } else {
            binding.liveFAB.hide()
        }
    }
}
