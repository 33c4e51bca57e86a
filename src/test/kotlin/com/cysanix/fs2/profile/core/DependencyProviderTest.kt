/*
 * Checks that the profile, media and notification-tag modules each hand out the kind of object
 * their callers use once they have been configured. The configuration steps run first. After that,
 * every assertion asks for one object and checks only its type, not its behaviour.
 */
package com.cysanix.fs2.profile.core

import android.content.SharedPreferences
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.fs2.profile.core.data.ProfileService
import com.cysanix.media.core.MediaCore
import com.cysanix.media.core.data.BridgeMediaRepositoryRx
import com.cysanix.media.core.data.api.BridgeMediaService
import com.cysanix.notification.tags.core.ApiKeyInterceptor
import com.cysanix.notification.tags.core.NotificationTags
import com.cysanix.notification.tags.core.NotificationTagsConfig
import com.cysanix.notification.tags.core.data.TagsDataSource
import com.cysanix.notification.tags.core.data.TagsDatabase
import com.cysanix.notification.tags.core.data.TagsUpdater
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DependencyProviderTest {

    @Test
    fun profileMediaAndNotificationBranchesBuildWhatTheirCallersTakeThemFor() {
        val app = RuntimeEnvironment.getApplication()
        ProfileCoreSettings.baseUrl = "https://profile.test/"
        MediaCore.init(app, "client", CoroutineDispatchers())
        // The config takes the application, client id, tags base URL and key, plus a trailing
        // lambda that returns null.
        NotificationTags.init(NotificationTagsConfig(app, "client", "https://tags.test/", "key") { null })

        assertTrue(DependencyProvider.profileService() is ProfileService)
        // The two media checks read `.value` on MediaCore's own properties rather than going
        // through DependencyProvider.
        assertTrue(MediaCore.initialProfile.value is BridgeMediaService)
        assertTrue(MediaCore.secondaryProfile.value is BridgeMediaRepositoryRx)
        // tagsConfig is expected to yield an ApiKeyInterceptor rather than a config object, so
        // changing its return type breaks this line first.
        assertTrue(DependencyProvider.tagsConfig() is ApiKeyInterceptor)
        assertTrue(DependencyProvider.tagsDatabase() is TagsDatabase)
        assertTrue(DependencyProvider.tagsRepository() is TagsDataSource)
        assertTrue(DependencyProvider.tagsPreferences() is SharedPreferences)
        assertTrue(DependencyProvider.tagsUseCase() is TagsUpdater)
    }
}
