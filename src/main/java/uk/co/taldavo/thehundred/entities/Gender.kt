/*
 * The two competitions; each carries the string resource used as its tab label.
 */
package uk.co.taldavo.thehundred.entities

import androidx.annotation.StringRes
import uk.co.taldavo.thehundred.R

/** The men's or the women's competition, with the label of its tab. */
enum class Gender(@StringRes val labelResId: Int) {
    MEN(R.string.league_table_men),
    WOMEN(R.string.league_table_women),
}
