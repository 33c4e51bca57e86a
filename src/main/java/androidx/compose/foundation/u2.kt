/*
 * Fills a semantics receiver for one item tied to pagerState. The two x2 lambdas over pagerState,
 * together with isEnabled, form one state value. That value is stored under the selected or the
 * unselected property. A click action is added only when hasClickAction is set, and scope is kept
 * as Any and cast back only then.
 */
package androidx.compose.foundation

import kotlin.jvm.internal.Lambda

// Semantics configuration lambda.
class u2(
    @JvmField val isEnabled: Boolean,
    @JvmField val isSelected: Boolean,
    @JvmField val hasClickAction: Boolean,
    @JvmField val pagerState: a3,
    scope: kotlinx.coroutines.z
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    @JvmField
    val scope: Any = scope

    override fun invoke(value: Any?) {
        val semantics = value as androidx.compose.ui.semantics.u
        val stateDescription = androidx.compose.ui.semantics.h(
            x2(pagerState, 0),
            x2(pagerState, 1), isEnabled
        )
        if (isSelected) {
            // The selected state uses s.g with descriptor s.a[6], and the unselected state uses
            // s.f with s.a[5]. Exactly one of the two is set per call.
            androidx.compose.ui.semantics.s.g.a(semantics, androidx.compose.ui.semantics.s.a[6], stateDescription)
        } else {
            androidx.compose.ui.semantics.s.f.a(semantics, androidx.compose.ui.semantics.s.a[5], stateDescription)
        }
        if (hasClickAction) {
            // W2 captures scope, isSelected and pagerState. The action is registered under key
            // i.d, with null as the first argument of semantics.a.
            val onClick = w2(scope as kotlinx.coroutines.z, isSelected, pagerState)
            (semantics as androidx.compose.ui.semantics.j).d(
                androidx.compose.ui.semantics.i.d,
                androidx.compose.ui.semantics.a(null, onClick)
            )
        }
    }
}
