/*
 * Base for match-centre tabs, holding only the string resource id used as the title.
 */
package uk.co.taldavo.thehundred.features.match;

public abstract class MatchTab {

    public final int titleRes;

    public MatchTab(int titleRes) {
        this.titleRes = titleRes;
    }
}
