package uk.co.taldavo.thehundred.features.ticketing.share

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as d
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor as o0

/**
 * Kinds 0 and 1 both call target with index; any other kind casts target to d.
 */
class IndexedCallback(private val target: Any, private val index: Int, private val kind: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // A target that does not match its kind fails here with ClassCastException.
        return when (kind) {
            0 -> (target as (Int) -> Unit).invoke(index)
            1 -> (target as (Int) -> Unit).invoke(index)
            // The target is a descriptor whose value parameter at the index is returned
            else -> (target as d).valueParameters[index] as o0
        }
    }
}
