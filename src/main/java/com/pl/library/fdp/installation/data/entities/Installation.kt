/*
 * Holds the installation id, stored as JSON in Installation.json.
 */
package com.pl.library.fdp.installation.data.entities

data class Installation(val installationId: String)
