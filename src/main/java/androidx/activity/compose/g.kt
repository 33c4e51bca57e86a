/*
 * Supplies the value for one of thirty entries, picked by the selector c. The companion holds one
 * shared instance for each selector from 0 to 29. Many selectors return null and some return
 * shared constants. Selectors 4, 6, 13, 17, 20 and 29 build a new object on every call. Any
 * selector outside 0 to 28 falls to the last branch, which wraps a new PathMeasure.
 */
package androidx.activity.compose

import android.graphics.PathMeasure
import android.os.Looper

import androidx.compose.foundation.j2
import androidx.compose.foundation.layout.g0
import androidx.compose.foundation.n0
import androidx.compose.foundation.text.selection.f0
import androidx.compose.material.d0
import androidx.compose.material.l5
import androidx.compose.runtime.a2
import androidx.compose.runtime.k0
import androidx.compose.ui.text.z

import com.fasterxml.jackson.annotation.u0

/**
 * Supplies the default value for the entry selected by [c].
 */
class g(@JvmField val c: Int) : () -> Any? {

    /**
     * The fields are created once when the class loads and appear in selector order, from 0 for
     * d_2 to 29 for c0.
     */
    companion object {
        @JvmField val d_2 = g(0)
        @JvmField val f = g(1)
        @JvmField val g = g(2)
        @JvmField val i = g(3)
        @JvmField val j = g(4)
        @JvmField val o = g(5)
        @JvmField val p = g(6)
        @JvmField val G = g(7)
        @JvmField val H = g(8)
        @JvmField val I = g(9)
        @JvmField val J = g(10)
        @JvmField val K = g(11)
        @JvmField val L = g(12)
        @JvmField val M = g(13)
        @JvmField val N = g(14)
        @JvmField val O = g(15)
        @JvmField val P = g(16)
        @JvmField val Q = g(17)
        @JvmField val R = g(18)
        @JvmField val S = g(19)
        @JvmField val T = g(20)
        @JvmField val U = g(21)
        @JvmField val V = g(22)
        @JvmField val W = g(23)
        @JvmField val X = g(24)
        @JvmField val Y = g(25)
        @JvmField val Z = g(26)
        @JvmField val a0 = g(27)
        @JvmField val b0 = g(28)
        @JvmField val c0 = g(29)
    }

    override fun invoke(): Any? {
        when (c) {
            0 -> return null
            1 -> return null
            2 -> return null
            3 -> return n0.a_2
            // Builds a new instance per call, so no two callers share it.
            4 -> return j2()
            5 -> return false
            6 -> return g0()
            7 -> return null
            8 -> return null
            9 -> return null
            10 -> return f0.b
            11 -> {
                // Builds a fixed palette from literal colour values. White fills four of the
                // twelve slots and black fills three, in the order they are passed to
                // androidx.compose.material.p.
                val primary = u0.h(4284612846L)
                val primaryVariant = u0.h(4281794739L)
                val secondary = u0.h(4278442694L)
                val secondaryVariant = u0.h(4278290310L)
                val white = androidx.compose.ui.graphics.q.c
                val error = u0.h(4289724448L)
                val black = androidx.compose.ui.graphics.q.b
                return androidx.compose.material.p(
                    primary,
                    primaryVariant,
                    secondary,
                    secondaryVariant,
                    white,
                    white,
                    error,
                    white,
                    black,
                    black,
                    black,
                    white,
                )
            }
            12 -> return 1f
            // Returns a new q that wraps q.b, not the shared q.b value itself.
            13 -> return androidx.compose.ui.graphics.q(androidx.compose.ui.graphics.q.b)
            14 -> return androidx.compose.ui.unit.d(0)
            15 -> return d0.a
            16 -> return null
            17 -> return androidx.compose.material.j2()
            18 -> return z.d
            19 -> return true
            20 -> return l5()
            21 -> return androidx.compose.material.ripple.d.a
            // Chooses k0.a_2 when Looper.getMainLooper() returns a looper, and a2.a when it
            // returns null.
            22 -> return if (Looper.getMainLooper() != null) {
                k0.a_2
            } else {
                a2.a
            }
            23 -> return null
            24 -> return null
            25 -> return null
            26 -> return null
            27 -> return null
            28 -> return null
            else -> return androidx.compose.ui.graphics.h(PathMeasure())
        }
    }
}
