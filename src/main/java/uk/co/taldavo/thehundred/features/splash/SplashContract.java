/*
 * Empty interface for the splash feature; it declares no members.
 */
package uk.co.taldavo.thehundred.features.splash;

public interface SplashContract {

}
