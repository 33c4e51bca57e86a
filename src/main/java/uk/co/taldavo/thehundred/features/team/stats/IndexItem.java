/*
 * List item of type 2 that carries an int value and a random UUID label.
 */
package uk.co.taldavo.thehundred.features.team.stats;

public final class IndexItem extends BaseListItem {
    public final int value;

    public IndexItem(int value) {
        // The random UUID gives each instance its own label, even when two IndexItems hold the
        // same value.
        super(java.util.UUID.randomUUID().toString(), 2);
        this.value = value;
    }
}
