/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package com.cysanix.notification.tags.core.domain;

public interface NotificationDomainMarker {}
