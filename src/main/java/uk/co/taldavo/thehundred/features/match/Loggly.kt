/*
 * Gives the match centre a one-call error log; being inline, the lambda adds no object per call.
 */
package uk.co.taldavo.thehundred.features.match

import timber.log.Timber

/** The match centre's log: each message is built only when it is logged, at error level, through Timber. */
object Loggly {
    inline fun e(message: () -> String) = Timber.e(message())
}
