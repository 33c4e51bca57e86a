/*
 * Launches the system permission dialog and then immediately sets permissionGranted to false,
 * without waiting for the user's answer, so the flag is reset on every request.
 */
package uk.co.taldavo.thehundred.features.preferences

import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
suspend fun RequestPermissionEffect(
    permissionState: PermissionState,
    permissionGranted: MutableState<Boolean>) {
    permissionState.launchPermissionRequest()
    permissionGranted.value = false
}
