package uk.co.taldavo.thehundred.common;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Locale;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.entities.PlayerStat;
import uk.co.taldavo.thehundred.utils.TypefaceSpan;

public abstract class DateUtils {
    /**
     * The label's second part becomes the subscript; when it is absent the subscript is an empty
     * string.
     */
    public static final SpannableString buildStatSpannable(PlayerStat playerStat, Context context) {
        Preconditions.checkParameterNotNull(playerStat, "<this>");
        String label = context.getString(playerStat.getLabelResId());
        Preconditions.checkExpressionNotNull(label, "getString(...)");
        List spanned = kotlin.text.StringsKt.split(label, new String[]{" "}, true, 2);
        String superscript = (String) kotlin.collections.CollectionsKt.first(spanned);
        String subscript = (String) kotlin.collections.CollectionsKt.getOrNull(spanned, 1);
        if (subscript == null) {
            subscript = "";
        }
        // The absolute size of 15 is in dp because its second argument is true.
        return androidx.compose.ui.text.input.j.p(
                new CharacterStyle[]{new TypefaceSpan(androidx.core.graphics.TypefaceCompat.create(context, androidx.core.content.res.ResourcesCompat.getFont(context, R.font.styrene_a_bold), 1)), new AbsoluteSizeSpan(15, true)},
                superscript, kotlin.text.StringsKt.trim((CharSequence) subscript).toString(), (label2, subscript2) -> label2 + "\n" + subscript2);
    }

    /**
     * Only the date parts are compared, so any two times on the same calendar date match. Both
     * arguments must be non-null.
     */
    public static final boolean isSameDay(LocalDateTime localDateTime, LocalDateTime localDateTime2) {
        return Preconditions.areEqual(localDateTime.toLocalDate(), localDateTime2.toLocalDate());
    }

    public static final int getPlayerRoleStringRes(String str) {
        String str2 = null;
        if (str != null) {
            // Lowercasing with Locale.ROOT keeps the match independent of the device language. For
            // example, "BOWLER" still maps to bowler.
            Locale locale = Locale.ROOT;
            Preconditions.checkExpressionNotNull(locale, "ROOT");
            str2 = str.toLowerCase(locale);
            Preconditions.checkExpressionNotNull(str2, "this as java.lang.String).toLowerCase(locale)");
        }
        // Null and any unmatched role map to player_role_other.
        return Preconditions.areEqual(str2, "bowler") ? R.string.player_role_bowler :
               Preconditions.areEqual(str2, "batsman") ? R.string.player_role_batsman :
               R.string.player_role_other;
    }

    public static final kotlin.Pair splitName(String slice) {
        String firstSlice = null;
        if (slice != null) {
            slice = kotlin.text.StringsKt.trim((CharSequence) slice).toString();
        }
        if (slice != null && kotlin.text.StringsKt.contains(slice, " ", false)) {
            firstSlice = kotlin.text.StringsKt.substringBefore(slice, " ", slice);
            slice = kotlin.text.StringsKt.substringAfter(slice, " ", slice);
        }
        return new kotlin.Pair(firstSlice, slice);
    }

    /**
     * Only 1 to 6 map to word resources. Null, zero, negatives and anything from 7 up return null.
     */
    public static final Integer getNumberWordRes(Integer num) {
        return num != null && num == 1 ? Integer.valueOf(R.string.one) :
               num != null && num == 2 ? Integer.valueOf(R.string.two) :
               num != null && num == 3 ? Integer.valueOf(R.string.three) :
               num != null && num == 4 ? Integer.valueOf(R.string.four) :
               num != null && num == 5 ? Integer.valueOf(R.string.five) :
               num != null && num == 6 ? Integer.valueOf(R.string.six) :
               null;
    }
}
