// Stand-in for the Okta OIDC Android SDK, which no package registry serves: only the members the
// app calls, under Okta's own names. It signs in only when the app calls WebAuthClient.signIn (the
// user's own login button), with tokens from the token endpoint of the configured discovery URI.
package com.okta.oidc;

import android.content.Context;

import com.okta.oidc.clients.web.WebAuthClient;

/** Builders of the Okta clients. */
public final class Okta {
    private Okta() {
    }

    public static class WebAuthBuilder {
        private OIDCConfig config;
        private Context context;

        public WebAuthBuilder withConfig(OIDCConfig config) {
            this.config = config;
            return this;
        }

        public WebAuthBuilder withContext(Context context) {
            this.context = context;
            return this;
        }

        /** Which browsers may show the sign-in page; this stand-in shows none. */
        public WebAuthBuilder browserMatchAll(boolean matchAll) {
            return this;
        }

        /** Where tokens may be kept; this stand-in keeps them in the app's private preferences. */
        public WebAuthBuilder setRequireHardwareBackedKeyStore(boolean required) {
            // The argument is ignored. The Okta SDK uses it to decide whether the key that
            // encrypts stored tokens must be hardware-backed.
            return this;
        }

        public WebAuthClient create() {
            if (config == null || context == null) {
                throw new IllegalStateException("A config and a context are required");
            }
            return new WebAuthClientImpl(config, context.getApplicationContext());
        }
    }
}
