/*
 * Holds a TagsUpdater and the app's dispatchers, and builds its own coroutine scope from them when
 * it is constructed.
 */
package uk.co.taldavo.thehundred.common;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.notification.tags.core.data.TagsUpdater;

public final class TagsScope {
    public final TagsUpdater tagsMediator;
    public final CoroutineDispatchers dispatchers;

    /**
     * Built from a SupervisorJob with no parent, on the main dispatcher. A child coroutine that
     * fails does not cancel its siblings or the scope.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    public TagsScope(TagsUpdater tagsMediator, CoroutineDispatchers dispatchers) {
        // Both arguments go through the null check before any field is set.
        Preconditions.checkNotNullParameter(tagsMediator, "tagsMediator");
        Preconditions.checkNotNullParameter(dispatchers, "dispatchers");
        this.tagsMediator = tagsMediator;
        this.dispatchers = dispatchers;
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(dispatchers.mainDispatcher));
    }
}
