package uk.co.taldavo.thehundred.common

/** Scores in words, as the who-won-each-ball grid shows a wide's runs. */
object ScoreUtils {
    /** The word for a run count from one to six ("Two"); none for any other count. */
    fun runsTextRes(runs: Int?): Int? = DateUtils.getNumberWordRes(runs)
}
