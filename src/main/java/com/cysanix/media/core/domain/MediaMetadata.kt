/*
 * Only name and description may be null; id and url are required.
 */
package com.cysanix.media.core.domain

/**
 * Common metadata properties of a piece of media.
 */
interface MediaMetadata {
  val id: String

  val name: String?

  val linkedIds: List<SourcedText>

  val description: String?

  val tags: List<String>

  val url: String
}
