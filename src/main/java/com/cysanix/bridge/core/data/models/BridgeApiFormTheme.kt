/*
 * Holds a form's theme as decoded from the API: title, caption and button text styles, plus
 * background and button colours, borders and radii. It implements the domain BridgeFormTheme, so a
 * decoded instance can be used wherever the domain theme is expected.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeFormTheme
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under default Json settings every key must be present in the
 * input even though its value may be null.
 */
@Serializable
internal data class BridgeApiFormTheme(
    override val titleFont: BridgeApiThemeFont?,
    override val titleFontColor: String?,
    override val captionFont: BridgeApiThemeFont?,
    override val captionFontColor: String?,

    override val backgroundColor: String?,
    override val backgroundBorderColor: String?,
    override val backgroundRadius: BridgeThemeRadius?,

    override val buttonFont: BridgeApiThemeFont?,
    override val buttonFontColor: String?,
    override val buttonRadius: BridgeThemeRadius?,
    override val buttonBorderColor: String?,
    override val buttonBackgroundColor: String?
) : BridgeFormTheme
