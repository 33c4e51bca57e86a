/*
 * Response type with no fields, so an instance carries no data beyond its type.
 */
package com.cysanix.ticketing.data.model;

public final class TicketsRedeemResponse {
}
