/*
 * Holds a Long and does one of four things with it, chosen by classId. Id 0 builds a draw result
 * from the cache scope's size. Id 1 stores a cursor k entry on a semantics receiver. Id 3 returns
 * the value as is. Id 2 and any other id map a Resource either to the value or to 0L.
 */
package androidx.compose.foundation.text

import com.cysanix.network2.core.resource.Resource
import kotlin.jvm.internal.Lambda

class b(value: Long, classId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Selects which of the merged lambda bodies runs.
    @JvmField val classId: Int = classId
    @JvmField val value: Long = value

    /**
     * Never returns null. Id 2 gives value only when y0 is true. Other ids also give value when
     * resource.value is a non-null empty list. For example, when y0 is false, an empty list gives
     * value, while a null or [x] gives 0L.
     */
    fun resolveValue(resource: Resource): Long? {
        val classId = this.classId
        val value = this.value
        when (classId) {
            2 -> {
                return if (!g1.y0(resource)) 0L else value
            }
            else -> {
                val ready = g1.y0(resource)
                var matches = true
                if (!ready) {
                    // A non-null value that is not a List makes this cast throw.
                    val items = resource.value as List<*>?
                    if (!(items != null && items.isEmpty())) {
                        matches = false
                    }
                }
                return if (!matches) 0L else value
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val classId = this.classId
        val value = this.value
        when (classId) {
            0 -> {
                val cacheScope = p1 as androidx.compose.ui.draw.b
                // The radius is half of f.d of the scope's i(). For example, 48 gives 24.
                val radius = androidx.compose.ui.geometry.f.d(cacheScope.i()) / 2.0f
                val graphic = androidx.compose.ui.input.key.c.F(cacheScope, radius)
                val filterConstant = androidx.compose.ui.graphics.r.b
                val tint = androidx.compose.runtime.i.h(5, value)
                val drawer = androidx.compose.foundation.lazy.layout.i(radius, graphic, tint, 1)
                val drawResult = androidx.compose.ui.draw.f(drawer)
                // The result is stored in the scope's c field as well as being returned.
                cacheScope.c = drawResult
                return drawResult
            }
            1 -> {
                val receiver = p1 as androidx.compose.ui.semantics.u
                val key = androidx.compose.foundation.text.selection.l.c_2
                val handleInfo = androidx.compose.foundation.text.selection.k(i0.Cursor, value)
                (receiver as androidx.compose.ui.semantics.j).d(key, handleInfo)
                return Unit
            }
            2 -> return resolveValue(p1 as Resource)
            3 -> return value
            else -> return resolveValue(p1 as Resource)
        }
    }
}
