/*
 * Aliases only. FragmentMatchLineupsBinding and FragmentStatsListPagerBinding both name
 * TabPagerBinding, so they are one type, and both screens bind the views that class expects.
 */
package uk.co.taldavo.thehundred.databinding

/*
 * The match, team, table and player screens name their bindings after their layouts; the same
 * views are bound by these classes.
 */

typealias FragmentRecyclerBinding = RecyclerFragmentBinding

typealias FragmentRecyclerSwipeBinding = SwipeRecyclerBinding

typealias FragmentMatchExpandedBottomSheetBinding = TabbedProgressBinding

typealias FragmentMatchLineupsBinding = TabPagerBinding

typealias FragmentStatsListPagerBinding = TabPagerBinding

typealias FragmentTablesBinding = TableTabsBinding

typealias FragmentSquadBinding = SquadBinding
