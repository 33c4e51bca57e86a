/*
 * Reads the r1 from t1.a and keeps one interaction.m in the composer's slot across calls. Both are
 * passed with isEnabled, label, semanticsConfig and onClick to j.K, whose result is returned. Two
 * groups are opened with Y and closed with r(false) in reverse order, so the call leaves group
 * nesting as it found it.
 */
package androidx.compose.foundation

import kotlin.jvm.internal.Lambda

// Composed modifier body: remembers an interaction source and builds the resulting modifier.
class v(
    @JvmField val isEnabled: Boolean,
    @JvmField val label: String?,
    @JvmField val semanticsConfig: androidx.compose.ui.semantics.g?,
    @JvmField val onClick: Function0<Unit>
) : Lambda<androidx.compose.ui.m>(3),
    Function3<androidx.compose.ui.m, androidx.compose.runtime.j, Int, androidx.compose.ui.m> {

    override fun invoke(
        modifier: androidx.compose.ui.m,
        composer: androidx.compose.runtime.j,
        changed: Int
    ): androidx.compose.ui.m {
        val impl = composer as androidx.compose.runtime.y
        impl.Y(-756081143)
        val indication = impl.k(t1.a) as r1
        impl.Y(-492369756)
        var capabilities = impl.B()
        // B() returns the slot's stored value. The sentinel c_2 means nothing is stored yet, so a
        // new m is created and saved with k0, and later calls reuse it.
        if (capabilities === retrofit2.a.c_2) {
            capabilities = androidx.compose.foundation.interaction.m()
            impl.k0(capabilities)
        }
        impl.r(false)
        val result = kotlin.jvm.internal.j.K(
            androidx.compose.ui.j.a,
            capabilities as androidx.compose.foundation.interaction.m,
            indication,
            isEnabled,
            label,
            semanticsConfig,
            onClick
        )
        impl.r(false)
        return result
    }
}
