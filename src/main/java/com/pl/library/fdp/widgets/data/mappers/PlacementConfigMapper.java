/*
 * Turns a placement's config DTO into a WidgetConfig in two stages. First it reads the widget type
 * and template strings from the DTO's widget and resolves them through the WidgetType and
 * WidgetTemplate lookups. dataMapper then builds WidgetData from the same config. All three go
 * into a PlacementData, which widgetMapper maps to the returned WidgetConfig.
 */
package com.pl.library.fdp.widgets.data.mappers;

import com.pl.library.fdp.data.mappers.EntityMapper;
import com.pl.library.fdp.widgets.data.entities.PlacementData;
import com.pl.library.fdp.widgets.data.entities.WidgetConfig;
import com.pl.library.fdp.widgets.data.entities.WidgetData;
import com.pl.library.fdp.widgets.data.entities.WidgetTemplate;
import com.pl.library.fdp.widgets.data.entities.WidgetType;
import com.pl.library.fdp.widgets.data.network.dtos.PlacementDto;

public final class PlacementConfigMapper extends EntityMapper {
    public final EntityMapper dataMapper;
    public final EntityMapper widgetMapper;

    public PlacementConfigMapper(EntityMapper dataMapper, EntityMapper widgetMapper) {
        super();
        this.dataMapper = dataMapper;
        this.widgetMapper = widgetMapper;
    }

    @Override
    public final Object invoke(Object o) {
        PlacementDto.Config config = (PlacementDto.Config) o;
        String widgetType;
        PlacementDto.Widget widget;
        if (config != null && (widget = config.getWidget()) != null) {
            widgetType = widget.getType();
        } else {
            widgetType = null;
        }
        // A null config or widget passes a null string to both lookups; the type and template
        // always come from the same widget object.
        WidgetType type = WidgetType.Companion.get(widgetType);
        String widgetTemplate = null;
        if (config != null) {
            PlacementDto.Widget templateWidget = config.getWidget();
            if (templateWidget != null) {
                widgetTemplate = templateWidget.getTemplate();
            }
        }
        WidgetTemplate template = WidgetTemplate.Companion.get(widgetTemplate);
        // dataMapper gets the whole config, null included. When it is a WidgetDataMapper, a config
        // without translations makes it throw IllegalArgumentException.
        WidgetData data = (WidgetData) dataMapper.invoke(config);
        PlacementData placementData = new PlacementData(type, template, data);
        // The cast means widgetMapper must return a WidgetConfig for PlacementData; with a
        // WidgetConfigMapper of kinds 0 to 3, this is Unsupported.INSTANCE when the template does
        // not match.
        return (WidgetConfig) widgetMapper.invoke(placementData);
    }
}
