/*
 * Maps a position DTO to a WidgetPosition by searching its data string for "top", then "bottom". A
 * match sets the position to Top or Bottom, with the DTO's enabled flag defaulting to false.
 * Anything else returns null.
 */
package com.pl.library.fdp.widgets.data.mappers;

import com.pl.library.fdp.data.mappers.EntityMapper;
import com.pl.library.fdp.widgets.data.entities.Position;
import com.pl.library.fdp.widgets.data.entities.WidgetPosition;
import com.pl.library.fdp.widgets.data.network.dtos.PlacementDto;

import kotlin.text.StringsKt;

public final class WidgetPositionMapper extends EntityMapper {
    @Override
    public final Object invoke(Object o) {
        PlacementDto.PositionDto dto = (PlacementDto.PositionDto) o;
        boolean enabled = false;
        String data;
        // The match is case-sensitive and finds a substring, so "topbar" counts as Top, "Top"
        // matches nothing, and "top" is checked before "bottom".
        boolean isTop = dto != null && (data = dto.getData()) != null && StringsKt.contains(data, "top", false);
        WidgetPosition position;
        if (isTop) {
            if (dto != null) {
                Boolean dtoEnabled = dto.getEnabled();
                if (dtoEnabled != null) {
                    enabled = dtoEnabled;
                }
            }
            position = new WidgetPosition(Position.Top.INSTANCE, enabled);
        } else {
            String bottomData;
            boolean isBottom = dto != null && (bottomData = dto.getData()) != null
                    && StringsKt.contains(bottomData, "bottom", false);
            // A null DTO or null data has already failed the top check and fails this one in the
            // same way.
            if (isBottom) {
                if (dto != null) {
                    Boolean dtoEnabled = dto.getEnabled();
                    if (dtoEnabled != null) {
                        enabled = dtoEnabled;
                    }
                }
                position = new WidgetPosition(Position.Bottom.INSTANCE, enabled);
            } else {
                // Null covers a null DTO, null data and strings with neither word, so callers must
                // accept a null position.
                position = null;
            }
        }
        return position;
    }
}
