/*
 * Empty interface: it declares no methods, so implementing it adds no behavior.
 */
package com.cysanix.ticketing.core.data.api;

public interface TicketingApiMarker {}
