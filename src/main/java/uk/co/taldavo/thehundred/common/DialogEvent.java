/*
 * Empty abstract Event2 subtype; ErrorStep, LoginStep and NotificationsStep extend it.
 */
package uk.co.taldavo.thehundred.common;

public abstract class DialogEvent extends Event2 {
}
