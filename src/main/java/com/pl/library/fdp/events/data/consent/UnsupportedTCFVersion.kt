/*
 * Exception whose message says only TCF version 2.0 is supported.
 */
package com.pl.library.fdp.events.data.consent

class UnsupportedTCFVersion: Exception("CMP is using an unsupported TCF version, FDP supports version 2.0")
