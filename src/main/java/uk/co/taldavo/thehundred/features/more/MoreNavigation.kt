/*
 * Gives the More fragment one named function for each menu destination. Each function builds a
 * MoreClickListener with that row's id and fires it with a null view. The ids run from 0 to 17.
 * They are the only link between a function's name and the place it opens.
 */
package uk.co.taldavo.thehundred.features.more

/*
 * The More menu's rows: each hands its tap to the menu's one click listener under the id of the
 * event it posts (see MoreClickListener).
 */

internal fun MoreFragment.navigateToLogin() = MoreClickListener(this, 0).onClick(null)
/**
 * The functions differ only in their id. A duplicated or shifted id sends that row to another
 * row's destination.
 */
internal fun MoreFragment.navigateToPartners() = MoreClickListener(this, 1).onClick(null)
internal fun MoreFragment.navigateToEcbWebsite() = MoreClickListener(this, 2).onClick(null)
internal fun MoreFragment.navigateToDynamos() = MoreClickListener(this, 3).onClick(null)
internal fun MoreFragment.navigateToCountdownCricket() = MoreClickListener(this, 4).onClick(null)
internal fun MoreFragment.navigateToHundredGame() = MoreClickListener(this, 5).onClick(null)
internal fun MoreFragment.navigateToAllStars() = MoreClickListener(this, 6).onClick(null)
internal fun MoreFragment.navigateToAbout() = MoreClickListener(this, 7).onClick(null)
internal fun MoreFragment.navigateToFeedback() = MoreClickListener(this, 8).onClick(null)
internal fun MoreFragment.navigateToProfile() = MoreClickListener(this, 9).onClick(null)
internal fun MoreFragment.navigateToSettings() = MoreClickListener(this, 10).onClick(null)
internal fun MoreFragment.navigateToTeams() = MoreClickListener(this, 11).onClick(null)
internal fun MoreFragment.navigateToNews() = MoreClickListener(this, 12).onClick(null)
internal fun MoreFragment.navigateToTable() = MoreClickListener(this, 13).onClick(null)
internal fun MoreFragment.navigateToStats() = MoreClickListener(this, 14).onClick(null)
internal fun MoreFragment.navigateToVenues() = MoreClickListener(this, 15).onClick(null)
internal fun MoreFragment.navigateToShop() = MoreClickListener(this, 16).onClick(null)
/**
 * 17 is the highest id here; a new row takes the next free one, and the listener has to handle it.
 */
internal fun MoreFragment.navigateToPolls() = MoreClickListener(this, 17).onClick(null)
