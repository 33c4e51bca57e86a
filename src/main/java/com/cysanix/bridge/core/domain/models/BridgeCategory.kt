/*
 * A category node that nests further categories through children to form a tree, with i18n holding
 * translated labels.
 */
package com.cysanix.bridge.core.domain.models

interface BridgeCategory {
    val id: String
    val text: String?
    val clientId: String?
    val tags: List<String>
    val i18n: List<BridgeTranslation>
    val children: List<BridgeCategory>
}
