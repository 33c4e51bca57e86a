/*
 * Sends placement data to one of four injected mappers chosen by its widget type, and each mapper
 * must return a WidgetConfig. A null input, a null type or any type without a case yields the
 * shared Unsupported instance rather than an exception.
 */
package com.pl.library.fdp.widgets.data.mappers;

import com.pl.library.fdp.data.mappers.EntityMapper;
import com.pl.library.fdp.widgets.data.entities.PlacementData;
import com.pl.library.fdp.widgets.data.entities.WidgetConfig;
import com.pl.library.fdp.widgets.data.entities.WidgetType;

public final class WidgetTypeMapper extends EntityMapper {
    public final EntityMapper promoMapper;
    public final EntityMapper interstitialMapper;
    public final EntityMapper popupMapper;
    public final EntityMapper pinnedMapper;

    public WidgetTypeMapper(
        EntityMapper promoMapper,
        EntityMapper interstitialMapper,
        EntityMapper popupMapper,
        EntityMapper pinnedMapper
    ) {
        this.promoMapper = promoMapper;
        this.interstitialMapper = interstitialMapper;
        this.popupMapper = popupMapper;
        this.pinnedMapper = pinnedMapper;
    }

    @Override
    public final Object invoke(Object o) {
        PlacementData input = (PlacementData) o;
        WidgetType type = input == null ? null : input.getType();
        // This check must come before the switch, because switching on a null enum throws
        // NullPointerException.
        if (type == null) {
            return WidgetConfig.Unsupported.INSTANCE;
        }
        // The cast on each delegate's result means a delegate that returns anything other than a
        // WidgetConfig fails here with ClassCastException.
        switch (type) {
            case Promo:
                return (WidgetConfig) promoMapper.invoke(input);
            case Interstitial:
                return (WidgetConfig) interstitialMapper.invoke(input);
            case Popup:
                return (WidgetConfig) popupMapper.invoke(input);
            case Pinned:
                return (WidgetConfig) pinnedMapper.invoke(input);
            default:
                return WidgetConfig.Unsupported.INSTANCE;
        }
    }
}
