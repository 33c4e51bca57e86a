/*
 * Builds the widgets repository and the objects it depends on. The Retrofit WidgetService is
 * created on first use and cached in a lateinit field, while each mapper provider call constructs
 * a fresh chain of mappers. The mappers nest: the placement mapper wraps the placement config
 * mapper. That mapper joins a data mapper (text, image and position mappers plus the shared system
 * service) with a type mapper built from four WidgetConfigMapper instances. The config store must
 * already hold an FdpConfig with a widgets URL before the first repository is requested.
 */
package com.pl.library.fdp.widgets.data

import android.content.Context
import com.pl.library.fdp.config.ConfigModule
import com.pl.library.fdp.config.FdpConfig
import com.pl.library.fdp.config.FdpInitialisationError
import com.pl.library.fdp.data.SharedDataModule
import com.pl.library.fdp.data.mappers.EntityMapper
import com.pl.library.fdp.services.SharedServicesModule
import com.pl.library.fdp.widgets.data.entities.Placement
import com.pl.library.fdp.widgets.data.entities.PlacementData
import com.pl.library.fdp.widgets.data.entities.WidgetConfig
import com.pl.library.fdp.widgets.data.entities.WidgetData
import com.pl.library.fdp.widgets.data.entities.WidgetImage
import com.pl.library.fdp.widgets.data.entities.WidgetImageDetails
import com.pl.library.fdp.widgets.data.entities.WidgetImageFile
import com.pl.library.fdp.widgets.data.entities.WidgetPosition
import com.pl.library.fdp.widgets.data.entities.WidgetStyle
import com.pl.library.fdp.widgets.data.entities.WidgetText
import com.pl.library.fdp.widgets.data.mappers.WidgetConfigMapper
import com.pl.library.fdp.widgets.data.mappers.PlacementMapper
import com.pl.library.fdp.widgets.data.mappers.PlacementConfigMapper
import com.pl.library.fdp.widgets.data.mappers.WidgetDataMapper
import com.pl.library.fdp.widgets.data.mappers.WidgetPositionMapper
import com.pl.library.fdp.widgets.data.mappers.WidgetStyleMapper
import com.pl.library.fdp.widgets.data.mappers.WidgetTypeMapper
import com.pl.library.fdp.widgets.data.network.WidgetService
import com.pl.library.fdp.widgets.data.network.dtos.PlacementDto
import com.pl.library.fdp.widgets.data.repositories.WidgetRepository
import com.pl.library.fdp.widgets.data.repositories.WidgetRepositoryImpl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Widgets data module for dependency injection.
 */
internal object WidgetsDataModule {

    /**
     * Holds the single API service. Only provideWidgetsApiService assigns it, and only after every
     * build step has succeeded.
     */
    private lateinit var widgetsApiService: WidgetService

    //
    // Services
    //
    private fun provideWidgetsApiService(context: Context, config: FdpConfig): WidgetService {

        // Once the service is set, the same instance is returned and the context and config
        // arguments are ignored.
        if (!::widgetsApiService.isInitialized) {

            // Each HTTP log line is forwarded to the shared logging service at info level, and
            // that service is looked up again for every line.
            val loggingInterceptor = HttpLoggingInterceptor {
                SharedServicesModule.provideLoggingService(config).logI(it)
            }.apply {
                // BODY logs request and response lines, headers and bodies.
                level = HttpLoggingInterceptor.Level.BODY
            }

            val client = OkHttpClient.Builder().addInterceptor(loggingInterceptor).build()

            // The base URL comes from the stored config, not the config argument. A missing entry
            // or a null widgetsURL throws FdpInitialisationError, and since nothing has been
            // cached, the next call tries again.
            val url =
                (ConfigModule.provideConfigStore(context).read() as FdpConfig?)?.widgetsURL
                    ?: throw FdpInitialisationError()

            val moshi = SharedDataModule.provideMoshi().newBuilder().build()

            // Retrofit's baseUrl rejects a URL whose path does not end in a slash, so widgetsURL
            // must end with one.
            val retrofit = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(client)
                .build()

            widgetsApiService = retrofit.create(WidgetService::class.java)
        }
        return widgetsApiService
    }

