/*
 * Marker type for the keys that AuthProviderRegistry maps to providers; it adds nothing beyond
 * Serializable.
 */
package com.cysanix.auth2.core;

import java.io.Serializable;

public interface ProviderKey extends Serializable {
}
