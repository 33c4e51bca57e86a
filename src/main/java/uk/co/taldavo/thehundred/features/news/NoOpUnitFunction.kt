/*
 * Zero-argument function object whose invoke does nothing when called as a callback.
 */
package uk.co.taldavo.thehundred.features.news

object NoOpUnitFunction : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
