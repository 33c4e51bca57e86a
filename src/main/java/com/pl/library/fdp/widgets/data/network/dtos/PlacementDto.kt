/*
 * Describes a placement payload as nested, plain data holders: a placement id, a variant id and a
 * config that maps string keys to content entries and names a widget. Texts and images each carry
 * a value, an enabled flag and optional style strings. There is no logic or validation here.
 */
package com.pl.library.fdp.widgets.data.network.dtos

data class PlacementDto(
    val placementId: String?,
    val variantId: String?,
    val config: Config?
) {

    data class Config(
        val translations: Map<String, ConfigData>?,
        val widget: Widget?
    )

    data class ConfigData(
        val title: Text?,
        val description: Text?,
        val ctaText: Text?,
        val ctaUrl: Cta?,
        val image: ImageDto?,
        val foregroundImage: ImageDto?,
        val position: PositionDto?
    )

    data class PositionDto(
        val data: String?,
        val enabled: Boolean?
    )

    data class Widget(
        val type: String,
        val template: String?
    )

    data class Style(
        val color: String?,
        val fontSize: String?,
        val backgroundColor: String?
    )

    data class Text(
        val data: String?,
        val enabled: Boolean?,
        val styles: Style?
    )

    data class ImageDto(
        val data: ImageData?,
        val enabled: Boolean?,
        val styles: Style?
    )

    data class ImageData(
        val file: File?
    )

    data class File(
        val id: String?,
        val filename: String?,
        val url: String?,
        val onDemandUrl: String?,
        val imageDetails: PlacementDto.Image?
    )

    data class Image(
        val width: Int?,
        val height: Int?,
        val aspectRatio: Float?
    )


    /**
     * Unlike Text, the link target has no enabled flag or styles.
     */
    data class Cta(
        val data: String?
    )
}
