/*
 * Section header row of view type 1 for the officials block. Its label is the string resource id
 * written as decimal text, not the resolved title.
 */
package uk.co.taldavo.thehundred.features.match.lineups;

import kotlin.jvm.functions.Function0;

import uk.co.taldavo.thehundred.R;

public final class LineupsOfficialsHeaderItem extends LineupsListItem {
    public final int titleRes;
    public final Function0 onClick;

    public LineupsOfficialsHeaderItem() {
        super(String.valueOf(R.string.match_section_header_officials), 1);
        this.titleRes = R.string.match_section_header_officials;
        // Always null here, so this header row carries no click action.
        this.onClick = null;
    }
}
