/*
 * Gathers device and app facts in a background WorkManager job and passes them to syncDeviceTags
 * on the region value, together with associated ids and tags from the job's input data. Session
 * count and total session seconds come from the same preferences that SessionHelper writes, and
 * the last session time comes from its getLastSession. A failed sync asks WorkManager to retry,
 * and a run after more than three earlier attempts ends in failure without syncing.
 */
package com.cysanix.notification.tags.core

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.notification.tags.core.data.models.AssociatedId
import com.cysanix.notification.tags.core.data.models.DeviceTag
import com.cysanix.notification.tags.core.data.syncDeviceTags
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.withContext

class DeviceWorker (private val appContext: Context, workerParameters: WorkerParameters) : CoroutineWorker(appContext, workerParameters) {

    private val helper = CoroutineDispatchers()

    @SuppressLint("MissingPermission")
    override suspend fun doWork(): Result = withContext(helper.ioDispatcher) {
        // runAttemptCount starts at 0, so runs 0 to 3 may try the sync and the fifth run fails at
        // once.
        if (runAttemptCount > 3) {
            return@withContext Result.failure()
        }
        // Any error from fetchKey leaves the key null, and the sync is still attempted with it.
        val apiKey = try { NotificationTags.config.fetchKey() } catch (t: Throwable) { null }
        val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        val versionCode = packageInfo.versionName
        val osVersion = Build.VERSION.SDK_INT.toString()
        val preferences = NotificationTags.sessionHelper.preferences
        val sessionCount = preferences.getInt("NOTIFICATION_TAGS_SESSION_COUNT", 0)
        val sessionDuration = preferences.getInt("NOTIFICATION_TAGS_SESSION_DURATION", 0)
        val language = Locale.getDefault().language.uppercase()
        // Converts the stored time to UTC before adding a literal Z, so 14:05 at +02:00 is sent as
        // 12:05:00.000Z; null when no parsable last session is stored.
        val lastSession = NotificationTags.sessionHelper.getLastSession()?.withZoneSameInstant(ZoneId.of("UTC"))?.format(
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        )
        var long: Double? = null
        var lat: Double? = null
        // Either fine or coarse permission is enough; with neither, longitude and latitude stay
        // null.
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val service = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var locationByGps: Location? = null
            // Passing false lists disabled providers too, so a fix cached by a provider that is
            // now off can still be used.
            val matchingProviders: List<String> = service.getProviders(false)
            // Keep the most accurate last known location over all providers
            for (provider in matchingProviders) {
                val location: Location = service.getLastKnownLocation(provider) ?: continue
                // Accuracy is a radius in meters, so lower wins: a 5 m fix replaces a 20 m one.
                if (locationByGps == null || location.accuracy < locationByGps.accuracy) {
                    locationByGps = location
                }
            }
            long = locationByGps?.longitude
            lat = locationByGps?.latitude
        }
        // A missing key fails requireNotNull and bad JSON fails Gson; both give null rather than
        // stopping the job.
        val associatedIds = try { Gson().fromJson<List<AssociatedId>>(requireNotNull(inputData.getString("KEY_ASSOCIATED_IDS")), AssociatedIdListType().type) } catch (t: Throwable) { null }
        val tags = try { Gson().fromJson<List<DeviceTag>>(requireNotNull(inputData.getString("KEY_TAGS")), DeviceTagListType().type) } catch (t: Throwable) { null }
        // An absent or non-Boolean value counts as false.
        val sync = inputData.keyValueMap["KEY_SYNC_DATA"] as? Boolean ?: false

        try {
            NotificationTags.regionLazy.value.syncDeviceTags(
                apiKey,
                versionCode,
                osVersion,
                sessionCount,
                sessionDuration,
                language,
                long,
                lat,
                lastSession,
                associatedIds,
                tags,
                sync
            )
            Result.success()
        } catch (t: Throwable) {
            // Any sync error asks for a retry; the attempt check at the top limits how many.
            Result.retry()
        }
    }
}
