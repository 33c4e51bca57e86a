package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgePollUiConfig
import com.cysanix.bridge.core.domain.models.BridgeThemeImageOrientation
import com.cysanix.bridge.core.domain.models.BridgeThemeOrientation
import kotlinx.serialization.Serializable

/**
 * Layout, option image orientation and theme of a poll; any of them may be absent.
 */
@Serializable
data class BridgeApiPollUiConfig(
    override val layout: BridgeThemeOrientation? = null,
    override val optionImageOrientation: BridgeThemeImageOrientation? = null,
    override val theme: BridgeApiPollTheme? = null,
) : BridgePollUiConfig
