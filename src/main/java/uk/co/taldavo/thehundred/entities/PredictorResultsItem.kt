/*
 * Holds one predictor result row, with a title, home and away counts and optional bar resources,
 * and derives the home side's whole-number percentage share.
 */
package uk.co.taldavo.thehundred.entities

import com.belralin.icutils.utils.ResourceText
import kotlin.math.roundToInt

data class PredictorResultsItem(
    val enabled: Boolean,
    val title: ResourceText,
    val homeValue: Int,
    val awayValue: Int,
    val homeBarResource: Int?,
    val awayBarResource: Int?
) {
    fun homeShare(): Int {
        // Zero counts on both sides give an even 50, and a zero on one side gives 0 or 100.
        // Otherwise the home count is divided by the total and rounded, so 3 and 1 give 75 and 1
        // and 2 give 33.
        val homeShareValue = when {
            homeValue == 0 && awayValue == 0 -> 50.0f
            homeValue == 0 && awayValue > 0 -> 0.0f
            awayValue == 0 && homeValue > 0 -> 100.0f
            else -> 100 * (homeValue.toFloat() / (homeValue + awayValue))
        }
        return homeShareValue.roundToInt()
    }
}
