// The short name under which the compiled Java code reaches Compose's Dp as a plain float (the
// value class's static helpers, which Java cannot name); each member hands the call on to the
// real API.
package androidx.compose.ui.unit

object d {
    /** Whether the two dp values are the same Dp. */
    @JvmStatic
    fun a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    /** Dp's text form ("16.0.dp", "Dp.Unspecified"). */
    @JvmStatic
    fun b(value: Float): String = Dp(value).toString()

    /** Dp's stability flag as the compiler records it (0: stable); read only to load the class. */
    @JvmField
    val c: Int = 0
}
