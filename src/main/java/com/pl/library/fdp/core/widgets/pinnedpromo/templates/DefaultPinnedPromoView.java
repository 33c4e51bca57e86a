/*
 * Default pinned promo layout. It is filled in only when the bound config is the default template
 * type; any other type leaves the view empty. bindConfig inflates the layout into this view, sets
 * the markdown title and description and the call-to-action text, and wires click handlers. The
 * close button uses ClickActionListener case 1, which runs the action stored weakly by
 * setDismissibleAction.
 */
package com.pl.library.fdp.core.widgets.pinnedpromo.templates;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.t0;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.brightcove.cast.controller.c;
import com.google.android.material.textview.MaterialTextView;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.bridge.ui.compose.blocks.v;
import com.pl.library.fdp.core.view.MarkdownView;
import com.pl.library.fdp.core.widgets.interstitial.templates.ClickActionListener;
import com.pl.library.fdp.core.widgets.pinnedpromo.PinnedPromoView;
import com.pl.library.fdp.widgets.data.entities.WidgetConfig;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

import uk.co.taldavo.thehundred.R;

public final class DefaultPinnedPromoView extends PinnedPromoView {
    /**
     * Read by PinnedPromoClickListener when the card is tapped.
     */
    public static final int templateId = 0;
    /**
     * Weak, so the view does not keep the action or its owner alive. The caller must hold its own
     * reference for close to keep working.
     */
    public WeakReference<Function0<?>> dismissActionRef;

    public DefaultPinnedPromoView(Context context) {
        super(context, null, 0, 0);
    }

    private final View getStickyView() {
        // Passing this as the root attaches the inflated layout to this view and returns this view
        // itself. Each call therefore adds another copy of the layout.
        View stickyView = LayoutInflater.from(getContext()).inflate(R.layout.fdp_pinned_promo_default, this);
        v.P(stickyView, "defaultPinnedPromo");
        return stickyView;
    }

    @Override // com.pl.library.fdp.core.widgets.pinnedpromo.PinnedPromoView
    public final void bindConfig(WidgetConfig widgetConfig) {
        v.Q(widgetConfig, "config");
        if (!(widgetConfig instanceof WidgetConfig.PinnedPromo.DefaultTemplate)) {
            return;
        }
        CardView card = (CardView) getStickyView().findViewById(R.id.fdp_card);
        // A tap anywhere on the card goes to PinnedPromoClickListener.
        card.setOnClickListener(new PinnedPromoClickListener());
        MarkdownView markdownView = (MarkdownView) card.findViewById(R.id.fdp_pinned_promo_default_title);
        // Each child view is looked up and filled only if the layout contains it, so a missing
        // view is skipped rather than failing.
        if (markdownView != null) {
            v.l(markdownView, ((WidgetConfig.PinnedPromo.DefaultTemplate) widgetConfig).getTitle());
        }
        MarkdownView descriptionView = (MarkdownView) card.findViewById(R.id.fdp_pinned_promo_default_description);
        if (descriptionView != null) {
            v.l(descriptionView, ((WidgetConfig.PinnedPromo.DefaultTemplate) widgetConfig).getDescription());
        }
        MaterialTextView materialTextView = (MaterialTextView) card.findViewById(R.id.fdp_pinned_promo_default_action);
        if (materialTextView != null) {
            WidgetConfig.PinnedPromo.DefaultTemplate defaultTemplate = (WidgetConfig.PinnedPromo.DefaultTemplate) widgetConfig;
            v.F(materialTextView, defaultTemplate.getCtaText());
            Uri ctaUri = Preconditions.parseUriOrNull(defaultTemplate.getCtaUrl());
            // The call-to-action handler is attached only when the URL yields a Uri. Otherwise the
            // text is still shown but has no click handler from this code.
            if (ctaUri != null) {
                materialTextView.setOnClickListener(new c(5, this, ctaUri));
            }
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) card.findViewById(R.id.fdp_close_cta);
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(new ClickActionListener(this, 1));
        }
        // Queued with post, so this work runs on the UI thread after bindConfig has returned.
        card.post(new t0(15, card, widgetConfig));
    }

    @Override // com.pl.library.fdp.core.widgets.pinnedpromo.PinnedPromoView
    public void setDismissibleAction(Function0<?> action) {
        v.Q(action, "action");
        // Each call replaces any action stored earlier.
        this.dismissActionRef = new WeakReference<>(action);
    }
}
