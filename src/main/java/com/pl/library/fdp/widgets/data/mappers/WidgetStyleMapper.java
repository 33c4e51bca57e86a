/*
 * Turns a placement style DTO into a WidgetStyle. A null DTO, a null field or the literal value
 * "inherit" counts as unset, so colours fall back to an empty string and the font size to 16.
 */
package com.pl.library.fdp.widgets.data.mappers;

import com.pl.library.fdp.data.mappers.EntityMapper;
import com.pl.library.fdp.widgets.data.entities.WidgetStyle;
import com.pl.library.fdp.widgets.data.network.dtos.PlacementDto;

public final class WidgetStyleMapper extends EntityMapper {
    @Override
    public final Object invoke(Object o) {
        PlacementDto.Style input = (PlacementDto.Style) o;

        String color = input == null ? null : input.getColor();
        String textColor;
        if (!"inherit".equals(color)) {
            textColor = color != null ? color : "";
        } else {
            textColor = "";
        }

        String background = input == null ? null : input.getBackgroundColor();
        String backgroundColor;
        if (!"inherit".equals(background)) {
            backgroundColor = background != null ? background : "";
        } else {
            backgroundColor = "";
        }

        String size = input == null ? null : input.getFontSize();
        String fontSize;
        if (!"inherit".equals(size)) {
            fontSize = size != null ? size : "16.0";
        } else {
            fontSize = "16.0";
        }

        // fontSize is never null here, so parseFloat throws only when the DTO sends a non-numeric
        // size; for example "18" becomes 18.0f.
        return new WidgetStyle(
            textColor,
            Float.parseFloat(fontSize),
            backgroundColor
        );
    }
}
