/*
 * Returns a fresh random UUID string on every call, through the shared instance c.
 */
package androidx.activity.compose

import java.util.UUID

class e : () -> Any? {

    companion object {
        @JvmField
        val c = e()
    }

    override fun invoke(): Any? {
        return UUID.randomUUID()
            .toString()
    }
}
