/*
 * Abstract base without members that ContentItem and PcbItem extend, so both fit one list.
 */
package uk.co.taldavo.thehundred.features.news;

public abstract class NewsListItem {
}
