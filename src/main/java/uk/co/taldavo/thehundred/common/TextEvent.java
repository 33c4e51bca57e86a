/*
 * Navigation event that carries one string value, which may be null.
 */
package uk.co.taldavo.thehundred.common;

public final class TextEvent extends Event3 {
    public final String value;

    public TextEvent(String str) {
        this.value = str;
    }
}
