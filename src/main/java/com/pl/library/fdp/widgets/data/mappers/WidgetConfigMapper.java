/*
 * Maps placement data to a WidgetConfig for one widget type, or an image DTO to image details,
 * with the branch picked by kind. Kinds 0 to 3 all go through mapConfig. There the template from
 * the PlacementData picks a template class, filled from the config fields of that data. A template
 * that the kind does not support gives WidgetConfig.Unsupported.INSTANCE. Every other kind reads
 * width, height and aspect ratio from an image DTO and defaults missing values to zero.
 */
package com.pl.library.fdp.widgets.data.mappers;

import com.pl.library.fdp.data.mappers.EntityMapper;
import com.pl.library.fdp.widgets.data.entities.PlacementData;
import com.pl.library.fdp.widgets.data.entities.WidgetConfig;
import com.pl.library.fdp.widgets.data.entities.WidgetImageDetails;
import com.pl.library.fdp.widgets.data.entities.WidgetTemplate;
import com.pl.library.fdp.widgets.data.network.dtos.PlacementDto;

/**
 * Kinds 0 to 3 map placement data to interstitial, pinned promo, popup and inline banner configs;
 * any other kind maps image details.
 */
public final class WidgetConfigMapper extends EntityMapper {
    /**
     * Fixed at construction and selects both the branch in invoke and the widget type built by
     * mapConfig.
     */
    public final int kind;

    public WidgetConfigMapper(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * A null data leaves template null, which fails every template check. It therefore returns
     * Unsupported before any data.getConfig() call is reached.
     */
    public final WidgetConfig mapConfig(PlacementData data) {
        WidgetTemplate template = null;
        switch (kind) {
            case 0:
                if (data != null) {
                    template = data.getTemplate();
                }
                // Interstitials support only the Default template; Template2 also maps to
                // Unsupported.
                return template == WidgetTemplate.Default
                        ? new WidgetConfig.Interstitial.DefaultTemplate(data.getConfig().getTitle(),
                        data.getConfig().getDescription(), data.getConfig().getCtaText(), data.getConfig().getCtaUrl(),
                        data.getConfig().getImage()) : WidgetConfig.Unsupported.INSTANCE;
            case 1:
                if (data != null) {
                    template = data.getTemplate();
                }
                // Pinned promos add the widget position and the foreground image to the common
                // title, description, CTA and image fields.
                return template == WidgetTemplate.Default
                        ? new WidgetConfig.PinnedPromo.DefaultTemplate(data.getConfig().getTitle(),
                        data.getConfig().getDescription(), data.getConfig().getCtaText(), data.getConfig().getCtaUrl(),
                        data.getConfig().getImage(), data.getConfig().getWidgetPosition(),
                        data.getConfig().getForegroundImage()) : WidgetConfig.Unsupported.INSTANCE;
            case 2:
                if (data != null) {
                    template = data.getTemplate();
                }
                // Popups accept Default or Template2, and only Template2 carries the foreground
                // image.
                if (template == WidgetTemplate.Default) {
                    return new WidgetConfig.Popup.DefaultTemplate(data.getConfig().getTitle(),
                            data.getConfig().getDescription(), data.getConfig().getCtaText(),
                            data.getConfig().getCtaUrl(), data.getConfig().getImage());
                }
                if (template == WidgetTemplate.Template2) {
                    return new WidgetConfig.Popup.Template2(data.getConfig().getTitle(),
                            data.getConfig().getDescription(), data.getConfig().getCtaText(),
                            data.getConfig().getCtaUrl(), data.getConfig().getImage(),
                            data.getConfig().getForegroundImage());
                }
                return WidgetConfig.Unsupported.INSTANCE;
            // This branch serves kind 3. mapConfig called directly on an instance of any other
            // kind also builds inline banners.
            default:
                if (data != null) {
                    template = data.getTemplate();
                }
                if (template == WidgetTemplate.Default) {
                    return new WidgetConfig.InLineBanner.DefaultTemplate(data.getConfig().getTitle(),
                            data.getConfig().getDescription(), data.getConfig().getCtaText(),
                            data.getConfig().getCtaUrl(), data.getConfig().getImage());
                }
                if (template == WidgetTemplate.Template2) {
                    return new WidgetConfig.InLineBanner.Template2(data.getConfig().getTitle(),
                            data.getConfig().getDescription(), data.getConfig().getCtaText(),
                            data.getConfig().getCtaUrl(), data.getConfig().getImage(),
                            data.getConfig().getForegroundImage());
                }
                return WidgetConfig.Unsupported.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 0 to 3 share one call, because mapConfig itself switches on kind to choose the
        // widget type.
        switch (kind) {
            case 0:
                return mapConfig((PlacementData) o);
            case 1:
                return mapConfig((PlacementData) o);
            case 2:
                return mapConfig((PlacementData) o);
            case 3:
                return mapConfig((PlacementData) o);
            // Kinds outside 0 to 3 treat the input as an image DTO, so passing PlacementData here
            // fails the cast.
            default:
                {
                    PlacementDto.Image image = (PlacementDto.Image) o;
                    int width;
                    Integer imageWidth;
                    if (image != null && (imageWidth = image.getWidth()) != null) {
                        width = imageWidth;
                    } else {
                        width = 0;
                    }
                    int height = 0;
                    if (image != null) {
                        Integer imageHeight = image.getHeight();
                        if (imageHeight != null) {
                            height = imageHeight;
                        }
                    }
                    float aspectRatio;
                    Float imageAspectRatio;
                    if (image != null && (imageAspectRatio = image.getAspectRatio()) != null) {
                        aspectRatio = imageAspectRatio;
                    } else {
                        // For example, width 800 with no height or aspect ratio maps to
                        // WidgetImageDetails(800, 0, 0.0).
                        aspectRatio = 0.0F;
                    }
                    return new WidgetImageDetails(width, height, aspectRatio);
                }
        }
    }
}
