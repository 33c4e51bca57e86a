/*
 * One poll option with its vote count, display index and selection state, plus an optional
 * post-vote message and media.
 */
package com.cysanix.bridge.core.domain.models

interface BridgePollOption {
    val id: String
    val label: String?
    val imageUrl: String?
    val votes: Int
    val uiIndex: Int
    val postVoteMessage: BridgePollMessage?
    val selected: Boolean
    val teamName: String?
    val videoType: String?
    val videoId: String?
}
