/*
 * Zero-argument function object whose invoke does nothing, for callbacks needing no action.
 */
package uk.co.taldavo.thehundred.features.news

object NoOpUnitAction : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
