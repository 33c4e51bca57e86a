/*
 * Checks how the real widget provider picks a widget and builds its request, using a fake widget
 * service, fake identity and installation repositories, and dispatchers that all run Unconfined.
 * Because of those dispatchers, each call to the provider completes inside runBlocking. The tests
 * cover: the translation matching the device locale, falling back to en-GB; the screen tag passed
 * through; an unknown widget type giving a Failure; and the user identifier sent to the service.
 */
package com.pl.library.fdp.core.widgets

import com.pl.library.fdp.config.FdpConfig
import com.pl.library.fdp.identity.data.entities.Identity
import com.pl.library.fdp.identity.data.repositories.IdentityRepository
import com.pl.library.fdp.installation.data.repositories.InstallationRepository
import com.pl.library.fdp.services.SharedServicesModule
import com.pl.library.fdp.services.concurrency.DispatcherProvider
import com.pl.library.fdp.widgets.data.WidgetsDataModule
import com.pl.library.fdp.widgets.data.entities.Placement
import com.pl.library.fdp.widgets.data.entities.WidgetConfig
import com.pl.library.fdp.widgets.data.mappers.PlacementMapper
import com.pl.library.fdp.widgets.data.network.WidgetService
import com.pl.library.fdp.widgets.data.network.dtos.PlacementDto
import com.pl.library.fdp.widgets.data.repositories.WidgetRepositoryImpl
import com.pl.library.fdp.data.mappers.EntityMapper
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PlacementSelectionTest {

    private val config = FdpConfig("http://127.0.0.1/", 180, 5, 3, false, false, "http://127.0.0.1/", 0)
    /**
     * Each placement request, recorded as placement id paired with user identifier.
     */
    private val requests = mutableListOf<Pair<String, String>>()

    private fun text(value: String) = PlacementDto.Text(value, true, null)

    private fun translation(title: String) =
        PlacementDto.ConfigData(text(title), text("$title body"), text("Go"), PlacementDto.Cta("https://example.test/$title"), null, null, null)

    /**
     * A null ssoId makes the identity repository return no identity.
     */
    private fun provider(type: String, translations: Map<String, PlacementDto.ConfigData>, ssoId: String?): FdpWidgetProvider {
        val service = object : WidgetService {
            override suspend fun getPlacement(placementId: String, userIdentifier: String): PlacementDto {
                requests += placementId to userIdentifier
                // Every placement comes back with variant-1, the given translations and the given
                // widget type; the template is null.
                return PlacementDto(placementId, "variant-1", PlacementDto.Config(translations, PlacementDto.Widget(type, null)))
            }
        }
        // All four dispatchers are Unconfined, so repository and provider work runs on the calling
        // thread.
        val dispatchers = object : DispatcherProvider {
            override fun unconfined() = Dispatchers.Unconfined
            override fun default() = Dispatchers.Unconfined
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
        }
        @Suppress("UNCHECKED_CAST")
        val mapper = PlacementMapper(WidgetsDataModule.provideWidgetConfigMapper(), 0) as EntityMapper<PlacementDto, Placement>
        return WidgetProviderImpl(
            WidgetRepositoryImpl(service, mapper, dispatchers),
            object : IdentityRepository {
                override suspend fun getIdentity() = ssoId?.let { Identity(it, "okta") }
                override suspend fun updateIdentity(identity: Identity) {}
                override suspend fun deleteIdentity() = true
            },
            object : InstallationRepository {
                override suspend fun getInstallationId() = "install-1"
            },
            SharedServicesModule.provideSystemService(), dispatchers, SharedServicesModule.provideLoggingService(config),
        )
    }

    @Test
    fun theServedWidgetIsShownInTheDeviceLanguageElseBritishEnglish() = runBlocking {
        // The default locale is JVM-wide, so it is saved and restored right after the two calls,
        // before any assertion can fail.
        val deviceLocale = Locale.getDefault()
        Locale.setDefault(Locale.FRANCE)
        // With the default locale set to France, the fr-FR translation is picked. The second
        // argument is the screen tag, which the result carries back.
        val fr = provider("interstitial", mapOf("en-GB" to translation("Hello"), "fr-FR" to translation("Bonjour")), "sso-1")("home-top", "home")
        // With no fr-FR entry, selection falls back to en-GB even though de-DE is listed first.
        val other = provider("interstitial", mapOf("de-DE" to translation("Hallo"), "en-GB" to translation("Hello")), "sso-1")("home-top")
        Locale.setDefault(deviceLocale)

        val widget = (fr as FdpWidgetResult.Success).widgetConfig as WidgetConfig.Interstitial.DefaultTemplate
        assertEquals("Bonjour", widget.title.data)
        assertEquals("home", fr.screenTag)
        assertEquals("Hello", ((other as FdpWidgetResult.Success).widgetConfig as WidgetConfig.Interstitial.DefaultTemplate).title.data)
    }

    @Test
    fun anUnknownWidgetTypeGivesAFailureAndTheUserIdIsSentHashed() = runBlocking {
        // carousel is not a type the mapper knows, and no identity is available.
        val result = provider("carousel", mapOf("en-GB" to translation("Hello")), null)("home-top")

        assertTrue(result is FdpWidgetResult.Failure)
        // The failure still carries the variant the service returned.
        assertEquals("variant-1", result.variantId)
        // With no identity, the service receives the SHA-256 of the installation id. The expected
        // value is computed with the same system service.
        val sha = SharedServicesModule.provideSystemService().getSha256("install-1")
        assertEquals("home-top" to sha, requests.single())
    }
}
