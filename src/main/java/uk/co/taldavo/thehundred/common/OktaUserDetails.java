/*
 * Immutable value holding a login flag and four string fields: id, email, first name and last
 * name. equals, hashCode and toString each use all five fields, with the flag first, and they
 * accept null strings. The constructor takes the flag last.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class OktaUserDetails {

    public final boolean isLoggedIn;
    public final String id;
    public final String email;
    public final String firstName;
    public final String lastName;

    /**
     * Parameter order differs from field order: isLoggedIn is the fifth argument, so positional
     * callers must pass it last.
     */
    public OktaUserDetails(String id, String email, String firstName, String lastName, boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof OktaUserDetails)) return false;

        OktaUserDetails that = (OktaUserDetails) o;

        // The boolean check comes first, so a different login state returns before any string
        // comparison.
        if (this.isLoggedIn != that.isLoggedIn) return false;
        if (!Preconditions.areEqual(id, that.id)) return false;
        if (!Preconditions.areEqual(email, that.email)) return false;
        if (!Preconditions.areEqual(firstName, that.firstName)) return false;
        if (!Preconditions.areEqual(lastName, that.lastName)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with 0 for null. Example:
        // logged in with all four strings null gives 1 * 31 * 31 * 31 * 31 = 923521.
        int result = (isLoggedIn ? 1 : 0);
        result *= 31;
        result += id != null ? id.hashCode() : 0;
        result *= 31;
        result += email != null ? email.hashCode() : 0;
        result *= 31;
        result += firstName != null ? firstName.hashCode() : 0;
        result *= 31;
        result += lastName != null ? lastName.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        // Fields print in the same order as in equals and hashCode, not in constructor order.
        return "OktaUserDetails(isLoggedIn=" + isLoggedIn
                + ", id=" + id
                + ", email=" + email
                + ", firstName=" + firstName
                + ", lastName=" + lastName
                + ')';
    }
}
