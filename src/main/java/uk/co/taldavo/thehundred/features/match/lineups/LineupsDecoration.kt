package uk.co.taldavo.thehundred.features.match.lineups

import com.belralin.icutils.utils.recyclerview.Insets
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration

/**
 * The line-up list's paddings as ItemOffsetDecoration applies them: those of the view types in
 * [paddingMap], [default] for the other rows, and [officialBottomPadding] below the last row (the
 * last official).
 */
internal fun PaddingItemDecoration(
    paddingMap: Map<Int, Insets>,
    default: Insets,
    officialBottomPadding: Int,
) = ItemOffsetDecoration(paddingMap, default, lastItemOffset = officialBottomPadding)

/** The line-up pager's adapter: one page per team, each a list of its players and the officials. */
internal typealias LineupsPagerAdapter = LineupsAdapter2
