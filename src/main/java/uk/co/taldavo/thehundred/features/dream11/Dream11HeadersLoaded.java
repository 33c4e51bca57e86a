/*
 * State carrying a map of string headers, compared and hashed by that map alone.
 */
package uk.co.taldavo.thehundred.features.dream11;

import com.cysanix.bridge.ui.compose.blocks.v;

import java.util.Map;

public final class Dream11HeadersLoaded implements Dream11State {
    public final Map<String, String> headers;

    /**
     * The map is stored by reference, not copied, so later changes to the caller's map show
     * through this state.
     */
    public Dream11HeadersLoaded(Map headers) {
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dream11HeadersLoaded)) {
            return false;
        }
        Dream11HeadersLoaded other = (Dream11HeadersLoaded) obj;
        if (!v.u(this.headers, other.headers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // headers must be non-null here, because its hashCode is called directly and a null map
        // would throw.
        return this.headers.hashCode();
    }

    @Override
    public final String toString() {
        return "HeadersLoaded(headers=" + this.headers + ")";
    }
}
