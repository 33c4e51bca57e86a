/*
 * Immutable response holder pairing nullable data and metadata with a required status.
 */
package com.cysanix.network.core

data class MetaNetworkResponse<out T, out U>(val data: T?,
                                            val status: String,
                                            val metadata: U?)
