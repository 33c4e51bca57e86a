/*
 * Computes snap distances over the laid-out items read from a_2.d().b(). a() and b() report
 * whether content extends past the last or first item. c(index) measures an item directly when it
 * is laid out; otherwise it extrapolates from the reference item d() using the average spacing
 * from f().
 */
package dev.chrisbanes.snapper

import androidx.compose.foundation.lazy.k0
import androidx.compose.foundation.lazy.t0
import androidx.compose.foundation.text.g1
import coil.compose.k
import kotlin.math.roundToInt

internal class b(
    private val a_2: t0,
    private val snapOffsetForItem: (j, c) -> Number,
) : j() {
    private val c = g1.E0(0)
    private val d = g1.c0(k(this, 16))

    /**
     * True when the last item isn't the final index or its end passes e(); false on an empty list.
     */
    override fun a(): Boolean = a_2.d().b().lastOrNull()?.let {
        (it as k0).b < a_2.d().a() - 1 || it.a + it.d_2 > e()
    } ?: false

    override fun b(): Boolean =
        a_2.d().b().firstOrNull()?.let { (it as k0).b > 0 || it.a < 0 } ?: false

    override fun c(index: Int): Int {
        val item = a_2.d().b().asSequence()
            .map { dev.chrisbanes.snapper.c(it) }
            .firstOrNull { it.a() == index }

        return if (item != null) {
            val snapOffset = snapOffsetForItem(this, item).toInt()
            return (item.a_2 as k0).a - snapOffset
        } else {
            val refItem = d() ?: return 0
            val offsetPerItem = f()
            // Example: reference index 3, target 5 and spacing 50 give an offset of 100, added to
            // the reference item's position.
            val offset = (offsetPerItem * (index - refItem.a())).roundToInt()
            (refItem.a_2 as k0).a + offset - snapOffsetForItem(this, refItem).toInt()
        }
    }

    override fun d(): c? = d.value as c?

    // Average item size including the gap between items, or -1 when it can't be measured.
    fun f(): Float = when {
        a_2.d().b().isEmpty() -> -1f
        else -> {
            val smallestItem = a_2.d().b().minByOrNull { (it as k0).a } as k0? ?: return -1f
            val biggestItem = a_2.d().b().maxByOrNull { (it as k0).a + it.d_2 } as k0? ?: return -1f
            val itemsSize = maxOf(smallestItem.a + smallestItem.d_2, biggestItem.a + biggestItem.d_2) -
                minOf(smallestItem.a, biggestItem.a)
            if (itemsSize == 0) {
                -1f
            } else {
                // Example: items at 0 and 50, each 40 long, give a span of 90 and a gap of 10, so
                // the average is (90+10)/2 = 50.
                val gap = if (a_2.d().b().size < 2) 0
                else (a_2.d().b()[1] as k0).a - ((a_2.d().b()[0] as k0).a + (a_2.d().b()[0] as k0).d_2)
                (itemsSize + gap) / a_2.d().b().size.toFloat()
            }
        }
    }

    override fun e(): Int = a_2.d().f() - (c.value as Number).toInt()
}
