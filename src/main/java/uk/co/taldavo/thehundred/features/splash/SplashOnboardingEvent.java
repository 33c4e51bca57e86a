/*
 * Immutable splash event with a deep link and a web link, either of which may be null, and value
 * equality over both fields.
 */
package uk.co.taldavo.thehundred.features.splash;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.notification.core.models.DeepLink;

public final class SplashOnboardingEvent extends SplashEvent {
    public final DeepLink deepLink;
    public final String webLink;

    public SplashOnboardingEvent(DeepLink deepLink, String webLink) {
        this.deepLink = deepLink;
        this.webLink = webLink;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Only another SplashOnboardingEvent can be equal; a SplashMainEvent with identical links
        // fails this test.
        if (!(obj instanceof SplashOnboardingEvent)) {
            return false;
        }

        SplashOnboardingEvent splashOnboardingEvent = (SplashOnboardingEvent) obj;
        if (!Preconditions.areEqual(this.deepLink, splashOnboardingEvent.deepLink)) {
            return false;
        }

        if (!Preconditions.areEqual(this.webLink, splashOnboardingEvent.webLink)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        DeepLink deepLink = this.deepLink;
        // Uses the same hash formula as SplashMainEvent, so with both fields null either type
        // hashes to 0, even though the two never compare equal.
        return ((deepLink == null ? 0 : deepLink.hashCode()) * 31) + (webLink != null ? webLink.hashCode() : 0);
    }

    public final String toString() {
        return "OnboardingEvent(deepLink=" + this.deepLink + ", webLink=" + this.webLink + ')';
    }
}
