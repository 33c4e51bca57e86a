/*
 * Fills the default popup layout from a DefaultTemplate config. The base class inflates
 * getLayoutId() and then calls bindViews from onViewCreated. That step loads the background image,
 * sets the markdown title and description, and wires the close button and the call-to-action
 * button. Closing goes through dismiss, so the base onDismiss records the dismissal. A CTA tap
 * goes through openCtaUrl, which records a click before it opens the link.
 */
package com.pl.library.fdp.core.widgets.popup.templates

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.button.MaterialButton
import com.cysanix.bridge.ui.compose.blocks.Preconditions
import com.pl.library.fdp.config.FdpWrongWidgetError
import com.pl.library.fdp.core.view.MarkdownView
import com.pl.library.fdp.core.widgets.popup.PopupDialogBase
import com.pl.library.fdp.widgets.data.entities.WidgetConfig
import com.pl.library.fdp.widgets.data.entities.WidgetType
import uk.co.taldavo.thehundred.R

internal class DefaultTemplatePopupDialog : PopupDialogBase() {
    /**
     * Set only inside bindViews, so calling rootView() before the view is created throws.
     */
    lateinit var root: View

    override fun getTheme(): Int = R.style.FdpRoundedCornersDialog

    override fun rootView(): View {
        return root
    }

    override fun bindViews(view: View) {
        // FdpWidgetPopup creates this class only for DefaultTemplate, so this check fails only
        // when the dialog is built some other way with a different config.
        val template = result.widgetConfig as? WidgetConfig.Popup.DefaultTemplate
            ?: throw FdpWrongWidgetError(WidgetType.Popup.serializedValue)

        root = view.findViewById(R.id.fdp_popup_default_root)

        val background = view.findViewById<View>(R.id.fdp_popup_default_background)

        // The cast throws if the layout's background view is not an ImageView, and the empty
        // lambda means nothing runs after the load.
        Preconditions.loadImage(
            background as ImageView,
            imageLoader,
            template.image,
            720,
            1280,
            {}
        )

        view.findViewById<AppCompatImageView>(R.id.fdp_popup_default_close)
            .setOnClickListener {
                // Closes the dialog fragment; the dismissal is tracked in the base onDismiss.
                dismiss()
            }


        val titleView = view.findViewById<View>(R.id.fdp_popup_default_title)
        Preconditions.setMarkdownText(titleView as MarkdownView, template.title)

        val descriptionView = view.findViewById<View>(R.id.fdp_popup_default_description)
        Preconditions.setMarkdownText(
            descriptionView as MarkdownView,
            template.description
        )

        val ctaView = view.findViewById<MaterialButton>(R.id.fdp_popup_default_action)
        Preconditions.setButtonText(ctaView, template.ctaText)
        // The click listener is set only when the URL parses; otherwise the button still shows its
        // text, but a tap does nothing.
        Preconditions.parseUriOrNull(template.ctaUrl)?.let { uri ->
            ctaView.setOnClickListener {
                openCtaUrl(uri)
            }
        }
    }

    /**
     * Inflated by the base onCreateView without attaching it to the container.
     */
    override fun getLayoutId(): Int = R.layout.fdp_popup_default

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
