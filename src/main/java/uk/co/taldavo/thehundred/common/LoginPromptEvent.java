/*
 * Navigation event value that pairs an int description with the follow-up NavigationEvent held in
 * onSuccessEvent. equals, hashCode and toString all use both fields.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class LoginPromptEvent extends NavigationEvent {
    public final int description;
    public final NavigationEvent onSuccessEvent;

    /**
     * onSuccessEvent is not null-checked; hashCode treats null as 0.
     */
    public LoginPromptEvent(int description, NavigationEvent onSuccessEvent) {
        this.description = description;
        this.onSuccessEvent = onSuccessEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof LoginPromptEvent)) return false;

        LoginPromptEvent that = (LoginPromptEvent) o;

        // The cheap int comparison comes first and returns early on a mismatch.
        if (this.description != that.description) return false;
        if (!Preconditions.areEqual(onSuccessEvent, that.onSuccessEvent)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: description 5 with a null onSuccessEvent gives 5 * 31 + 0 = 155.
        int result = Integer.hashCode(description)* 31;
        result += onSuccessEvent != null ? onSuccessEvent.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "LoginPromptEvent(description=" + description
                + ", onSuccessEvent=" + onSuccessEvent
                + ')';
    }
}
