/*
 * Loads content off the calling thread: loadContent$default resolves its optional arguments from a
 * bit mask, then runs a CmsArticleFetch inside withContext on the I/O dispatcher and hands back
 * its suspended result.
 */
package com.cysanix.bridge.core.usecase;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.bridge.core.domain.BridgeDataSource;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class BridgeContentUseCase {

    public final BridgeDataSource bridgeDataSource;

    /**
     * Supplies ioDispatcher, the context every load switches to.
     */
    public final CoroutineDispatchers dispatchers;

    // Every variant initialises the same fields.
    public BridgeContentUseCase(BridgeDataSource bridgeDataSource, CoroutineDispatchers dispatchers, int variant) {
        Preconditions.checkNotNullParameter(bridgeDataSource, "bridgeDataSource");
        Preconditions.checkNotNullParameter(dispatchers, "dispatchers");
        this.bridgeDataSource = bridgeDataSource;
        this.dispatchers = dispatchers;
    }

    public static Object loadContent$default(
            BridgeContentUseCase useCase,
            String contentId,
            String sourceId,
            String locale,
            kotlin.coroutines.Continuation continuation,
            int mask) {
        // Bit 4 of mask means the caller left the locale out, so null is used. For example, mask 4
        // gives null, and mask 0 keeps the locale that was passed in.
        String localeOrNull = (mask & 4) != 0 ? null : locale;
        // Bit 16 sets the last CmsArticleFetch argument, and the fifth argument is always false
        // here.
        boolean optionalFlag = (mask & 16) != 0;
        // sourceId goes ahead of contentId in the constructor call, the reverse of this method's
        // parameter order.
        return kotlinx.coroutines.BuildersKt.withContext(useCase.dispatchers.ioDispatcher, (scope, fetch) -> new CmsArticleFetch(useCase, sourceId, contentId, localeOrNull, false, optionalFlag).invoke(fetch), continuation);
    }
}
