/*
 * Live-list button row of view type 2 holding the more-button string resource id and the click
 * callback given to the constructor.
 */
package uk.co.taldavo.thehundred.features.match.live;

import uk.co.taldavo.thehundred.R;

public final class MoreButtonItem extends MatchLiveItem {
    public final int labelResId;
    public final kotlin.jvm.functions.Function0 onClick;

    public MoreButtonItem(kotlin.jvm.functions.Function0 onClick) {
        super(String.valueOf(R.string.match_wweb_more_button), 2);
        this.labelResId = R.string.match_wweb_more_button;
        this.onClick = onClick;
    }
}
