/*
 * Builds WidgetData from a placement config by picking one translation and mapping its title,
 * description, CTA text, images and position through the injected mappers. The CTA URL is read
 * directly. A null config, or null or empty translations, throws IllegalArgumentException. Past
 * that check, every missing field is handed to the mappers as null or becomes an empty string, and
 * nothing else throws.
 */
package com.pl.library.fdp.widgets.data.mappers;

import com.pl.library.fdp.data.mappers.EntityMapper;
import com.pl.library.fdp.services.system.SystemService;
import com.pl.library.fdp.widgets.data.entities.WidgetData;
import com.pl.library.fdp.widgets.data.entities.WidgetImage;
import com.pl.library.fdp.widgets.data.entities.WidgetPosition;
import com.pl.library.fdp.widgets.data.entities.WidgetText;
import com.pl.library.fdp.widgets.data.network.dtos.PlacementDto;

import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class WidgetDataMapper extends EntityMapper {
    public final EntityMapper textMapper;
    public final EntityMapper imageMapper;
    public final EntityMapper positionMapper;
    public final SystemService systemService;

    public WidgetDataMapper(EntityMapper widgetTextMapper, EntityMapper widgetImageMapper,
            EntityMapper widgetPositionMapper, SystemService systemService) {
        super();
        this.textMapper = widgetTextMapper;
        this.imageMapper = widgetImageMapper;
        this.positionMapper = widgetPositionMapper;
        this.systemService = systemService;
    }

    @Override
    public final Object invoke(Object o) {
        PlacementDto.Config config = (PlacementDto.Config) o;
        Map<String, PlacementDto.ConfigData> translations;
        if (config == null) {
            translations = null;
        } else {
            translations = config.getTranslations();
        }
        // A null config ends up here too, because translations stays null in that case.
        if (translations == null) {
            throw new IllegalArgumentException();
        }
        if (translations.isEmpty()) {
            throw new IllegalArgumentException();
        }

        // Prefer the device language, then en-GB, then any available translation
        String language = systemService.getLanguageTag();
        // For example, device tag "fr-FR" with keys {"de-DE", "en-GB"} selects "en-GB", while keys
        // {"de-DE"} alone select "de-DE". The last fallback takes the first key in the map's
        // iteration order.
        if (!translations.keySet().contains(language)) {
            if (translations.keySet().contains("en-GB")) {
                language = "en-GB";
            } else {
                language = (String) CollectionsKt.first(translations.keySet());
            }
        }
        // The chosen key exists, but its value may still be null, and each step below maps a null
        // translation to defaults.
        PlacementDto.ConfigData data = translations.get(language);

        WidgetText title = (WidgetText) textMapper.invoke(data == null ? null : data.getTitle());
        WidgetText description = (WidgetText) textMapper.invoke(data == null ? null : data.getDescription());
        WidgetText ctaText = (WidgetText) textMapper.invoke(data == null ? null : data.getCtaText());
        PlacementDto.Cta cta;
        String ctaUrl;
        // A missing translation, CTA object or CTA data all give an empty URL.
        if (data == null || (cta = data.getCtaUrl()) == null || (ctaUrl = cta.getData()) == null) {
            ctaUrl = "";
        }
        // The main and foreground images share one mapper, so both follow the same null defaults.
        WidgetImage image = (WidgetImage) imageMapper.invoke(data == null ? null : data.getImage());
        WidgetImage foregroundImage = (WidgetImage) imageMapper.invoke(data == null ? null : data.getForegroundImage());
        PlacementDto.PositionDto positionDto = data != null ? data.getPosition() : null;
        // The position mapper can return null, so WidgetData may hold a null position.
        WidgetPosition widgetPosition = (WidgetPosition) positionMapper.invoke(positionDto);
        return new WidgetData(title, description, ctaText, ctaUrl, image, foregroundImage, widgetPosition);
    }
}
