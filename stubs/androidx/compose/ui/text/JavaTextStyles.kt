// Builds Compose TextStyles for Java code, which cannot call TextStyle's constructor (its
// value-class parameters make it synthetic to Java). Sizes are packed TextUnits (sp).
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object JavaTextStyles {
    /** TextStyle(fontSize, fontWeight, fontFamily, lineHeight); a null weight or family is unset. */
    @JvmStatic
    fun textStyle(fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: Long): TextStyle =
        TextStyle(
            fontSize = unpack(fontSize),
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            lineHeight = unpack(lineHeight)
        )

    /** The TextUnit packed in raw: its unit type in bits 32-39 (1 sp, 2 em), its value's float bits below. */
    private fun unpack(raw: Long): TextUnit = when (raw and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(raw.toInt()).sp
        0x200000000L -> Float.fromBits(raw.toInt()).em
        else -> TextUnit.Unspecified
    }
}
