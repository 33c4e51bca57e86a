/*
 * Fills the second popup layout from a Template2 config, using the same order the base class
 * fixes. The view is inflated from getLayoutId(), then bindViews runs from onViewCreated. Compared
 * with the default template, it also loads an optional foreground image into a view that the
 * layout may leave out. Close taps call dismiss, so the dismissal is tracked. A CTA tap opens the
 * parsed link through openCtaUrl, which records the click.
 */
package com.pl.library.fdp.core.widgets.popup.templates

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.button.MaterialButton
import com.cysanix.bridge.ui.compose.blocks.Preconditions
import com.pl.library.fdp.core.view.MarkdownView
import com.pl.library.fdp.core.widgets.popup.PopupDialogBase
import com.pl.library.fdp.widgets.data.entities.WidgetConfig
import com.pl.library.fdp.widgets.data.entities.WidgetType
import uk.co.taldavo.thehundred.R

internal class Template2PopupDialog : PopupDialogBase() {
    /**
     * Assigned in bindViews; reading it through rootView() before then throws.
     */
    lateinit var root: View

    override fun getTheme(): Int = R.style.FdpRoundedCornersDialog

    override fun rootView(): View {
        return root
    }

    override fun bindViews(view: View) {
        // The error class is written with its full package name because it is not imported here;
        // the check fails only when this dialog gets a config other than Template2.
        val template = result.widgetConfig as? WidgetConfig.Popup.Template2
            ?: throw com.pl.library.fdp.config.FdpWrongWidgetError(WidgetType.Popup.serializedValue)

        root = view.findViewById(R.id.fdp_popup_template2_root)

        val background = view.findViewById<View>(R.id.fdp_popup_template2_background)

        // The cast assumes the background view is an ImageView and throws otherwise; the callback
        // is left empty.
        Preconditions.loadImage(
            background as ImageView,
            imageLoader,
            template.image,
            720,
            1280,
            {}
        )

        val fg = view.findViewById<AppCompatImageView>(R.id.fdp_foreground_image)

        // findViewById returns null when the inflated layout has no foreground view, and then no
        // foreground image is loaded at all.
        if (fg != null) {
            // The callback given to loadImage asks for a new layout pass on the foreground view,
            // so its size can follow the content once loadImage invokes it.
            Preconditions.loadImage(
                fg,
                imageLoader,
                template.foregroundImage,
                template.foregroundImage.data.imageDetails.width,
                template.foregroundImage.data.imageDetails.width,
                { fg.requestLayout() }
            )
        }


        val titleView = view.findViewById<View>(R.id.fdp_popup_template2_title)
        Preconditions.setMarkdownText(titleView as MarkdownView, template.title)

        val descriptionView = view.findViewById<View>(R.id.fdp_popup_template2_description)
        Preconditions.setMarkdownText(
            descriptionView as MarkdownView,
            template.description
        )

        view.findViewById<AppCompatImageView>(R.id.fdp_popup_template2_close)
            .setOnClickListener {
                // Dismissing runs the base onDismiss, which records the dismissal before the
                // fragment closes.
                dismiss()
            }

        val ctaView = view.findViewById<MaterialButton>(R.id.fdp_popup_template2_action)
        Preconditions.setButtonText(ctaView, template.ctaText)
        // If the URL does not parse, the button keeps its text but has no click listener, so no
        // click is tracked.
        Preconditions.parseUriOrNull(template.ctaUrl)?.let { uri ->
            ctaView.setOnClickListener {
                openCtaUrl(uri)
            }
        }
    }

    /**
     * The base onCreateView inflates this layout, and then calls bindViews with the result.
     */
    override fun getLayoutId(): Int = R.layout.fdp_popup_template2

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
