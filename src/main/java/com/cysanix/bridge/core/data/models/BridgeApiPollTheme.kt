/*
 * Holds a poll's visual styling (fonts, colours, radii for the title, caption, background, button,
 * options and check icon) in a form kotlinx.serialization can read and write. It implements
 * BridgePollTheme, so code that only knows the domain interface can read these values directly.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgePollTheme
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius
import kotlinx.serialization.Serializable

/**
 * The generated serializer works from these constructor properties. Colours are plain strings with
 * no format check here. Because this class embeds BridgeThemeRadius directly, that type must also
 * be serializable.
 */
@Serializable
data class BridgeApiPollTheme(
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
    override val buttonBackgroundColor: String?,
    override val optionFont: BridgeApiThemeFont?,
    override val optionRadius: BridgeThemeRadius?,
    override val selectedOptionFontColor: String?,
    override val selectedOptionBackgroundColor: String?,
    override val selectedOptionBorderColor: String?,
    override val unselectedOptionFontColor: String?,
    override val unselectedOptionBackgroundColor: String?,
    override val unselectedOptionBorderColor: String?,
    override val checkIconBackgroundColor: String?,
    override val checkIconBorderColor: String?,
) : BridgePollTheme
