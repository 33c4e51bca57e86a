/*
 * Compares, for three string names, the id in the aliased class with the id in this package's own
 * class. The test fails as soon as any pair of numbers differs.
 */
package com.cysanix.fs2.auth

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.taldavo.thehundred.R as AppR

/**
 * The auth module's R holds its string ids as fixed numbers; they must name the app's own
 * resources of the same names (values/public.xml pins them).
 */
class AuthStringIdsTest {
    @Test
    fun fixedIdsMatchTheAppResources() {
        assertEquals(AppR.string.fs_auth_provider_base_url, R.string.fs_auth_provider_base_url)
        assertEquals(AppR.string.fs_auth_provider_base_url_staging, R.string.fs_auth_provider_base_url_staging)
        assertEquals(AppR.string.fs_auth_provider_social_login_base_url, R.string.fs_auth_provider_social_login_base_url)
    }
}
