/*
 * Header data for a live blog, with a required id and live flag, an optional theme, and a sponsor
 * list.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeLiveBlog {
    val id: String
    val title: String?
    val summary: String?
    val theme: BridgeLiveBlogTheme?
    val isLive: Boolean
    val sponsors: List<BridgeSponsor>
}
