/*
 * A zero-argument lambda that acts on a selection manager, with the action chosen by classId. Ids
 * 0 to 3 call h(), d(true), f() or l() and return true. Ids 4 to 6 call d(true), f() or l() and
 * then k(), returning Unit. Any higher id sets the selection to cover the whole text.
 */
package androidx.compose.foundation.text

import kotlin.jvm.internal.Lambda

class c0(manager: androidx.compose.foundation.text.selection.x, classId: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    // Selects which of the merged lambda bodies runs.
    @JvmField val classId: Int = classId
    @JvmField val manager: androidx.compose.foundation.text.selection.x = manager

    /**
     * Returns true in every branch and never null. invoke only routes ids 0 to 3 here, so the else
     * branch serves id 3.
     */
    fun invokeBoolean(): Boolean? {
        val classId = this.classId
        val manager = this.manager
        when (classId) {
            0 -> {
                manager.h()
                return true
            }
            1 -> {
                manager.d(true)
                return true
            }
            2 -> {
                manager.f()
                return true
            }
            else -> {
                manager.l()
                return true
            }
        }
    }

    override fun invoke(): Any? {
        val unit = Unit
        when (classId) {
            0 -> return invokeBoolean()
            1 -> return invokeBoolean()
            2 -> return invokeBoolean()
            3 -> return invokeBoolean()
            4 -> {
                invokeUnit()
                return unit
            }
            5 -> {
                invokeUnit()
                return unit
            }
            6 -> {
                invokeUnit()
                return unit
            }
            else -> {
                invokeUnit()
                return unit
            }
        }
    }

    /**
     * Only ids 4 and above arrive here. Each of ids 4 to 6 ends with k(), after its action.
     */
    fun invokeUnit() {
        val classId = this.classId
        val manager = this.manager
        when (classId) {
            4 -> {
                manager.d(true)
                manager.k()
                return
            }
            5 -> {
                manager.f()
                manager.k()
                return
            }
            6 -> {
                manager.l()
                manager.k()
                return
            }
            else -> {
                // Selects the whole text.
                val selected = androidx.compose.foundation.text.selection.x.e(
                    manager.j().a_2,
                    com.fasterxml.jackson.databind.annotation.n.o(0, manager.j().a_2.a.length),
                )
                manager.c_2.invoke(selected)
                // p keeps its text but takes the new range selected.b. layout.k is then set to
                // true, where the a0 reset sets it to false.
                manager.p = androidx.compose.ui.text.input.v.a(manager.p, null, selected.b, 5)
                val layout = manager.d_2
                if (layout != null) {
                    layout.k = true
                }
                return
            }
        }
    }
}
