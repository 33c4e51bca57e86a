/*
 * Immutable response holder with nullable data and a required status string.
 */
package com.cysanix.network.core

data class NetworkResponse<out T>(val data: T?,
                                 val status: String)
