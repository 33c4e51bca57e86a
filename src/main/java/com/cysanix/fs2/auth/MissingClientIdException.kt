package com.cysanix.fs2.auth

/**
 * Produced for "client_id_required" on a 400 response and "client_id_missing" on a 401 response.
 */
class MissingClientIdException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
