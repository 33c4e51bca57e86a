/*
 * Aliases and getters that name the ticket display types; EventItem and TicketEventUiItem both
 * name TicketEventItem.
 */
package com.cysanix.ticketing.ui.entities

/*
 * The names other files use for the ticket display types.
 */

typealias TicketItemStatus = TicketDisplayStatus
typealias TransferredStatus = TransferComplete
typealias EventItem = TicketEventItem
typealias TicketEventUiItem = TicketEventItem

/**
 * Each getter returns the same singleton INSTANCE on every read.
 */
val NonTransferableStatus: TransferStatus get() = TransferStatusNotTransferable.INSTANCE
val TransferPendingStatus: TransferStatus get() = TransferStatusInProgress.INSTANCE
val TransferableStatus: TransferStatus get() = TransferStatusNotTransferred.INSTANCE
