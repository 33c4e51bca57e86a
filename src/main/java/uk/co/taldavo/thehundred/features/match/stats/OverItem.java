/*
 * List entry for one over, with type 0 and its number as the label; the action passed in is kept
 * as onClick for the row to call.
 */
package uk.co.taldavo.thehundred.features.match.stats;


public final class OverItem extends MatchStatsItem {
    public final int number;
    public final kotlin.jvm.functions.Function0 onClick;

    public OverItem(int number, kotlin.jvm.functions.Function0 actionReference) {
        super(String.valueOf(number), 0);
        this.number = number;
        this.onClick = actionReference;
    }
}
