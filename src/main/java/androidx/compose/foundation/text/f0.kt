/*
 * On invocation, builds w0 from the scope, d and null and passes it to input.j.B.
 */
package androidx.compose.foundation.text

class f0(
    @JvmField val d: k1,
) : suspend (androidx.compose.ui.input.pointer.y) -> Unit {
    override suspend fun invoke(scope: androidx.compose.ui.input.pointer.y) {
        androidx.compose.ui.text.input.j.B(w0(scope, d, null))
    }
}
