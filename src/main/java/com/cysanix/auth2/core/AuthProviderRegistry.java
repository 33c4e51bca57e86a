package com.cysanix.auth2.core;

import androidx.compose.ui.platform.w0;

import com.cysanix.auth2.core.tokens.AuthTokenStorage;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.LinkedHashMap;

import kotlin.reflect.g0;

public abstract class AuthProviderRegistry {
    public static AuthProvider defaultProvider;
    public static final LinkedHashMap providers;

    static {
        w0 initializer = w0.L;
        g0.X0(initializer);
        providers = new LinkedHashMap();
    }

    /**
     * Returns the provider registered for the key, otherwise defaultProvider; throws if neither is
     * set.
     */
    public static AuthProvider getProvider(ProviderKey providerKey) {
        AuthProvider authProvider = (AuthProvider) providers.get(providerKey);
        if (authProvider != null) {
            return authProvider;
        }
        AuthProvider fallback = defaultProvider;
        if (fallback != null) {
            return fallback;
        }
        Preconditions.throwUninitializedPropertyAccessException("defaultProvider");
        throw null;
    }

    /**
     * Returns the shared storage from AuthStore rather than building a new one on each call.
     */
    public static AuthTokenStorage getTokenStorage() {
        AuthStore.INSTANCE.getClass();
        return (AuthTokenStorage) AuthStore.secondaryLocal.getValue();
    }
}
