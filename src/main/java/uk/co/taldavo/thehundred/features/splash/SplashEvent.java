/*
 * Empty abstract base for splash events; SplashMainEvent and SplashOnboardingEvent extend it.
 */
package uk.co.taldavo.thehundred.features.splash;

public abstract class SplashEvent {

}
