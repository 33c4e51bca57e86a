/*
 * Holds every argument of one resource-layout call so it can be replayed later with the composer
 * passed in. p1 must be a Composer and p2 a number.
 */
package com.cysanix.bridge.ui.compose.layouts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.cysanix.bridge.ui.compose.ThemeRadiusSpec
import com.cysanix.network2.core.resource.Resource

// Re-invokes the resource layout on recomposition.
class ResourceLayoutContent(
    private val theme: ThemeRadiusSpec,
    private val resource: Resource<*>,
    private val showFallbackLine: Boolean,
    private val modifier: Modifier,
    private val spacing: Float,
    private val content: Function3<Any?, Any?, Any?, Any?>,
    private val changed: Int,
    private val defaults: Int
) : Function2<Any, Any, Unit> {
    /**
     * p2 is only cast and its value is dropped; the stored changed flags are sent with the lowest
     * bit set, and defaults pass through unchanged.
     */
    override fun invoke(p1: Any, p2: Any) {
        (p2 as Number).toInt()
        kotlin.jvm.internal.j.c(
            theme,
            resource,
            showFallbackLine,
            modifier,
            spacing,
            content,
            p1 as Composer,
            changed or 1,
            defaults
        )
    }
}
