/*
 * An Event3 carrying a name and an enabled flag, both fixed when the event is constructed.
 */
package uk.co.taldavo.thehundred.common;

public final class FilterEvent extends Event3 {
    public final String name;
    public final boolean enabled;

    public FilterEvent(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
