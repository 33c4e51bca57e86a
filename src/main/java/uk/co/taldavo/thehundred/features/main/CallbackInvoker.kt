/*
 * Runs the given callback directly on the calling coroutine's dispatcher.
 */
package uk.co.taldavo.thehundred.features.main

private suspend fun CallbackInvoker(onLinked: () -> Unit) {
    onLinked()
}
