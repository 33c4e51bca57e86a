/*
 * Wraps a plain block as a suspend call that just runs it.
 */
package uk.co.taldavo.thehundred.features.onboarding

class RunBlockSuspendLambda(
    private val block: () -> Unit
) {

    suspend operator fun invoke() {
        block()
    }
}
