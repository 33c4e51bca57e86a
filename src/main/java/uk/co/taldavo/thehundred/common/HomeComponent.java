/*
 * Empty interface; it declares no members and serves only as a type.
 */
package uk.co.taldavo.thehundred.common;

public interface HomeComponent {
}
