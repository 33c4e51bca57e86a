/*
 * Gives a PreferencesFragment several no-argument actions chosen by an integer code: codes 0 and 1
 * create the fused location and settings clients, 2 runs the whole lookup, and any other code
 * returns the parent fragment. The lookup checks the permission, clears earlier updates, checks
 * the location settings and then hands over to ChooseTeamCallback code 0, which starts the
 * updates.
 */
package uk.co.taldavo.thehundred.features.preferences

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.belralin.icutils.utils.showSnackbarInFragment
import uk.co.taldavo.thehundred.R

class ChooseTeamFunction0(
    private val fragment: PreferencesFragment,
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> {
            with(fragment) {
                LocationServices.getFusedLocationProviderClient(requireContext())
            }
        }
        1 -> {
            with(fragment) {
                LocationServices.getSettingsClient(requireContext())
            }
        }
        2 -> {
            with(fragment) {
                // Only coarse location is checked, and without it the user gets a snackbar and
                // nothing is requested.
                if (ActivityCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    showSnackbarInFragment(
                        getString(R.string.onboarding_toast_location_permission_needed)
                    )
                } else {
                    showSnackbarInFragment(getString(R.string.onboarding_toast_getting_user_location))

                    //   Stop updates from any earlier request before starting a new one
                    locationClient.removeLocationUpdates(locationCallback)

                    // The interval is in milliseconds, so this asks for at most five fixes about
                    // two seconds apart, and the updates end on their own after roughly ten
                    // seconds.
                    val locationRequest = LocationRequest.create().apply {
                        interval = 2000
                        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                        numUpdates = 5
                    }

                    val builder = LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)

                    //   Updates are only requested once the device's location settings satisfy the request
                    val task: Task<LocationSettingsResponse> =
                        settingsClient.checkLocationSettings(builder.build())

                    // Code 0 with the fragment and this same request lets the success listener
                    // start updates with the settings that were just checked.
                    val onSettingsSatisfied = ChooseTeamCallback(0, this, locationRequest)
                    task.addOnSuccessListener { locationSettingsResponse ->
                        onSettingsSatisfied(locationSettingsResponse)
                    }.addOnFailureListener {
                        // The settings don't allow a lookup: no location to offer.
                        showSnackbarInFragment(getString(R.string.onboarding_toast_location_error))
                    }
                }
            }
            Unit
        }
        else -> {
            with(fragment) {
                // requireParentFragment throws IllegalStateException when the fragment is not
                // hosted in another fragment.
                requireParentFragment()
            }
        }
    }
}
