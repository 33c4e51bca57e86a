/*
 * A zero-argument lambda whose fields first, second and flag mean different things depending on
 * classId. Id 0 calls c.w with the state, the focus requester and the negated readOnly flag, then
 * returns true. Ids 1 and 2 go through invokeUnit and return Unit. Id 3 and above use the
 * deserializer to build a list, falling back to w.a_2.
 */
package androidx.compose.foundation.text

import kotlin.jvm.internal.Lambda

class b0 : Lambda<Any?>, Function0<Any?> {
    // Selects which of the merged lambda bodies runs.
    @JvmField val classId: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val flag: Boolean

    /**
     * Fixes classId 0, so first must be a b2 and second a focus o.
     */
    constructor(state: b2, focusRequester: androidx.compose.ui.focus.o, readOnly: Boolean) : super(0) {
        classId = 0
        first = state
        second = focusRequester
        flag = readOnly
    }

    override fun invoke(): Any? {
        val unit = Unit
        val classId = this.classId
        val flag = this.flag
        val second = this.second
        val first = this.first
        when (classId) {
            0 -> {
                androidx.compose.ui.input.key.c.w(first as b2, second as androidx.compose.ui.focus.o, !flag)
                return true
            }
            1 -> {
                invokeUnit()
                return unit
            }
            2 -> {
                invokeUnit()
                return unit
            }
            else -> {
                // Reached for id 3 and above. The container comes from deserializer.a, and flag
                // picks k or j on e. The result goes through G1.
                val deserializer = first as kotlin.reflect.jvm.internal.impl.serialization.deserialization.a0
                val container = deserializer.a(
                    deserializer.a_2.d as kotlin.reflect.jvm.internal.impl.descriptors.l,
                )
                val list: List<*>?
                if (container != null) {
                    val proto = second as kotlin.reflect.jvm.internal.impl.metadata.g0
                    val context: androidx.compose.ui.node.q0 = deserializer.a_2
                    if (flag) {
                        list = kotlin.collections.u.G1(
                            (context.b as kotlin.reflect.jvm.internal.impl.serialization.deserialization.n).e
                                .k(container, proto) as Iterable<*>,
                        )
                    } else {
                        list = kotlin.collections.u.G1(
                            (context.b as kotlin.reflect.jvm.internal.impl.serialization.deserialization.n).e
                                .j(container, proto) as Iterable<*>,
                        )
                    }
                } else {
                    list = null
                }
                // A null container yields w.a_2 instead of a list.
                return list ?: kotlin.collections.w.a_2
            }
        }
    }

    /**
     * Accepts any id, so first and second must have the types that id's branch casts to, or
     * invoking throws ClassCastException.
     */
    constructor(first: Any?, classId: Int, second: Any?, flag: Boolean) : super(0) {
        this.classId = classId
        this.flag = flag
        this.first = first
        this.second = second
    }

    constructor(
        deserializer: kotlin.reflect.jvm.internal.impl.serialization.deserialization.a0,
        flag: Boolean,
        proto: kotlin.reflect.jvm.internal.impl.metadata.g0,
    ) : super(0) {
        classId = 3
        first = deserializer
        this.flag = flag
        second = proto
    }

    /**
     * Runs only for ids 1 and 2, and does nothing when flag is false. Id 1 calls z0 with second as
     * the scope and l0(sheetState, null), and only when sheetState.a.b accepts v0.Closed. Id 2
     * removes the key with registry.a.d(key).
     */
    fun invokeUnit() {
        val classId = this.classId
        val second = this.second
        val first = this.first
        val flag = this.flag
        when (classId) {
            1 -> {
                if (flag) {
                    val sheetState = first as androidx.compose.material.u0
                    if (sheetState.a.b.invoke(androidx.compose.material.v0.Closed) as Boolean) {
                        okhttp3.internal.platform.d.z0(
                            second as kotlinx.coroutines.z, null, 0,
                            androidx.compose.material.l0(sheetState, null), 3,
                        )
                    }
                }
                return
            }
            else -> {
                if (flag) {
                    val registry = first as androidx.savedstate.d
                    val key = second as String
                    registry.a.d(key)
                }
                return
            }
        }
    }
}
