/*
 * A navigation event that wraps another navigation event. Equality and hashing both go to the
 * wrapped event, so wrappers of equal events are equal.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class FallbackAction extends NavigationEvent {
    public final NavigationEvent onSuccessEvent;

    public FallbackAction(NavigationEvent onSuccessEvent) {
        Preconditions.checkParameterNotNull(onSuccessEvent, "onSuccessEvent");
        this.onSuccessEvent = onSuccessEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FallbackAction)) {
            return false;
        }
        FallbackAction that = (FallbackAction) obj;
        return Preconditions.areEqual(this.onSuccessEvent, that.onSuccessEvent);
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped event's hash, which matches equals since equals compares only that
        // event.
        return this.onSuccessEvent.hashCode();
    }

    public final String toString() {
        return "ExclusiveContentEvent(onSuccessEvent=" + this.onSuccessEvent + ")";
    }
}
