/*
 * Both constructors store their inputs in the same untyped fields, and invoke casts those fields
 * back according to c. So each field's meaning depends on which constructor built the object, and
 * nothing checks the casts.
 */
package androidx.compose.runtime.internal

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanix.ticketing.ui.entities.TicketEventInfoItem
import com.cysanix.ticketing.ui.layouts.TicketEventInfoStyle
import com.cysanix.ticketing.ui.theme.Theme
import kotlinx.coroutines.R as LabelText
import kotlin.jvm.internal.Lambda

/**
 * Two composable lambdas sharing one class: kind 0 re-invokes a composable lambda with its captured
 * arguments, kind 1 draws the ticket event info row.
 */
class a : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Set to 0 by the lambda constructor and to 1 by the style constructor. Any value other than 0
     * takes the row branch in invoke.
     */
    val c: Int
    /**
     * In the row branch, f holds the style, g the theme, i the item, j the section and o the row.
     */
    val f: Any
    val g: Any?
    val i: Any?
    val j: Any?
    val o: Any?
    val d: Int

    constructor(lambda: ComposableLambdaImpl, p1: Any?, p2: Any?, p3: Any?, p4: Any?, changed: Int) : super(2) {
        c = 0
        f = lambda
        g = p1
        i = p2
        j = p3
        o = p4
        // The change flags given here are forwarded later. Neither branch reads the changed
        // argument passed to invoke.
        d = changed
    }

    constructor(style: TicketEventInfoStyle, theme: Theme,
    details: TicketEventInfoItem, changed: Int,
    section: String,
    row: String) : super(2) {
        c = 1
        f = style
        g = theme
        i = details
        d = changed
        j = section
        o = row
    }

    override
    fun invoke(composer: Composer, changed: Int) {
        when (c) {
            // Forwards g, i, j, o in that order and ORs in bit 1, so stored flags of 4 reach the
            // lambda as 5.
            0 -> (f as ComposableLambdaImpl).invoke(g, i, j, o, composer, d or 1)
            else -> {
                val style = f as TicketEventInfoStyle
                val theme = g as Theme
                val details = i as TicketEventInfoItem
                val section = j as String
                val row = o as String
                // Builds on a fresh Modifier, so only the style's contentPadding is applied.
                val modifier = style.contentPadding.let {
                    Modifier.padding(it)
                }
                Row(modifier) {
                    // Weight 1f lets this label fill the width the spacer and second label leave
                    // free. A null name or venue shows as empty text.
                    LabelText(
                        modifier = Modifier.weight(1f),
                        text1 = details.eventName ?: "",
                        text2 = details.venue?.uppercase() ?: "",
                        theme = theme,
                        isHighlighted = false,
                        style = style.infoLayoutStyle
                    )

                    // Padding of 16.dp on all sides of an empty Spacer makes a 32.dp gap.
                    Spacer(modifier = Modifier.padding(16.dp))

                    // Has no weight, so it keeps its own width at the end of the row.
                    LabelText(
                        theme = theme,
                        text1 = section.uppercase(),
                        text2 = row.uppercase(),
                        isHighlighted = false,
                        alignment = io.reactivex.internal.operators.observable.g.M,
                        style = style.infoLayoutStyle
                    )
                }
            }
        }
    }
}
