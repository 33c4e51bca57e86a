/*
 * Models the widget layouts as a closed hierarchy. Each placement kind (inline banner,
 * interstitial, popup, pinned promo) holds template data classes with text, image and
 * call-to-action fields, and Unsupported is the fallback. Callers branch on the concrete subtype,
 * and ctaUrl() reads the link from any variant without a cast.
 */
package com.pl.library.fdp.widgets.data.entities

import java.io.Serializable

/**
 * Because the hierarchy is sealed, ctaUrl() can match every subtype exhaustively, so a new
 * template fails to compile until it gets a branch there.
 */
sealed class WidgetConfig : Serializable {
    sealed class InLineBanner : WidgetConfig() {
        data class DefaultTemplate(
            val title: WidgetText,
            val description: WidgetText,
            val ctaText: WidgetText,
            val ctaUrl: String,
            val image: WidgetImage,
        ) : InLineBanner()

        /**
         * Same fields as DefaultTemplate plus foregroundImage.
         */
        data class Template2(
            val title: WidgetText,
            val description: WidgetText,
            val ctaText: WidgetText,
            val ctaUrl: String,
            val image: WidgetImage,
            val foregroundImage: WidgetImage,
        ) : InLineBanner()
    }

    sealed class Interstitial : WidgetConfig() {
        data class DefaultTemplate(
            val title: WidgetText,
            val description: WidgetText,
            val ctaText: WidgetText,
            val ctaUrl: String,
            val image: WidgetImage,
        ) : Interstitial()
    }

    sealed class Popup : WidgetConfig() {
        data class DefaultTemplate(
            val title: WidgetText,
            val description: WidgetText,
            val ctaText: WidgetText,
            val ctaUrl: String,
            val image: WidgetImage,
        ) : Popup()

        /**
         * Same fields as DefaultTemplate plus foregroundImage.
         */
        data class Template2(
            val title: WidgetText,
            val description: WidgetText,
            val ctaText: WidgetText,
            val ctaUrl: String,
            val image: WidgetImage,
            val foregroundImage: WidgetImage,
        ) : Popup()
    }

    sealed class PinnedPromo : WidgetConfig() {
        /**
         * Position is the only nullable field in any template.
         */
        data class DefaultTemplate(
            val title: WidgetText,
            val description: WidgetText,
            val ctaText: WidgetText,
            val ctaUrl: String,
            val image: WidgetImage,
            val position: WidgetPosition?,
            val foregroundImage: WidgetImage,
        ) : PinnedPromo()
    }

    /**
     * Has no fields, so one shared instance serves every unsupported config.
     */
    object Unsupported : WidgetConfig()

    fun ctaUrl() =
        when (this) {
            is InLineBanner.DefaultTemplate -> this.ctaUrl
            is Interstitial.DefaultTemplate -> this.ctaUrl
            is Popup.DefaultTemplate -> this.ctaUrl
            is Popup.Template2 -> this.ctaUrl
            is InLineBanner.Template2 -> this.ctaUrl
            is PinnedPromo.DefaultTemplate -> this.ctaUrl
            /**
             * Gives an empty string, which keeps the inferred return type a non-null String.
             */
            Unsupported -> ""
        }
}
