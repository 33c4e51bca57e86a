/*
 * Outcome of a widget lookup: both cases carry placement, variant and screen tag, and only Success
 * carries the WidgetConfig to show.
 */
package com.pl.library.fdp.core.widgets

import com.pl.library.fdp.widgets.data.entities.WidgetConfig
import java.io.Serializable

sealed class FdpWidgetResult : Serializable {
    abstract val placementId: String
    abstract val variantId: String
    abstract val screenTag: String

    data class Success(
        override val placementId: String,
        override val variantId: String,
        override val screenTag: String,
        val widgetConfig: WidgetConfig,
    ) : FdpWidgetResult()

    /**
     * PlacementFetcher returns this when the fetched placement's config is Unsupported.
     */
    data class Failure(
        override val placementId: String,
        override val variantId: String,
        override val screenTag: String,
    ) : FdpWidgetResult()
}
