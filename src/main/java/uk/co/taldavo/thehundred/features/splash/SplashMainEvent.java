/*
 * Immutable splash event holding a deep link and a web link, either of which may be null, with
 * value equality over both.
 */
package uk.co.taldavo.thehundred.features.splash;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.notification.core.models.DeepLink;

public final class SplashMainEvent extends SplashEvent {
    public final DeepLink deepLink;
    public final String webLink;

    public SplashMainEvent(DeepLink deepLink, String webLink) {
        this.deepLink = deepLink;
        this.webLink = webLink;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Because of the instanceof test, a SplashOnboardingEvent with the same links is never
        // equal to this event.
        if (!(obj instanceof SplashMainEvent)) {
            return false;
        }

        SplashMainEvent splashMainEvent = (SplashMainEvent) obj;
        if (!Preconditions.areEqual(this.deepLink, splashMainEvent.deepLink)) {
            return false;
        }

        if (!Preconditions.areEqual(this.webLink, splashMainEvent.webLink)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        DeepLink deepLink = this.deepLink;
        // Null fields hash to 0. Example: a null deepLink and webLink "a" give 0*31 + 97 = 97.
        return ((deepLink == null ? 0 : deepLink.hashCode()) * 31) + (webLink != null ? webLink.hashCode() : 0);
    }

    public final String toString() {
        return "MainEvent(deepLink=" + this.deepLink + ", webLink=" + this.webLink + ')';
    }
}
