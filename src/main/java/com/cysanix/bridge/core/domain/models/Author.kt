/*
 * Domain model of an author with an optional name, title and image, plus social handles.
 */
package com.cysanix.bridge.core.domain.models

data class Author(
    val name: String?,
    val title: String?,
    val imageUrl: String?,
    val socialHandles: List<AuthorSocialHandle>
)
