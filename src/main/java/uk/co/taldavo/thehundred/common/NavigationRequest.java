/*
 * A navigation event for an integer id with a showHero flag, compared by both values.
 */
package uk.co.taldavo.thehundred.common;

public final class NavigationRequest extends NavigationEvent {
    public final int id;
    public final boolean showHero;

    public NavigationRequest(int id, boolean showHero) {
        this.id = id;
        this.showHero = showHero;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationRequest)) {
            return false;
        }
        NavigationRequest that = (NavigationRequest) obj;
        return this.id == that.id && this.showHero == that.showHero;
    }

    @Override
    public final int hashCode() {
        // Combines id and flag: id 7 with showHero true gives 7 * 31 + 1 = 218.
        return (this.showHero ? 1 : 0) + (Integer.hashCode(this.id) * 31);
    }

    public final String toString() {
        return "BridgeArticleResEvent(id=" + this.id + ", showHero=" + this.showHero + ")";
    }
}
