/*
 * Wraps a source Flow so that collecting it collects the source through a MatchNotificationFlow,
 * built from the downstream collector, the items list and a mode picked from variant. Nothing runs
 * until collect is called, and each call to collect starts a fresh collection of source.
 */
package uk.co.taldavo.thehundred.features.match;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TabFilterFlow implements Flow {
    public final int variant;
    public final Flow source;
    public final List items;

    public TabFilterFlow(Flow source, List items, int variant) {
        this.variant = variant;
        this.source = source;
        this.items = items;
    }

    // Variant 0 collects with collector mode 0; every other variant uses mode 1.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int variant = this.variant;
        final Object source = this.source;
        final Object items = this.items;
        switch (variant) {
            case 0: {
                final Object result = ((Flow) source).collect(new MatchNotificationFlow(collector, (List) items, 0), continuation);
                // This follows the suspend convention. COROUTINE_SUSPENDED is passed up so the
                // caller resumes later, and any other result means the source finished, so Unit is
                // returned. Variant 5, for example, takes the default branch.
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : unit;
            }
            default: {
                final Object result = ((Flow) source).collect(new MatchNotificationFlow(collector, (List) items, 1), continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : unit;
            }
        }
    }
}
