/*
 * Factory lambda with no arguments: kind 0 builds a3 from initialValue, and any other kind builds
 * an accompanist PagerState from it.
 */
package androidx.compose.foundation

import com.google.accompanist.pager.PagerState
import kotlin.jvm.internal.Lambda

class t2(
    @JvmField val initialValue: Int,
    @JvmField val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        if (kind == 0) {
            return a3(initialValue)
        }
        return PagerState(initialValue)
    }
}
