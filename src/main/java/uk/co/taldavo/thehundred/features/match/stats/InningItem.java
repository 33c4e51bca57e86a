/*
 * List entry for one innings, with type 3 and its number as the label; onClick is kept for the row
 * to call.
 */
package uk.co.taldavo.thehundred.features.match.stats;

public final class InningItem extends MatchStatsItem {
    public final int number;
    public final kotlin.jvm.functions.Function0 onClick;

    public InningItem(int number, kotlin.jvm.functions.Function0 onClick) {
        super(String.valueOf(number), 3);
        this.number = number;
        this.onClick = onClick;
    }
}
