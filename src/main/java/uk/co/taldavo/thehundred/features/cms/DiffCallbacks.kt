/*
 * Gives three more lists their own names for CmsItem; all are one type, interchangeable anywhere.
 */
package uk.co.taldavo.thehundred.features.cms

/** The names other lists give the app's one diff callback, CmsItem; its position says which list. */
typealias ItemDiffCallback<T> = CmsItem<T>
typealias FixtureItemDiffCallback<T> = CmsItem<T>
typealias SummaryDiffCallback<T> = CmsItem<T>
