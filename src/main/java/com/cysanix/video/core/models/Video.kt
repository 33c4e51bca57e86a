/*
 * Immutable video record implementing IVideo; only id, title and imageUrl must be given, and every
 * other field has a default.
 */
package com.cysanix.video.core.models

import java.util.Date

data class Video(
    val id: String,
    val title: String,
    val description: String? = null,
    val tags: List<String>? = null,
    val date: Date? = null,
    val imageUrl: String,
    val streamingUrl: String? = null,
    val isPremium: Boolean = false,
    val categories: List<String> = listOf(),
    val duration: Int? = null,
    val isLive: Boolean = false
): IVideo
