/*
 * Ends a pending press. It emits an interaction built from the stored press, if an interaction
 * source exists.
 */
package androidx.compose.foundation

suspend fun PressReleaseCoroutine(interactionSource: androidx.compose.foundation.interaction.m?, pressState: androidx.compose.runtime.c1) {
    val loadedPress = pressState.value as androidx.compose.foundation.interaction.d?

    if (loadedPress != null) {
        interactionSource?.a(androidx.compose.foundation.interaction.e(loadedPress))
        // The state is cleared even without a source, so a repeated call does nothing.
        pressState.value = null
    }
}
