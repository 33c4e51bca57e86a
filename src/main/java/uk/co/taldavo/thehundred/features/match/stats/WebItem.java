/*
 * List entry with type 2 and the fixed label WWEB, holding a list of items.
 */
package uk.co.taldavo.thehundred.features.match.stats;

import java.util.List;

public final class WebItem extends MatchStatsItem {
    public final List items;

    public WebItem(List list) {
        super("WWEB", 2);
        this.items = list;
    }
}
