/*
 * Assembles a BridgeRepository from BridgeCore's lazy services, the analytics use cases and a font
 * locator, and stores it as BridgeCore.local.
 */
package com.cysanix.bridge.core.data

import com.cysanix.analytics.core.ICAnalytics
import com.cysanix.bridge.core.BridgeCore
import com.cysanix.fonts.core.FontFileLocator
import com.cysanix.fonts.core.FontService
import java.io.File

/**
 * Builds the module's data source from BridgeCore's services and sets it as BridgeCore.local; call
 * once BridgeCore.init and ICAnalytics.init have run. Theme fonts are kept under [fontsDir].
 */
fun BridgeCore.initDataSource(fontsDir: File) {
    // Reading the services here builds retrofit, so BridgeCore.init must already have set baseUrl.
    // Each call replaces local and creates a fresh FontService proxy.
    local = BridgeRepository(
        coroutineDispatchers,
        cmsService,
        campaignService,
        pollService,
        formService,
        liveBlogService,
        ICAnalytics.sendSingleEventUseCase,
        ICAnalytics.sendBatchEventsUseCase,
        FontFileLocator(coroutineDispatchers, retrofit.create(FontService::class.java), fontsDir),
    )
}
