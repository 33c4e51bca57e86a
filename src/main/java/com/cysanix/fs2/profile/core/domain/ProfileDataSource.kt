/*
 * Declares suspend calls to read the user profile and to update it from a ProfileEntity.
 */
package com.cysanix.fs2.profile.core.domain

import com.cysanix.fs2.profile.core.domain.models.UserProfile
import com.cysanix.fs2.profile.core.entities.ProfileEntity
import java.util.Locale

interface ProfileDataSource {

    suspend fun getUser(): UserProfile

    /**
     * The language defaults to the device's default locale language code, read at each call.
     */
    suspend fun updateUser(
        payload: ProfileEntity,
        language: String = Locale.getDefault().language,
    )
}
