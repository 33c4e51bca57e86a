/*
 * Maps parts of a placement DTO to widget entities, with the branch picked by kind. Each branch
 * reads its own DTO fields and hands one nested part to the injected mapper, whose result it casts
 * to the type that branch needs. Null inputs and null fields never throw here. They become empty
 * strings or default flags, and the nested mapper is still called with null. A kind 2 instance
 * expects a mapper that returns WidgetImageFile, which is what a kind 1 instance produces.
 */
package com.pl.library.fdp.widgets.data.mappers;

import com.pl.library.fdp.data.mappers.EntityMapper;
import com.pl.library.fdp.widgets.data.entities.Placement;
import com.pl.library.fdp.widgets.data.entities.WidgetConfig;
import com.pl.library.fdp.widgets.data.entities.WidgetImage;
import com.pl.library.fdp.widgets.data.entities.WidgetImageDetails;
import com.pl.library.fdp.widgets.data.entities.WidgetImageFile;
import com.pl.library.fdp.widgets.data.entities.WidgetStyle;
import com.pl.library.fdp.widgets.data.entities.WidgetText;
import com.pl.library.fdp.widgets.data.network.dtos.PlacementDto;

/**
 * Kind 0 maps placements using a config mapper, kind 1 image files using an image details mapper,
 * kind 2 images using an image file mapper and any other kind texts using a style mapper.
 */
public final class PlacementMapper extends EntityMapper {
    /**
     * Kinds other than 0, 1 and 2, negative ones included, take the text branch.
     */
    public final int kind;
    /**
     * The nested mapper's result is cast to the type the kind expects, so wiring a mapper of the
     * wrong kind fails with ClassCastException at mapping time.
     */
    public final EntityMapper mapper;

    public PlacementMapper(EntityMapper mapper, int kind) {
        super();
        this.kind = kind;
        this.mapper = mapper;
    }

    /**
     * A null DTO still produces a Placement, with empty ids and whatever the config mapper returns
     * for null.
     */
    public final Placement mapPlacement(PlacementDto dto) {
        String variantId = "";
        String placementId;
        if (dto == null || (placementId = dto.getPlacementId()) == null) {
            placementId = "";
        }
        if (dto != null) {
            String dtoVariantId = dto.getVariantId();
            if (dtoVariantId != null) {
                variantId = dtoVariantId;
            }
        }
        // A missing config is passed on as null rather than skipped, so the config mapper decides
        // how to handle it.
        PlacementDto.Config config = dto == null ? null : dto.getConfig();
        WidgetConfig widgetConfig = (WidgetConfig) mapper.invoke(config);
        return new Placement(placementId, variantId, widgetConfig);
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                return mapPlacement((PlacementDto) o);
            case 1:
                {
                    PlacementDto.ImageData data = (PlacementDto.ImageData) o;
                    String id;
                    PlacementDto.File file;
                    // Each field below reads data.getFile() again. A missing file gives empty id,
                    // filename, url and onDemandUrl, and image details from mapper.invoke(null).
                    if (data == null || (file = data.getFile()) == null || (id = file.getId()) == null) {
                        id = "";
                    }
                    String filename;
                    PlacementDto.File filenameFile;
                    if (data == null || (filenameFile = data.getFile()) == null
                            || (filename = filenameFile.getFilename()) == null) {
                        filename = "";
                    }
                    String url;
                    PlacementDto.File urlFile;
                    if (data == null || (urlFile = data.getFile()) == null || (url = urlFile.getUrl()) == null) {
                        url = "";
                    }
                    String onDemandUrl;
                    PlacementDto.File onDemandFile;
                    if (data == null || (onDemandFile = data.getFile()) == null
                            || (onDemandUrl = onDemandFile.getOnDemandUrl()) == null) {
                        onDemandUrl = "";
                    }
                    Object imageDetails = null;
                    if (data != null) {
                        PlacementDto.File detailsFile = data.getFile();
                        if (detailsFile != null) {
                            imageDetails = detailsFile.getImageDetails();
                        }
                    }
                    // mapper must return WidgetImageDetails, as the default branch of
                    // WidgetConfigMapper does.
                    WidgetImageDetails details = (WidgetImageDetails) mapper.invoke(imageDetails);
                    return new WidgetImageFile(id, filename, url, onDemandUrl, details);
                }
            case 2:
                {
                    PlacementDto.ImageDto dto = (PlacementDto.ImageDto) o;
                    // The nested file mapper runs even when the DTO is null, so the image always
                    // carries a file object from it.
                    WidgetImageFile file = (WidgetImageFile) mapper.invoke(dto != null ? dto.getData() : null);
                    boolean enabled;
                    Boolean dtoEnabled;
                    if (dto != null && (dtoEnabled = dto.getEnabled()) != null) {
                        enabled = dtoEnabled;
                    } else {
                        // Images with no enabled flag count as disabled, while texts without one
                        // count as enabled.
                        enabled = false;
                    }
                    return new WidgetImage(file, enabled);
                }
            default:
                {
                    PlacementDto.Text text = (PlacementDto.Text) o;
                    String value = "";
                    if (text != null) {
                        String data = text.getData();
                        if (data != null) {
                            value = data;
                        }
                    }
                    boolean enabled;
                    Boolean textEnabled;
                    if (text != null && (textEnabled = text.getEnabled()) != null) {
                        enabled = textEnabled;
                    } else {
                        // For example, a text with data "Hi" and no enabled flag maps to
                        // WidgetText("Hi", true, style).
                        enabled = true;
                    }
                    // The style mapper gets null when the text or its styles are missing and must
                    // accept that.
                    WidgetStyle style = (WidgetStyle) mapper.invoke(text != null ? text.getStyles() : null);
                    return new WidgetText(value, enabled, style);
                }
        }
    }
}
