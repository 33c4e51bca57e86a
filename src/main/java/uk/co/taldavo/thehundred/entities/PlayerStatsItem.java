/*
 * Carries one player's statistics as an immutable value. Some statistics are numbers and some are
 * text (highest score, sixes, dots), and any of them may be null. The constructor also derives
 * dotsValue from the dots text so callers get a number without reparsing it, while
 * parseHighestScore parses the highest score again on each call. getStat turns a PlayerStat into
 * display text by picking one field. equals, hashCode and toString cover the eleven constructor
 * fields in declaration order and leave out dotsValue, which follows from dots.
 */
package uk.co.taldavo.thehundred.entities;

import android.support.v4.media.a;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class PlayerStatsItem {
    public final PlayerItem player;
    public final Integer mvpRank;
    public final Integer runs;
    /**
     * Kept as text rather than a number because it may carry a "*" marker; parseHighestScore gives
     * the numeric part.
     */
    public final String highestScore;
    public final String sixes;
    public final Integer fifties;
    public final Integer hundreds;
    public final Integer wickets;
    public final Double economyRate;
    public final Double strikeRate;
    public final String dots;
    /**
     * Set once in the constructor from dots and not part of equals or hashCode, so two items with
     * equal dots always agree on it.
     */
    public final Integer dotsValue;

    public PlayerStatsItem(PlayerItem player, Integer mvpRank, Integer runs, String highestScore, String sixes, Integer fifties, Integer hundreds, Integer wickets, Double economyRate, Double strikeRate, String dots) {
        this.player = player;
        this.mvpRank = mvpRank;
        this.runs = runs;
        this.highestScore = highestScore;
        this.sixes = sixes;
        this.fifties = fifties;
        this.hundreds = hundreds;
        this.wickets = wickets;
        this.economyRate = economyRate;
        this.strikeRate = strikeRate;
        this.dots = dots;
        // Numeric value of dots with any "+" removed
        Integer value = null;
        // A null dots leaves dotsValue null. String.replace drops every "+", not just a trailing
        // one. Example: "12+" becomes "12" and parses to 12, while "n/a" gives null, because
        // toIntOrNull returns null rather than throwing.
        if (dots != null) {
            String replaced = dots.replace("+", "");
            if (replaced != null) {
                value = StringsKt.toIntOrNull(replaced);
            }
        }
        this.dotsValue = value;
    }

    // Numeric value of the highest score with any "*" removed
    public final Integer parseHighestScore() {
        String replaced;
        String str = this.highestScore;
        Integer num = null;
        // Reparsed on every call instead of cached. Example: "104*" becomes "104" and returns 104;
        // a null or non-numeric text returns null.
        if (!(str == null || (replaced = str.replace("*", "")) == null)) {
            num = StringsKt.toIntOrNull(replaced);
        }
        return num;
    }

    /**
     * Chooses the field by playerStat.ordinal(), so the case numbers depend on the order in which
     * PlayerStat declares its constants: 0 mvpRank, 1 runs, 2 highestScore, 3 sixes, 4 fifties, 5
     * hundreds, 6 wickets, 7 economyRate, 8 strikeRate, 9 dots. Reordering PlayerStat changes
     * which field each constant shows. A null playerStat throws NullPointerException, and a null
     * field returns null rather than placeholder text.
     */
    public final String getStat(PlayerStat playerStat) {
        switch (playerStat.ordinal()) {
            case 0:
                Integer num = this.mvpRank;
                if (num != null) {
                    return a.i("#", num.intValue());
                }
                return null;
            case 1:
                Integer runsValue = this.runs;
                if (runsValue != null) {
                    return runsValue.toString();
                }
                return null;
            case 2:
                return this.highestScore;
            case 3:
                return this.sixes;
            case 4:
                Integer fiftiesValue = this.fifties;
                if (fiftiesValue != null) {
                    return fiftiesValue.toString();
                }
                return null;
            case 5:
                Integer hundredsValue = this.hundreds;
                if (hundredsValue != null) {
                    return hundredsValue.toString();
                }
                return null;
            case 6:
                Integer wicketsValue = this.wickets;
                if (wicketsValue != null) {
                    return wicketsValue.toString();
                }
                return null;
            case 7:
                Double economyRateValue = this.economyRate;
                // Double.toString keeps at least one decimal place, so 8.0 shows as "8.0" and 7.25
                // as "7.25"; the same holds for strikeRate below.
                if (economyRateValue != null) {
                    return economyRateValue.toString();
                }
                return null;
            case 8:
                Double strikeRateValue = this.strikeRate;
                if (strikeRateValue != null) {
                    return strikeRateValue.toString();
                }
                return null;
            case 9:
                return this.dots;
            // Any ordinal above 9 ends here with NoWhenBranchMatchedException, so a PlayerStat
            // constant without a case above fails at run time.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerStatsItem)) {
            return false;
        }
        // All eleven constructor fields must match, null ones included, and the first mismatch
        // returns false.
        PlayerStatsItem playerStatsItem = (PlayerStatsItem) obj;
        if (!Preconditions.areEqual(this.player, playerStatsItem.player)) {
            return false;
        }
        if (!Preconditions.areEqual(this.mvpRank, playerStatsItem.mvpRank)) {
            return false;
        }
        if (!Preconditions.areEqual(this.runs, playerStatsItem.runs)) {
            return false;
        }
        if (!Preconditions.areEqual(this.highestScore, playerStatsItem.highestScore)) {
            return false;
        }
        if (!Preconditions.areEqual(this.sixes, playerStatsItem.sixes)) {
            return false;
        }
        if (!Preconditions.areEqual(this.fifties, playerStatsItem.fifties)) {
            return false;
        }
        if (!Preconditions.areEqual(this.hundreds, playerStatsItem.hundreds)) {
            return false;
        }
        if (!Preconditions.areEqual(this.wickets, playerStatsItem.wickets)) {
            return false;
        }
        if (!Preconditions.areEqual(this.economyRate, playerStatsItem.economyRate)) {
            return false;
        }
        if (!Preconditions.areEqual(this.strikeRate, playerStatsItem.strikeRate)) {
            return false;
        }
        if (!Preconditions.areEqual(this.dots, playerStatsItem.dots)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // player is dereferenced without a null check, so hashCode needs a non-null player, which
        // the constructor does not enforce. Each later field is added and the running total
        // multiplied by 31, with a null field counting as 0, in the same order equals compares
        // them.
        int hashCode = this.player.hashCode() * 31;
        Integer num = this.mvpRank;
        // Starts at 0 so a null dots adds nothing; dots is added last without a final multiply by
        // 31.
        int dotsHash = 0;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer runsValue = this.runs;
        int hashCode3 = (hashCode2 + (runsValue == null ? 0 : runsValue.hashCode())) * 31;
        String str = this.highestScore;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String sixesValue = this.sixes;
        int hashCode5 = (hashCode4 + (sixesValue == null ? 0 : sixesValue.hashCode())) * 31;
        Integer fiftiesValue = this.fifties;
        int hashCode6 = (hashCode5 + (fiftiesValue == null ? 0 : fiftiesValue.hashCode())) * 31;
        Integer hundredsValue = this.hundreds;
        int hashCode7 = (hashCode6 + (hundredsValue == null ? 0 : hundredsValue.hashCode())) * 31;
        Integer wicketsValue = this.wickets;
        int hashCode8 = (hashCode7 + (wicketsValue == null ? 0 : wicketsValue.hashCode())) * 31;
        Double economyRateValue = this.economyRate;
        int hashCode9 = (hashCode8 + (economyRateValue == null ? 0 : economyRateValue.hashCode())) * 31;
        Double strikeRateValue = this.strikeRate;
        int hashCode10 = (hashCode9 + (strikeRateValue == null ? 0 : strikeRateValue.hashCode())) * 31;
        String dotsText = this.dots;
        if (dotsText != null) {
            dotsHash = dotsText.hashCode();
        }
        return hashCode10 + dotsHash;
    }

    @Override
    public final String toString() {
        // Names the fields in declaration order; the last field and the closing bracket are passed
        // to a.n together with the builder.
        StringBuilder sb = new StringBuilder("PlayerStatsItem(player=");
        sb.append(this.player);
        sb.append(", mvpRank=");
        sb.append(this.mvpRank);
        sb.append(", runs=");
        sb.append(this.runs);
        sb.append(", highestScore=");
        sb.append(this.highestScore);
        sb.append(", sixes=");
        sb.append(this.sixes);
        sb.append(", fifties=");
        sb.append(this.fifties);
        sb.append(", hundreds=");
        sb.append(this.hundreds);
        sb.append(", wickets=");
        sb.append(this.wickets);
        sb.append(", economyRate=");
        sb.append(this.economyRate);
        sb.append(", strikeRate=");
        sb.append(this.strikeRate);
        sb.append(", dots=");
        return a.n(sb, this.dots, ")");
    }
}
