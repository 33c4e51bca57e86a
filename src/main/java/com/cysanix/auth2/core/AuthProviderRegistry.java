/*
 * Static registry that maps provider keys to auth providers in insertion order, with
 * defaultProvider as the fallback. It also exposes the secondary local token storage from
 * AuthStore.
 */
package com.cysanix.auth2.core;

import com.cysanix.auth2.core.tokens.AuthTokenStorage;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.LinkedHashMap;

public abstract class AuthProviderRegistry {
    public static AuthProvider defaultProvider;
    public static final LinkedHashMap providers;

    static {
        providers = new LinkedHashMap();
    }

    /**
     * The provider registered under no key, otherwise defaultProvider.
     */
    public static AuthProvider getProvider() {
        return getProvider(null);
    }

    /**
     * An unregistered key, including a null key, returns defaultProvider. If that is unassigned,
     * the lookup throws instead of returning null.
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

    public static AuthTokenStorage getTokenStorage() {
        return AuthStore.INSTANCE.getSecondaryLocal();
    }
}
