package uk.co.taldavo.thehundred.features.match.stats

/** The match id appender under the name the linked-ids lookup uses here; it adds one source id. */
typealias StringIdSourceAppenderAltThree = uk.co.taldavo.thehundred.features.match.StringIdSourceAppender
