/*
 * Form definition with a required id and clientId, publish dates kept as strings, and an optional
 * theme and hero media.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeForm {
    val id: String
    val clientId: String
    val title: String?
    val description: String?
    val publishFrom: String?
    val publishTo: String?
    val theme: BridgeFormTheme?
    val heroMedia: BridgeHeroMedia?
    val linkedIds: List<BridgeSource>
}
