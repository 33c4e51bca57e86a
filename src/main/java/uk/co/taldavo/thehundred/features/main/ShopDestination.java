/*
 * Single shared MainDestination with no state, reached through INSTANCE.
 */
package uk.co.taldavo.thehundred.features.main;

public final class ShopDestination extends MainDestination {
    public static final ShopDestination INSTANCE = new ShopDestination();
}
