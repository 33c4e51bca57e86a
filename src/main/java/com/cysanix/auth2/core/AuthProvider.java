package com.cysanix.auth2.core;

/**
 * Marker type for the providers kept in AuthProviderRegistry.
 */
public interface AuthProvider {
}
