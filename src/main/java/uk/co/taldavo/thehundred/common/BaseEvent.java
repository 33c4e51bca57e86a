/*
 * Empty abstract root that BackEvent, ReloadEvent and ScreenEvent extend.
 */
package uk.co.taldavo.thehundred.common;

public abstract class BaseEvent {

}
