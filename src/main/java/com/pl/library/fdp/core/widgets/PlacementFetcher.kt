/*
 * Turns one placement id into an FdpWidgetResult using the services held by WidgetProviderImpl. It
 * picks a user id, preferring the identity's SSO id and falling back to the installation id when
 * that is null or empty. It hashes the id with SHA-256 and requests the placement for the hashed
 * id. An Unsupported config becomes a Failure and any other config a Success; both take placement
 * and variant ids from the fetched placement and the screen tag from this fetcher. Each step is
 * logged before and after.
 */
package com.pl.library.fdp.core.widgets

import com.pl.library.fdp.widgets.data.entities.WidgetConfig

internal class PlacementFetcher(
    private val repository: WidgetProviderImpl,
    private val placementId: String,
    private val screenTag: String,
) {
    suspend fun fetch(): FdpWidgetResult {
        repository.loggingService.logI(
            "Widgets >>> Fetching userId >>> placement=$placementId, screenTag=$screenTag",
        )
        // A missing identity and a missing ssoId both leave userId null.
        var userId = repository.identityRepository.getIdentity()?.ssoId
        repository.loggingService.logI(
            "Widgets >>> Fetched userId >>> userId=$userId, placement=$placementId, screenTag=$screenTag",
        )
        if (userId.isNullOrEmpty()) {
            repository.loggingService.logI(
                "Widgets >>> Fetching installation Id >>> placement=$placementId, screenTag=$screenTag",
            )
            userId = repository.installationRepository.getInstallationId()
            repository.loggingService.logI(
                "Widgets >>> Fetched installation Id >>> userId=$userId, placement=$placementId, screenTag=$screenTag",
            )
        }
        repository.loggingService.logI("Widgets >>> Hashing User Id >>> userId=$userId, placement=$placementId, screenTag=$screenTag")
        // The orEmpty call turns a null installation id into an empty string, so hashing and the
        // placement request still go ahead.
        val hashedUserId = repository.systemService.getSha256(userId.orEmpty())
        repository.loggingService.logI("Widgets >>> Hashed User Id >>> userId=$hashedUserId, placement=$placementId, screenTag=$screenTag")
        repository.loggingService.logI("Widgets >>> Fetching Placement >>> userId=$hashedUserId, placement=$placementId, screenTag=$screenTag")
        // Exceptions from this call are not caught here and reach the caller of fetch.
        val placement = repository.widgetRepository.getPlacement(placementId, hashedUserId)
        repository.loggingService.logI(
            "Widgets >>> Placement Fetched >>> placement=$placement, userId=$hashedUserId, placement=$placementId, screenTag=$screenTag",
        )
        return if (placement.config is WidgetConfig.Unsupported) {
            repository.loggingService.logI(
                "Widgets >>> Returning Failure >>> placement=$placement, userId=$hashedUserId, placement=$placementId, screenTag=$screenTag",
            )
            // The ids come from the fetched placement, not from the placementId this fetcher was
            // given.
            FdpWidgetResult.Failure(
                placementId = placement.placementId,
                variantId = placement.variantId,
                screenTag = screenTag,
            )
        } else {
            repository.loggingService.logI(
                "Widgets >>> Returning Success >>> placement=$placement, userId=$hashedUserId, placement=$placementId, screenTag=$screenTag",
            )
            FdpWidgetResult.Success(
                placementId = placement.placementId,
                variantId = placement.variantId,
                screenTag = screenTag,
                widgetConfig = placement.config,
            )
        }
    }
}
