/*
 * Single shared ProviderKey instance reached through INSTANCE; it adds no members of its own.
 */
package com.cysanix.fs2.profile.core;

import com.cysanix.auth2.core.ProviderKey;

public final class ProfileCoreAuth implements ProviderKey {


    @org.jetbrains.annotations.NotNull
    public static final ProfileCoreAuth INSTANCE = new ProfileCoreAuth();
}
