/*
 * Marker type for More screen events; it declares no members.
 */
package uk.co.taldavo.thehundred.features.more;

public interface MoreEvent {
}
