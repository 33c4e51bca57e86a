/*
 * Immutable style settings for one poll option: a background shape, eight packed colours for
 * background, border, text and check mark in selected and unselected form, a font, and three
 * layout flags. All thirteen fields are final and set once by the constructor. equals, hashCode
 * and toString each walk the same thirteen fields in constructor order. The colour comparisons,
 * hashing and printing go through PackedStyleValues helpers rather than plain long arithmetic.
 */
package com.cysanix.bridge.ui.compose.sheets.polls;

import com.cysanix.bridge.ui.compose.PackedStyleValues;

import androidx.compose.ui.graphics.Shape;

import com.cysanix.bridge.core.domain.models.BridgeThemeFont;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class BridgePollOptionConfig {

    public final boolean showVotes;

    public final Shape backgroundShape;

    /**
     * Colours are packed longs and are compared through colorsEqual rather than ==, so keep them going
     * through that helper.
     */
    public final long unselectedBackgroundColor;

    public final long selectedBackgroundColor;

    public final long unselectedBorderColor;

    public final long selectedBorderColor;

    public final long unselectedTextColor;

    public final long selectedTextColor;

    public final long checkBackgroundColor;

    public final long checkBorderColor;

    /**
     * hashCode treats a null font as contributing 0, so a null font is allowed through hashing.
     */
    public final BridgeThemeFont font;

    public final boolean isHorizontalPoll;

    public final boolean portraitImages;


    /**
     * Stores every argument as given, with no validation or copying; the bridgeThemeFont argument
     * becomes the font field.
     */
    public BridgePollOptionConfig(
                                   boolean showVotes,
                                   Shape backgroundShape,
                                   long unselectedBackgroundColor,
                                   long selectedBackgroundColor,
                                   long unselectedBorderColor,
                                   long selectedBorderColor,
                                   long unselectedTextColor,
                                   long selectedTextColor,
                                   long checkBackgroundColor,
                                   long checkBorderColor,
                                   BridgeThemeFont bridgeThemeFont,
                                   boolean isHorizontalPoll,
                                   boolean portraitImages) {
        this.showVotes = showVotes;
        this.backgroundShape = backgroundShape;
        this.unselectedBackgroundColor = unselectedBackgroundColor;
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.unselectedBorderColor = unselectedBorderColor;
        this.selectedBorderColor = selectedBorderColor;
        this.unselectedTextColor = unselectedTextColor;
        this.selectedTextColor = selectedTextColor;
        this.checkBackgroundColor = checkBackgroundColor;
        this.checkBorderColor = checkBorderColor;
        this.font = bridgeThemeFont;
        this.isHorizontalPoll = isHorizontalPoll;
        this.portraitImages = portraitImages;
    }

    /**
     * Returns true at once for the same reference, then rejects null and other types through
     * instanceof before any field is read.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgePollOptionConfig)) {
            return false;
        }
        BridgePollOptionConfig bridgePollOptionConfig = (BridgePollOptionConfig) obj;
        // The checks stop at the first mismatch: the two plain fields are tested first, then the
        // && chain runs the colours, the font and the last two flags in field order.
        if (this.showVotes != bridgePollOptionConfig.showVotes) {
            return false;
        }
        if (!Preconditions.areEqual(this.backgroundShape, bridgePollOptionConfig.backgroundShape)) {
            return false;
        }
        // Colours never meet == here; each pair goes through colorsEqual, in the same order
        // hashCode folds them.
        return PackedStyleValues.colorsEqual(this.unselectedBackgroundColor, bridgePollOptionConfig.unselectedBackgroundColor) &&
              PackedStyleValues.colorsEqual(this.selectedBackgroundColor, bridgePollOptionConfig.selectedBackgroundColor) &&
              PackedStyleValues.colorsEqual(this.unselectedBorderColor, bridgePollOptionConfig.unselectedBorderColor) &&
              PackedStyleValues.colorsEqual(this.selectedBorderColor, bridgePollOptionConfig.selectedBorderColor) &&
              PackedStyleValues.colorsEqual(this.unselectedTextColor, bridgePollOptionConfig.unselectedTextColor) &&
              PackedStyleValues.colorsEqual(this.selectedTextColor, bridgePollOptionConfig.selectedTextColor) &&
              PackedStyleValues.colorsEqual(this.checkBackgroundColor, bridgePollOptionConfig.checkBackgroundColor) &&
              PackedStyleValues.colorsEqual(this.checkBorderColor, bridgePollOptionConfig.checkBorderColor) &&
              Preconditions.areEqual(this.font, bridgePollOptionConfig.font) &&
              this.isHorizontalPoll == bridgePollOptionConfig.isHorizontalPoll &&
              this.portraitImages == bridgePollOptionConfig.portraitImages;
    }

    /**
     * Folds the fields into a running total in the usual 31-multiplier style: each step adds a
     * field's hash to the total and multiplies by 31, with booleans counting as 1 or 0.
     */
    public int hashCode() {
        int showVotesBit = this.showVotes ? 1 : 0;
        // showVotesBit is already 0 or 1, so the ternary leaves it unchanged; showVotes true gives
        // 1 * 31 = 31 to start.
        int result = (showVotesBit != 0 ? 1 : showVotesBit) * 31;
        // For a shape hash h, the total becomes (h + 31) * 31 when showVotes is true, or h * 31
        // when it is false.
        result = (this.backgroundShape.hashCode() + result) * 31;
        // Each colour step hands the running total and the multiplier 31 to PackedStyleValues.d
        // and keeps what it returns as the new total.
        result = PackedStyleValues.d(this.unselectedBackgroundColor, result, 31);
        result = PackedStyleValues.d(this.selectedBackgroundColor, result, 31);
        result = PackedStyleValues.d(this.unselectedBorderColor, result, 31);
        result = PackedStyleValues.d(this.selectedBorderColor, result, 31);
        result = PackedStyleValues.d(this.unselectedTextColor, result, 31);
        result = PackedStyleValues.d(this.selectedTextColor, result, 31);
        result = PackedStyleValues.d(this.checkBackgroundColor, result, 31);
        result = PackedStyleValues.d(this.checkBorderColor, result, 31);
        BridgeThemeFont font = this.font;
        // A null font adds 0, so a config with no font still hashes without reading the font.
        result = (result + (font == null ? 0 : font.hashCode())) * 31;
        int horizontalBit = this.isHorizontalPoll ? 1 : 0;
        result = (result + (horizontalBit != 0 ? 1 : horizontalBit)) * 31;
        int portraitBit = this.portraitImages ? 1 : 0;
        // The last field is added without a trailing multiply, ending the chain: a running total r
        // becomes r + 1 when portraitImages is true, or r otherwise.
        return result + (portraitBit == 0 ? portraitBit : 1);
    }

    /**
     * Produces text of the form BridgePollOptionConfig(showVotes=..., backgroundShape=..., ...)
     * listing all thirteen fields in order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("BridgePollOptionConfig(showVotes=");
        builder.append(this.showVotes);
        builder.append(", backgroundShape=");
        builder.append(this.backgroundShape);
        builder.append(", unselectedBackgroundColor=");
        // Each colour call is given the label of the field that comes after it, so the labels stay
        // in field order without a separate append.
        PackedStyleValues.y(this.unselectedBackgroundColor, builder, ", selectedBackgroundColor=");
        PackedStyleValues.y(this.selectedBackgroundColor, builder, ", unselectedBorderColor=");
        PackedStyleValues.y(this.unselectedBorderColor, builder, ", selectedBorderColor=");
        PackedStyleValues.y(this.selectedBorderColor, builder, ", unselectedTextColor=");
        PackedStyleValues.y(this.unselectedTextColor, builder, ", selectedTextColor=");
        PackedStyleValues.y(this.selectedTextColor, builder, ", checkBackgroundColor=");
        PackedStyleValues.y(this.checkBackgroundColor, builder, ", checkBorderColor=");
        PackedStyleValues.y(this.checkBorderColor, builder, ", font=");
        // The closing step hands the builder, the portraitImages value and the closing parenthesis
        // to PackedStyleValues.o, whose result is the returned string.
        return PackedStyleValues.o(builder.append(this.font).append(", isHorizontalPoll=").append(this.isHorizontalPoll)
                .append(", portraitImages="), this.portraitImages, ')');
    }
}