    /**
     * Returns a new repository and mapper chain on each call; only the API service is shared
     * between them.
     */
    fun provideWidgetsRepository(context: Context, config: FdpConfig): WidgetRepository {
        return WidgetRepositoryImpl(
            provideWidgetsApiService(context, config),
            providePlacementMapper(),
            SharedServicesModule.provideDispatcherProvider()
        )
    }

    //
    // Mappers
    //
    private fun provideInterstitialMapper(): EntityMapper<PlacementData, WidgetConfig> = WidgetConfigMapper(0) as EntityMapper<PlacementData, WidgetConfig>

    private fun providePinnedMapper(): EntityMapper<PlacementData, WidgetConfig> = WidgetConfigMapper(1) as EntityMapper<PlacementData, WidgetConfig>

    private fun providePlacementMapper(): EntityMapper<PlacementDto, Placement> =
        PlacementMapper(provideWidgetConfigMapper(), 0) as EntityMapper<PlacementDto, Placement>

    private fun providePopupMapper(): EntityMapper<PlacementData, WidgetConfig> = WidgetConfigMapper(2) as EntityMapper<PlacementData, WidgetConfig>

    private fun providePromoMapper(): EntityMapper<PlacementData, WidgetConfig> = WidgetConfigMapper(3) as EntityMapper<PlacementData, WidgetConfig>

    /**
     * Builds the same kind of mapper that providePlacementMapper wraps, but as a new instance on
     * each call.
     */
    fun provideWidgetConfigMapper(): EntityMapper<PlacementDto.Config, WidgetConfig> =
        PlacementConfigMapper(provideWidgetDataMapper(), provideWidgetTypeMapper()) as EntityMapper<PlacementDto.Config, WidgetConfig>

    private fun provideWidgetDataMapper(): EntityMapper<PlacementDto.Config, WidgetData> = WidgetDataMapper(
        provideWidgetTextMapper(),
        provideWidgetImageMapper(),
        provideWidgetPositionMapper(),
        SharedServicesModule.provideSystemService()
    ) as EntityMapper<PlacementDto.Config, WidgetData>

    private fun provideWidgetImageDataMapper(): EntityMapper<PlacementDto.ImageData, WidgetImageFile> =
        PlacementMapper(provideWidgetImageDetailsMapper(), 1) as EntityMapper<PlacementDto.ImageData, WidgetImageFile>

    private fun provideWidgetImageDetailsMapper(): EntityMapper<PlacementDto.Image, WidgetImageDetails> =
        WidgetConfigMapper(4) as EntityMapper<PlacementDto.Image, WidgetImageDetails>

    /**
     * Image mapping nests three levels: this mapper wraps the image data mapper, which wraps the
     * image details mapper.
     */
    private fun provideWidgetImageMapper(): EntityMapper<PlacementDto.ImageDto, WidgetImage> =
        PlacementMapper(provideWidgetImageDataMapper(), 2) as EntityMapper<PlacementDto.ImageDto, WidgetImage>

    private fun provideWidgetPositionMapper(): EntityMapper<PlacementDto.PositionDto, WidgetPosition> =
        WidgetPositionMapper() as EntityMapper<PlacementDto.PositionDto, WidgetPosition>

    private fun provideWidgetStylesMapper(): EntityMapper<PlacementDto.Style, WidgetStyle> = WidgetStyleMapper() as EntityMapper<PlacementDto.Style, WidgetStyle>

    private fun provideWidgetTextMapper(): EntityMapper<PlacementDto.Text, WidgetText> =
        PlacementMapper(provideWidgetStylesMapper(), 3) as EntityMapper<PlacementDto.Text, WidgetText>

    /**
     * The four config mappers are passed positionally as promo, interstitial, popup and pinned, so
     * reordering these arguments changes which mapper WidgetTypeMapper receives for each slot.
     */
    private fun provideWidgetTypeMapper(): EntityMapper<PlacementData, WidgetConfig> = WidgetTypeMapper(
        providePromoMapper(),
        provideInterstitialMapper(),
        providePopupMapper(),
        providePinnedMapper()
    ) as EntityMapper<PlacementData, WidgetConfig>
}
