package androidx.compose.foundation.layout

import kotlin.jvm.internal.Lambda

class s0(
    value: Float,
    val variant: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /** The receiver of this lambda is never available, so calling it always fails. */
    fun requireReceiver(): Nothing {
        throw NullPointerException("\$this\$\$receiver")
    }

    /**
     * Every call ends in a NullPointerException from requireReceiver after the argument is passed
     * to C.
     */
    override fun invoke(arg: Any?): Any? {
        android.support.v4.media.a.C(arg)
        requireReceiver()
    }
}
