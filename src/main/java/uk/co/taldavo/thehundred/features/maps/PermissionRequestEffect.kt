package uk.co.taldavo.thehundred.features.maps

import com.google.accompanist.permissions.MultiplePermissionsState

/**
 * Shows the system dialog for every permission held by permissionsState; it must be called from a
 * coroutine.
 */
internal suspend fun ComponentDataRepository(permissionsState: MultiplePermissionsState) {
    permissionsState.launchMultiplePermissionRequest()
}
