/*
 * Empty interface that inject casts variant 0's generated component to.
 */
package uk.co.taldavo.thehundred.features.main;

public interface MainComponent {}
