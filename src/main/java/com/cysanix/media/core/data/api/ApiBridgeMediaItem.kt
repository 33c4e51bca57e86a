/*
 * Media item from the service, exposed as MediaMetadata; only name and description are optional
 * and default to null.
 */
package com.cysanix.media.core.data.api

import com.cysanix.media.core.domain.MediaMetadata

internal data class ApiBridgeMediaItem(
  override val id: String,
  override val url: String,
  override val name: String? = null,
  override val description: String? = null,
  override val linkedIds: List<ApiBridgeMediaLinkedId>,
  override val tags: List<String>,
) : MediaMetadata
