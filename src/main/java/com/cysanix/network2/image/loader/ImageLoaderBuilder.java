/*
 * Gathers what one image load needs: the model to load, the target view, the images shown as
 * placeholder and on error, the loaded and error callbacks, and whether to fade the image in. The
 * six-argument constructor fills each omitted optional argument from a bitmask, and the
 * five-argument form delegates to it. Equality, hashing and the text form cover all seven fields.
 */
package com.cysanix.network2.image.loader;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.liulishuo.filedownloader.message.v;

public final class ImageLoaderBuilder {

    public final v model;

    public final ViewTarget target;

    public final ImageSource placeholderImage;

    public final ImageSource errorImage;

    public final Function0 onImageLoaded;

    public final Function0 onImageError;

    public final boolean fadeInAnimation;

    /**
     * The no-op callbacks and the given fade, as a call that names only the images passes them.
     */
    public ImageLoaderBuilder(UrlImage model, ViewTarget target, ImageSource placeholderImage, ImageSource errorImage, boolean fadeInAnimation) {
        // 16|32 is 48, which sets only the two callback bits. Bits 4, 8 and 64 stay clear, so the
        // given images and fade are kept.
        this(model, target, placeholderImage, errorImage, fadeInAnimation, 16 | 32);
    }

    // Bits of defaults select the default value for the optional arguments.
    public ImageLoaderBuilder(UrlImage model, ViewTarget target, ImageSource placeholderImage, ImageSource errorImage, boolean fadeInAnimation, int defaults) {
        // Bit 4 replaces the placeholder and bit 8 replaces the error image with the shared
        // NoImage instance, ignoring whatever was passed.
        NoImage noImage = NoImage.INSTANCE;
        if((defaults & 4) != 0) {
            placeholderImage = noImage;
        }

        if((defaults & 8) != 0) {
            errorImage = noImage;
        }

        // The constructor has no callback parameters, so a callback whose bit is clear stays null
        // rather than becoming a no-op.
        Function0 onImageError = null;
        Function0 onImageLoaded;
        if((defaults & 16) != 0) {
            onImageLoaded = () -> Unit.INSTANCE;
        } else {
            onImageLoaded = null;
        }

        if((defaults & 32) != 0) {
            onImageError = () -> Unit.INSTANCE;
        }

        // Bit 64 forces fading on whatever the argument says. For example, defaults 64 with
        // fadeInAnimation false stores true.
        boolean fade = (defaults & 64) != 0 ? true : fadeInAnimation;

        this.model = model;
        this.target = target;
        this.placeholderImage = placeholderImage;
        this.errorImage = errorImage;
        this.onImageLoaded = onImageLoaded;
        this.onImageError = onImageError;
        this.fadeInAnimation = fade;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ImageLoaderBuilder)) {
            return false;
        } else {
            ImageLoaderBuilder builder = (ImageLoaderBuilder)other;
            return Preconditions.areEqual(this.model, builder.model) && Preconditions.areEqual(this.target, builder.target) && Preconditions.areEqual(this.placeholderImage, builder.placeholderImage) && Preconditions.areEqual(this.errorImage, builder.errorImage) && Preconditions.areEqual(this.onImageLoaded, builder.onImageLoaded) && Preconditions.areEqual(this.onImageError, builder.onImageError) && this.fadeInAnimation == builder.fadeInAnimation;
        }
    }

    @Override
    public final int hashCode() {
        // Every object field is dereferenced here, so all six must be non-null or this throws
        // NullPointerException.
        int result = this.model.hashCode() * 31;
        result = (this.target.hashCode() + result) * 31;
        result = (this.placeholderImage.hashCode() + result) * 31;
        result = (this.errorImage.hashCode() + result) * 31;
        result = (this.onImageLoaded.hashCode() + result) * 31;
        result = (this.onImageError.hashCode() + result) * 31;
        int fade = this.fadeInAnimation ? 1 : 0;
        // The fade flag adds 1 when true and 0 when false, after the last multiply by 31.
        return result + (fade != 0 ? 1 : fade);
    }

    @Override
    public final String toString() {
        return "ImageLoaderBuilder(model=" + this.model + ", target=" + this.target + ", placeholderImage=" + this.placeholderImage + ", errorImage=" + this.errorImage + ", onImageLoaded=" + this.onImageLoaded + ", onImageError=" + this.onImageError + ", fadeInAnimation=" + this.fadeInAnimation + ")";
    }
}
