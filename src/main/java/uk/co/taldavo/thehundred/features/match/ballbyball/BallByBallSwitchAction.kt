/*
 * Pairs a click lambda with a kind code so rows can tell actions apart; invoking it discards the
 * lambda's result.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball

/**
 * A click action handed to a list row: running it runs [action]. [kind] names the row that asked
 * for it (9 is the scorecard's full-scorecard button).
 */
class BallByBallSwitchAction(
    @JvmField val kind: Int,
    private val action: () -> Any?
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
