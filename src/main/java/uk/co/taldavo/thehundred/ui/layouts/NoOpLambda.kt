/*
 * A Boolean callback that ignores its argument, for handlers needing no reaction.
 */
package uk.co.taldavo.thehundred.ui.layouts

internal object NoOpLambda : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // no-op
    }
}
