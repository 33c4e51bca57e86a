/*
 * Value wrapping a nullable login flag, where null, true and false are three distinct states;
 * equality compares the flag with null-safe Objects.equals.
 */
package uk.co.taldavo.thehundred.features.more;

import java.util.Objects;

public final class MoreViewState {
    public final Boolean isLoggedIn;

    public MoreViewState(Boolean bool) {
        this.isLoggedIn = bool;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MoreViewState) && Objects.equals(this.isLoggedIn, ((MoreViewState) obj).isLoggedIn);
        }
        return true;
    }

    public final int hashCode() {
        Boolean bool = this.isLoggedIn;
        // A null flag hashes to 0, which stays consistent with equals treating two nulls as equal.
        if (bool == null) {
            return 0;
        }
        return bool.hashCode();
    }

    public final String toString() {
        return "ViewState(isLoggedIn=" + this.isLoggedIn + ')';
    }
}
