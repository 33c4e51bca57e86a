package com.cysanix.fs2.profile.core;

import androidx.compose.foundation.text.f1;
import androidx.compose.ui.platform.w0;

import com.belralin.icutils.utils.CoroutineDispatchers;

import kotlin.n;
import kotlin.reflect.g0;
import kotlin.reflect.v;

/**
 * Process-wide singleton for profile settings; everything here is static.
 */
public final class ProfileCoreSettings {

    public static CoroutineDispatchers dispatchers;
    /**
     * Reflection descriptors for baseUrl and clientId, in the same order as their delegates below.
     */
    public static final v[] $$delegatedProperties = {f1.u(ProfileCoreSettings.class, "baseUrl", "getBaseUrl()Ljava/lang/String;", 0), f1.u(ProfileCoreSettings.class, "clientId", "getClientId$profile_core_release()Ljava/lang/String;", 0)};
    public static final ProfileCoreSettings INSTANCE = new ProfileCoreSettings();
    /**
     * Each delegate holds one property value.
     */
    public static final kotlin.properties.a baseUrlDelegate = new kotlin.properties.a();
    public static final kotlin.properties.a clientIdDelegate = new kotlin.properties.a();
    /**
     * Lazy holders; each initializer runs on first access rather than during class init.
     */
    public static final n primaryStore = g0.X0(w0.a0);
    public static final n secondaryStore = g0.X0(w0.Z);
    public static final n defaultClient = g0.X0(ProfileCoreInitializers.defaultClientInitializer);
    public static final n tertiaryStore = g0.X0(w0.Y);

    static {
        // Created here; the lazy value itself is not kept
        g0.X0(w0.b0);
    }
}
