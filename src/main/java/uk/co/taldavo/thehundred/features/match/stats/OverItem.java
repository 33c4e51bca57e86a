package uk.co.taldavo.thehundred.features.match.stats;

import uk.co.taldavo.thehundred.features.main.ActionReference;

/**
 * Over row: its label is the over number as text, and its type code is 0.
 */
public final class OverItem extends MatchStatsItem {
    public final int number;
    public final kotlin.jvm.functions.a onClick;

    public OverItem(int number, ActionReference actionReference) {
        super(String.valueOf(number), 0);
        this.number = number;
        this.onClick = actionReference;
    }
}
