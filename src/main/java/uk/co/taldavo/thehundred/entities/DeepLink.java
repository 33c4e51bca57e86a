/*
 * Action that wraps a notification deep-link model and hands equality and hashing to that model,
 * so two wrappers match when their wrapped models do.
 */
package uk.co.taldavo.thehundred.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class DeepLink extends Action {
    /**
     * Written fully qualified because the simple name DeepLink inside this file refers to this
     * wrapper class.
     */
    public final com.cysanix.notification.core.models.DeepLink deepLink;

    public DeepLink(com.cysanix.notification.core.models.DeepLink deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DeepLink) {
            if (Preconditions.areEqual(this.deepLink, ((DeepLink) obj).deepLink)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.deepLink.hashCode();
    }

    @Override
    public final String toString() {
        return "DeepLink(deepLink=" + this.deepLink + ")";
    }
}
