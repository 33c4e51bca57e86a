/*
 * Orders two raw objects by one of eleven rules, chosen by sortKind when the comparator is built.
 * Kinds 0 to 9 compare PlayerStatsItem fields, such as rank, rates, runs, scores, sixes, fifties,
 * hundreds, wickets and dots. Any other kind compares Venue names.
 */
package uk.co.taldavo.thehundred.features.team.stats;

import java.util.Comparator;


import uk.co.taldavo.thehundred.domain.Venue;
import uk.co.taldavo.thehundred.entities.PlayerStatsItem;

public final class PlayerStatComparator implements Comparator {
    public final int sortKind;

    public PlayerStatComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // For the values 0 to 9, both arguments must be PlayerStatsItem; any other value needs
        // Venue. A mismatch throws ClassCastException.
        int sortKind = this.sortKind;
        // A missing second economy or strike rate compares as this value, the largest double, so
        // it sorts after every real rate.
        double maxDouble = Double.MAX_VALUE;
        switch (sortKind) {
            // Cases 0-2 sort ascending with missing values last; cases 3-9 sort descending.
            case 0:
                {
                    Integer firstRank = ((PlayerStatsItem) first).mvpRank;
                    // A null rank becomes Integer.MAX_VALUE. For example, ranks 3, null, 1 sort as
                    // 1, 3, null. A real rank equal to MAX_VALUE ties with a missing one.
                    Integer firstValue = firstRank != null ? firstRank.intValue() : Integer.MAX_VALUE;
                    Integer secondRank = ((PlayerStatsItem) second).mvpRank;
                    return kotlin.comparisons.ComparisonsKt.compareValues(firstValue,
                            secondRank != null ? secondRank.intValue() : Integer.MAX_VALUE);
                }
            case 1:
                {
                    Double firstRate = ((PlayerStatsItem) first).economyRate;
                    // For example, economy rates 7.5, null, 6.2 sort as 6.2, 7.5, null.
                    Double firstValue = firstRate != null ? firstRate.doubleValue() : Double.MAX_VALUE;
                    Double secondRate = ((PlayerStatsItem) second).economyRate;
                    return kotlin.comparisons.ComparisonsKt.compareValues(firstValue,
                            secondRate != null ? secondRate.doubleValue() : maxDouble);
                }
            case 2:
                {
                    Double firstRate = ((PlayerStatsItem) first).strikeRate;
                    Double firstValue = firstRate != null ? firstRate.doubleValue() : Double.MAX_VALUE;
                    Double secondRate = ((PlayerStatsItem) second).strikeRate;
                    return kotlin.comparisons.ComparisonsKt.compareValues(firstValue,
                            secondRate != null ? secondRate.doubleValue() : maxDouble);
                }
            case 3:
                // Passing second before first reverses the natural order, so the larger value
                // comes first. Cases 6 to 9 use the same swap.
                return kotlin.comparisons.ComparisonsKt.compareValues(((PlayerStatsItem) second).runs,
                        ((PlayerStatsItem) first).runs);
            case 4:
                {
                    Integer secondScore = ((PlayerStatsItem) second).parseHighestScore();
                    // A score that parseHighestScore cannot give becomes -1, so it sorts after any
                    // score of zero or more. For example, 45 comes before a missing score.
                    Integer secondValue = secondScore != null ? secondScore.intValue() : -1;
                    Integer firstScore = ((PlayerStatsItem) first).parseHighestScore();
                    return kotlin.comparisons.ComparisonsKt.compareValues(secondValue,
                            firstScore != null ? firstScore.intValue() : -1);
                }
            case 5:
                {
                    String secondSixes = ((PlayerStatsItem) second).sixes;
                    // Sixes is stored as text. A null or non-numeric string becomes null, and
                    // Kotlin's compareValues treats null as smaller. With the arguments swapped,
                    // such items sort after every numeric count. For example, "4", "x", "7" sort
                    // as 7, 4, x.
                    Integer secondValue = secondSixes != null ? kotlin.text.StringsKt.toIntOrNull(secondSixes) : null;
                    String firstSixes = ((PlayerStatsItem) first).sixes;
                    return kotlin.comparisons.ComparisonsKt.compareValues(secondValue,
                            firstSixes != null ? kotlin.text.StringsKt.toIntOrNull(firstSixes) : null);
                }
            case 6:
                return kotlin.comparisons.ComparisonsKt.compareValues(((PlayerStatsItem) second).fifties,
                        ((PlayerStatsItem) first).fifties);
            case 7:
                return kotlin.comparisons.ComparisonsKt.compareValues(((PlayerStatsItem) second).hundreds,
                        ((PlayerStatsItem) first).hundreds);
            case 8:
                return kotlin.comparisons.ComparisonsKt.compareValues(((PlayerStatsItem) second).wickets,
                        ((PlayerStatsItem) first).wickets);
            case 9:
                return kotlin.comparisons.ComparisonsKt.compareValues(((PlayerStatsItem) second).dotsValue,
                        ((PlayerStatsItem) first).dotsValue);
            default:
                // Venues sort ascending by getName. Kotlin's compareValues puts a null name before
                // any non-null one.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Venue) first).getName(), ((Venue) second).getName());
        }
    }
}
