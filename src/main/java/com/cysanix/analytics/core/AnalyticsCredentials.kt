/*
 * Values the analytics requests carry as headers; app defaults to "android".
 */
package com.cysanix.analytics.core

data class AnalyticsCredentials(
    val apiKey: String,
    val realm: String,
    val app: String = "android"
)
