package uk.co.taldavo.thehundred.common

import uk.co.taldavo.thehundred.R

/** Scores in words, as the who-won-each-ball grid shows a wide's runs. */
object ScoreUtils {
    /**
     * The word for a run count from one to six ("Two"); none for any other count. The same rule
     * as DateUtils.getNumberWordRes, which is not in the build.
     */
    fun runsTextRes(runs: Int?): Int? = when (runs) {
        1 -> R.string.one
        2 -> R.string.two
        3 -> R.string.three
        4 -> R.string.four
        5 -> R.string.five
        6 -> R.string.six
        else -> null
    }
}
