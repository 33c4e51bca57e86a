/*
 * Accepts encrypted shared preferences, passes them to a non-null check and keeps no reference to
 * them; the class has no other members.
 */
package com.cysanix.auth2.core.credentials;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class CredentialsStore {
    public CredentialsStore(EncryptedSharedPreferences sharedPreferences) {
        Preconditions.checkNotNullParameter(sharedPreferences, "sharedPreferences");
    }
}
