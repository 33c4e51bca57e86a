/*
 * Gives the who-won-each-ball grid and pager readable names for entity fields. It also supplies
 * two joiners for the text of extras, and a setter that swaps the pager's tabs and both innings'
 * balls together.
 */
package uk.co.taldavo.thehundred.features.match.stats.wweb

import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.WhoWonEachBallItem

/*
 * The names the who-won-each-ball grid reads a ball and a cell by.
 */

/** The team that won the ball. */
internal val WhoWonEachBallItem.team: Team get() = winningTeam

/**
 * True when the ball was a wide, read from the entity's wides flag.
 */
internal val WhoWonEachBallItem.isWide: Boolean get() = wides

/**
 * True when the ball was a no-ball, read from the entity's noBalls flag.
 */
internal val WhoWonEachBallItem.isNoBall: Boolean get() = noBalls

/** A cell's view type: 0 a ball, 1 an empty cell. */
internal val WhoWonEachBallTab.kind: Int get() = viewType

/** A count and its compact extra suffix, written together: "2" and "nb" give "2nb". */
internal val compactSuffixJoin: (String, String) -> Any? = { count, suffix -> count + suffix }

/** A count and its extra as a word, parted by a space: "1" and "bye" give "1 bye". */
internal val wordSuffixJoin: (String, String) -> Any? = { count, suffix -> "$count $suffix" }

/** The sheet's innings tabs and each innings' balls: the pager shows a page per tab. */
internal fun WhoWonEachBallPagerAdapter.setItems(tabs: List<*>, firstInningItems: List<*>, secondInningItems: List<*>) {
    this.tabs = tabs
    this.firstInningItems = firstInningItems
    this.secondInningItems = secondInningItems
    // This runs once, after all three lists are set, so the pages rebind against the new tabs and
    // balls together.
    notifyDataSetChanged()
}
