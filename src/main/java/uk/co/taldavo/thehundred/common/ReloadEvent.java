/*
 * Data-free BaseEvent subtype shared through one INSTANCE constant.
 */
package uk.co.taldavo.thehundred.common;

public final class ReloadEvent extends BaseEvent {

    public static final ReloadEvent INSTANCE = new ReloadEvent();
}
