/*
 * Wraps the given CoroutineDispatchers in one public final field after a not-null check, giving
 * map code a single value to pass around.
 */
package uk.co.taldavo.thehundred.features.maps;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class MapDispatchers {
    public final CoroutineDispatchers dispatchers;

    public MapDispatchers(CoroutineDispatchers dispatchers) {
        Preconditions.checkNotNullParam(dispatchers, "dispatchers");
        this.dispatchers = dispatchers;
    }
}
