/*
 * Value type for a tab's left offset and width. Equality compares both through
 * androidx.compose.ui.unit.d.a, hashing combines both floats, and the text form prints left, a
 * derived right and width.
 */
package uk.co.taldavo.thehundred.ui.layouts;

public final class TabPosition {
    public final float left;
    public final float width;

    public TabPosition(float left, float width) {
        this.left = left;
        this.width = width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TabPosition) {
            TabPosition other = (TabPosition) obj;
            float otherLeft = other.left;
            if (!androidx.compose.ui.unit.d.a(this.left, otherLeft)) {
                return false;
            }
            return androidx.compose.ui.unit.d.a(this.width, other.width);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int dpInit = androidx.compose.ui.unit.d.c;
        // Combines left then width with a multiplier of 31. For example, float hashes 3 and 5 give
        // 3*31 + 5 = 98.
        return Float.hashCode(this.width) + (Float.hashCode(this.left) * 31);
    }

    @Override
    public final String toString() {
        String leftText = androidx.compose.ui.unit.d.b(this.left);
        // Right is not stored but computed as left plus width; for example, left 16 and width 80
        // print right 96.
        String rightText = androidx.compose.ui.unit.d.b(this.left + this.width);
        String widthText = androidx.compose.ui.unit.d.b(this.width);
        return android.support.v4.media.a.n(android.support.v4.media.a.u("TabPosition(left=", leftText, ", right=", rightText,
                ", width="), widthText, ")");
    }
}
