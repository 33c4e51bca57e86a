/*
 * A timestamp pattern with a literal Z, and default production and staging addresses.
 */
package com.cysanix.analytics.core

const val BACKEND_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val DEFAULT_PROD_BASE_URL = "https://ctr.tracking.example"
const val DEFAULT_STAGE_BASE_URL = "https://ctr-stage.tracking.example"
