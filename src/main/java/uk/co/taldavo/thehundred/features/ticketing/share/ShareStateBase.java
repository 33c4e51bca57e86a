/*
 * Empty abstract supertype shared by ShareState and ShareCode.
 */
package uk.co.taldavo.thehundred.features.ticketing.share;

public abstract class ShareStateBase
{
}
