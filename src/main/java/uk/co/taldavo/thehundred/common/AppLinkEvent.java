/*
 * Navigation event carrying a package name and a deep-link string, with value equality on both
 * fields.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class AppLinkEvent extends NavigationEvent {
    public final String deepLinkString;
    public final String packageName;

    public AppLinkEvent(String packageName, String deepLinkString) {
        this.packageName = packageName;
        this.deepLinkString = deepLinkString;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppLinkEvent)) {
            return false;
        }
        AppLinkEvent appLinkEvent = (AppLinkEvent) obj;
        return Preconditions.areEqual(this.packageName, appLinkEvent.packageName) && Preconditions.areEqual(this.deepLinkString, appLinkEvent.deepLinkString);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × the packageName hash plus the deepLinkString hash, or 0 when that is
        // null. packageName is hashed without a null check, so it must be non-null. For example,
        // hashes 5 and 2 give 157.
        int hashCode = this.packageName.hashCode() * 31;
        String str = this.deepLinkString;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "AppLinkEvent(packageName=" + this.packageName + ", deepLinkString=" + this.deepLinkString + ')';
    }
}
