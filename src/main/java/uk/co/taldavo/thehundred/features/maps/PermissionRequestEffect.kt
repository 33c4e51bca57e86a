/*
 * A suspending wrapper that launches the system request for every permission in the given state.
 */
package uk.co.taldavo.thehundred.features.maps

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
internal suspend fun ComponentDataRepository(permissionsState: MultiplePermissionsState) {
    permissionsState.launchMultiplePermissionRequest()
}
