/*
 * Renders an inline banner into a container supplied by the caller while the object is being
 * constructed, and opens its call-to-action link in a Custom Tab. The constructor stores its
 * inputs. Only for a successful widget result does it then pick a layout by template id, inflate
 * it into the root and bind the title, description and action text, and it makes the whole root
 * clickable when the action URL parses. openUrl records the click with the measurement tracker
 * when both the result and the tracker are present, then launches the URI. The base class casts
 * itself to InlineBannerTemplate, so that subclass is the one it is built to render.
 */
package com.pl.library.fdp.core.widgets.inlinebanner;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsIntent;

import com.brightcove.cast.controller.c;
import com.google.android.material.textview.MaterialTextView;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.pl.library.fdp.core.measurements.MeasurementTracker;
import com.pl.library.fdp.core.measurements.WidgetMeasurementTracker;
import com.pl.library.fdp.core.view.MarkdownView;
import com.pl.library.fdp.core.widgets.FdpWidgetResult;
import com.pl.library.fdp.core.widgets.inlinebanner.templates.InlineBannerTemplate;
import com.pl.library.fdp.services.images.ImageLoader;
import com.pl.library.fdp.widgets.data.entities.WidgetConfig;

import uk.co.taldavo.thehundred.R;

public abstract class InlineBannerView {
    public final ViewGroup root;
    public final FdpWidgetResult widgetResult;
    public final MeasurementTracker measurements;
    public final ImageLoader imageLoader;

    /**
     * All rendering runs here, before any subclass field is assigned, so the template id must come
     * from this parameter rather than from InlineBannerTemplate.templateId.
     */
    public InlineBannerView(ViewGroup viewGroup, FdpWidgetResult fdpWidgetResult, MeasurementTracker measurementTracker, ImageLoader imageLoader, int templateId) {
        Preconditions.checkNotNullParameter(viewGroup, "root");
        Preconditions.checkNotNullParameter(imageLoader, "imageLoader");
        this.root = viewGroup;
        this.widgetResult = fdpWidgetResult;
        this.measurements = measurementTracker;
        this.imageLoader = imageLoader;
        // A null or failed result leaves the root empty and unclickable, but the fields are
        // already set, so openUrl still works.
        if (!(fdpWidgetResult instanceof FdpWidgetResult.Success)) {
            return;
        }
        final FdpWidgetResult.Success success = (FdpWidgetResult.Success) fdpWidgetResult;
        final WidgetConfig config = success.getWidgetConfig();
        // Any subclass other than InlineBannerTemplate fails this cast with a ClassCastException.
        final InlineBannerTemplate inlineBannerTemplate = (InlineBannerTemplate) this;
        final ViewGroup rootView = inlineBannerTemplate.root;
        // Template id 0 is the default layout, any other id is template 2.
        switch (templateId) {
            case 0:
                Preconditions.checkNotNullParameter(config, "config");
                // The config type must match the chosen layout: id 0 with a Template2 config
                // returns here with nothing inflated.
                WidgetConfig.InLineBanner.DefaultTemplate defaultTemplate = config instanceof WidgetConfig.InLineBanner.DefaultTemplate ? (WidgetConfig.InLineBanner.DefaultTemplate) config : null;
                if (defaultTemplate == null) {
                    return;
                }
                Context context = inlineBannerTemplate.root.getContext();
                Preconditions.checkNotNullExpressionValue(context, "root.context");
                // Passing rootView as the parent attaches the inflated layout to it, so the
                // findViewById calls below search inside the new content.
                LayoutInflater.from(context).inflate(R.layout.fdp_in_line_default, rootView);
                MarkdownView markdownView = (MarkdownView) rootView.findViewById(R.id.fdp_in_line_default_title);
                // A view missing from the layout is skipped instead of failing the whole banner.
                if (markdownView != null) {
                    Preconditions.bindMarkdown(markdownView, defaultTemplate.getTitle());
                }
                MarkdownView markdownView2 = (MarkdownView) rootView.findViewById(R.id.fdp_in_line_default_description);
                if (markdownView2 != null) {
                    Preconditions.bindMarkdown(markdownView2, defaultTemplate.getDescription());
                }
                MaterialTextView materialTextView = (MaterialTextView) rootView.findViewById(R.id.fdp_in_line_default_action);
                if (materialTextView != null) {
                    Preconditions.bindText(materialTextView, defaultTemplate.getCtaText());
                }
                // A missing or unparseable CTA URL leaves the banner without a click listener;
                // otherwise the whole root, not only the action text, becomes the click target.
                Uri m = Preconditions.parseUriOrNull(defaultTemplate.getCtaUrl());
                if (m == null) {
                    return;
                }
                rootView.setOnClickListener(new c(2, inlineBannerTemplate, m));
                return;
            // For example, ids 1, 2 and -1 all land here and need a Template2 config.
            default:
                Preconditions.checkNotNullParameter(config, "config");
                WidgetConfig.InLineBanner.Template2 template2 = config instanceof WidgetConfig.InLineBanner.Template2 ? (WidgetConfig.InLineBanner.Template2) config : null;
                if (template2 == null) {
                    return;
                }
                Context context2 = inlineBannerTemplate.root.getContext();
                Preconditions.checkNotNullExpressionValue(context2, "root.context");
                LayoutInflater.from(context2).inflate(R.layout.fdp_in_line_template_2, rootView);
                MarkdownView markdownView3 = (MarkdownView) rootView.findViewById(R.id.fdp_in_line_template_2_title);
                if (markdownView3 != null) {
                    Preconditions.bindMarkdown(markdownView3, template2.getTitle());
                }
                MarkdownView markdownView4 = (MarkdownView) rootView.findViewById(R.id.fdp_in_line_template_2_description);
                if (markdownView4 != null) {
                    Preconditions.bindMarkdown(markdownView4, template2.getDescription());
                }
                MaterialTextView materialTextView2 = (MaterialTextView) rootView.findViewById(R.id.fdp_in_line_template_2_action);
                if (materialTextView2 != null) {
                    Preconditions.bindText(materialTextView2, template2.getCtaText());
                }
                Uri m2 = Preconditions.parseUriOrNull(template2.getCtaUrl());
                if (m2 == null) {
                    return;
                }
                rootView.setOnClickListener(new c(3, inlineBannerTemplate, m2));
                return;
        }
    }

    public final void openUrl(Uri uri) {
        FdpWidgetResult fdpWidgetResult = this.widgetResult;
        MeasurementTracker measurementTracker = this.measurements;
        // A click is tracked only when both the result and the tracker are non-null, and the
        // tracker must be a WidgetMeasurementTracker or the cast throws.
        if (fdpWidgetResult != null && measurementTracker != null) {
            ((WidgetMeasurementTracker) measurementTracker).trackClick(fdpWidgetResult);
        }
        // A default Custom Tabs intent is built and launched with the root view's context.
        CustomTabsIntent a2 = new CustomTabsIntent.Builder().build();
        Context context = this.root.getContext();
        Preconditions.checkNotNullExpressionValue(context, "root.context");
        a2.launchUrl(context, uri);
    }
}
