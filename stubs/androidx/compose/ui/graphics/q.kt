// The short name under which the compiled Java code reaches Compose's Color as a packed long
// (the value class's static helpers and companion constants, which Java cannot name); each
// member hands the call on to the real API.
package androidx.compose.ui.graphics

object q {
    /** Color.Black. */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color.White. */
    @JvmField
    val c: Long = Color.White.value.toLong()

    /** Color's stability flag as the compiler records it (0: stable); read only to load the class. */
    @JvmField
    val h: Int = 0

    /** Color.copy(alpha = alpha). */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Whether the two packed colours are the same colour. */
    @JvmStatic
    fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** Color's text form. */
    @JvmStatic
    fun i(color: Long): String = Color(color.toULong()).toString()
}
