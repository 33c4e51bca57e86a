/*
 * One sourced id linked to a media item: a system, its id, and optional text.
 */
package com.cysanix.media.core.data.api

import com.cysanix.media.core.domain.SourcedText

internal data class ApiBridgeMediaLinkedId(
  override val text: String?,
  override val sourceSystem: String,
  override val sourceSystemId: String,
) : SourcedText
