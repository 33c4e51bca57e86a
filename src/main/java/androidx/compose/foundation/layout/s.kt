/*
 * Measure policy that sizes a box to its largest child, never below the incoming minimum
 * constraints, and passes placement to r for one child or to y0 for several. Children whose parent
 * data is an o with p set are left out of the first pass. They are measured afterwards at the size
 * the other children produced, or at the minimum constraints when they are the only child. Unless
 * propagateMinConstraints is set, the other children are measured with both minimums lowered to
 * zero.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

class s(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // With no children the box takes the minimum size, for example 0×0 under loose
        // constraints, and places nothing.
        if (measurables.isEmpty()) {
            return layout(constraints.minWidth, constraints.minHeight, emptyMap()) {}
        }
        // For example, incoming widths of 100..300 become 0..300 for the children unless the
        // minimums are propagated.
        val contentConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            constraints.copy(minWidth = 0, minHeight = 0)
        }
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val childData = measurable.parentData as? o
            val placeable: Placeable
            val boxWidth: Int
            val boxHeight: Int
            if (childData == null || !childData.p) {
                placeable = measurable.measure(contentConstraints)
                boxWidth = maxOf(constraints.minWidth, placeable.width)
                boxHeight = maxOf(constraints.minHeight, placeable.height)
            } else {
                // A child matching the parent size takes the minimum constraints as its fixed size.
                boxWidth = constraints.minWidth
                boxHeight = constraints.minHeight
                placeable = measurable.measure(Constraints.fixed(constraints.minWidth, constraints.minHeight))
            }
            return layout(
                boxWidth,
                boxHeight,
                emptyMap(),
                r(placeable, measurable, this, boxWidth, boxHeight, alignment)
            )
        }
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        val boxWidth = Ref.IntRef()
        boxWidth.element = constraints.minWidth
        val boxHeight = Ref.IntRef()
        boxHeight.element = constraints.minHeight
        var hasMatchParentSizeChildren = false
        // First pass: with a minimum width of 100 and children 80 and 150 wide, the box becomes
        // 150 wide, and flagged children keep a null slot for now.
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            val childData = measurable.parentData as? o
            if (childData == null || !childData.p) {
                val placeable = measurable.measure(contentConstraints)
                placeables[index] = placeable
                boxWidth.element = maxOf(boxWidth.element, placeable.width)
                boxHeight.element = maxOf(boxHeight.element, placeable.height)
            } else {
                hasMatchParentSizeChildren = true
            }
        }
        if (hasMatchParentSizeChildren) {
            // Children matching the parent size are measured once the size of the others is known.
            val measuredWidth = boxWidth.element
            val measuredHeight = boxHeight.element
            // Each dimension is fixed to the measured size, but an Int.MAX_VALUE size keeps its
            // maximum and drops its minimum to 0.
            val matchParentSizeConstraints = Constraints(
                if (measuredWidth != Int.MAX_VALUE) measuredWidth else 0,
                measuredWidth,
                if (measuredHeight != Int.MAX_VALUE) measuredHeight else 0,
                measuredHeight
            )
            for (index in 0 until measurables.size) {
                val measurable = measurables[index]
                val childData = measurable.parentData as? o
                if (childData != null && childData.p) {
                    placeables[index] = measurable.measure(matchParentSizeConstraints)
                }
            }
        }
        // Every slot in placeables is filled by now, because each child is measured in one of the
        // two passes.
        return layout(
            boxWidth.element,
            boxHeight.element,
            emptyMap(),
            androidx.compose.foundation.y0(placeables, measurables, this, boxWidth, boxHeight, alignment, 1)
        )
    }
}
