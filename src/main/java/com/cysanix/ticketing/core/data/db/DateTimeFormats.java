/*
 * Holds one shared ISO local date-time formatter; it carries no zone or offset and is immutable,
 * so any thread may use it.
 */
package com.cysanix.ticketing.core.data.db;

import java.time.format.DateTimeFormatter;

public abstract class DateTimeFormats {
    public static final DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
}
