/*
 * Converts Compose's Color, Dp and TextUnit to and from the raw Long or Float forms that Java
 * style classes store. Each function unpacks to the Compose type and delegates to it, so equality,
 * printing and hashing agree with Compose's own. Packed colours must come from packed, argb or
 * colorOf; a plain ARGB number passed to color is not read as ARGB.
 */
package com.cysanix.bridge.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The Java style and theme classes keep Compose value classes packed: a Color as its Long bits, a
 * Dp as its Float, a TextUnit as its packed Long. Java cannot reach the value classes' own members,
 * so their equality, hashing, printing and state boxing go through here. The hash and append
 * members [d], [b], [c], [y], [v] and [o] have the shapes of the shared helper
 * `android.support.v4.media.a` that the style classes were written against, [f] and [g] those of
 * `androidx.compose.foundation.text.f1`.
 */
object PackedStyleValues {

    /**
     * The inverse of packed(Color), so color(packed(c)) == c.
     */
    @JvmStatic
    fun color(packed: Long): Color = Color(packed.toULong())

    @JvmStatic
    fun packed(color: Color): Long = color.value.toLong()

    /** The colour boxed as a Color object, for Java code that stores it in a state. */
    @JvmStatic
    fun boxedColor(packed: Long): Any = color(packed)

    /**
     * Takes an ARGB number such as 0xFFE0E0E0 and returns a different Long. Color(Long) keeps the
     * low 32 bits and shifts them up, so 0xFF000000 packs to 0xFF00000000000000.
     */
    @JvmStatic
    fun argb(argb: Long): Long = packed(Color(argb))

    /**
     * Replaces only the alpha, keeping the colour's RGB and colour space.
     */
    @JvmStatic
    fun withAlpha(packed: Long, alpha: Float): Long = packed(color(packed).copy(alpha = alpha))

    @JvmStatic
    fun textStyle(fontSizeSp: Int, fontWeight: FontWeight?): TextStyle =
        TextStyle(fontSize = fontSizeSp.sp, fontWeight = fontWeight)

    @JvmStatic
    fun colorsEqual(first: Long, second: Long): Boolean = color(first) == color(second)

    @JvmStatic
    fun dpsEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic
    fun textUnitsEqual(first: Long, second: Long): Boolean = textUnit(first) == textUnit(second)

    @JvmStatic
    fun colorString(packed: Long): String = color(packed).toString()

    @JvmStatic
    fun textUnitString(packed: Long): String = textUnit(packed).toString()

    /** A TextUnit's packed form holds its type in bits 32-39 (1 sp, 2 em) and its value's float bits below. */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        // The low 32 bits hold the float's bits. For 0x141800000, the type bits 0x100000000 select
        // sp and the low bits 0x41800000 are 16f, giving 16.sp.
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    @JvmStatic
    fun packed(unit: TextUnit): Long {
        // A unit that is neither sp nor em gets type 0 and unpacks as Unspecified again.
        val type = when {
            unit.isSp -> 0x100000000L
            unit.isEm -> 0x200000000L
            else -> 0L
        }
        // The mask stops a negative float from sign-extending into the type bits. For example, -1f
        // has raw bits 0xBF800000, which would otherwise widen to 0xFFFFFFFFBF800000.
        return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** One observable state holding the colour, for the theme holders' fields. */
    @JvmStatic
    fun colorState(packed: Long): MutableState<Color> = mutableStateOf(color(packed))

    /**
     * The state must hold a Color; anything else throws ClassCastException.
     */
    @JvmStatic
    fun colorOf(state: State<*>): Long = packed(state.value as Color)

    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)

    /** Hash step for a packed colour or text unit: (hash of value + hash) * multiplier. */
    @JvmStatic
    fun d(value: Long, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    /** Hash step for a Dp or other float. */
    @JvmStatic
    fun b(value: Float, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    /** Hash step for a text style, as the optimizer's `f1.f`. */
    @JvmStatic
    fun f(style: TextStyle, hash: Int, multiplier: Int): Int = (style.hashCode() + hash) * multiplier

    /** Hash step for a string, as the optimizer's `f1.g`. */
    @JvmStatic
    fun g(text: String, hash: Int, multiplier: Int): Int = (text.hashCode() + hash) * multiplier

    /**
     * Example: c(3, 0, 31) is (3 + 0) * 31 = 93. Callers chain the steps by passing each result in
     * as the next hash, and overflow wraps as Int arithmetic does.
     */
    @JvmStatic
    fun c(value: Int, hash: Int, multiplier: Int): Int = (value + hash) * multiplier

    /** Appends the colour as Compose prints it, then the next label. */
    @JvmStatic
    fun y(color: Long, builder: StringBuilder, next: String) {
        builder.append(colorString(color)).append(next)
    }

    /** Appends the Dp as Compose prints it, then the next label. */
    @JvmStatic
    fun v(dp: Float, builder: StringBuilder, next: String) {
        builder.append(Dp(dp).toString()).append(next)
    }

    /**
     * The last step of a toString: appends the flag and the end character, then returns the whole
     * text.
     */
    @JvmStatic
    fun o(builder: StringBuilder, value: Boolean, end: Char): String =
        builder.append(value).append(end).toString()
}
