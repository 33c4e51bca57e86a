// Stand-in for the Okta OIDC Android SDK, which no package registry serves: only the members the
// app calls, under Okta's own names. It signs in only when the app calls WebAuthClient.signIn (the
// user's own login button), with tokens from the token endpoint of the configured discovery URI.
package com.okta.oidc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The client's OpenID Connect settings. */
public class OIDCConfig {
    private final String clientId;
    private final String discoveryUri;
    private final String redirectUri;
    private final String endSessionRedirectUri;
    private final List<String> scopes;

    OIDCConfig(Builder builder) {
        this.clientId = builder.clientId;
        this.discoveryUri = builder.discoveryUri;
        this.redirectUri = builder.redirectUri;
        this.endSessionRedirectUri = builder.endSessionRedirectUri;
        this.scopes = Collections.unmodifiableList(builder.scopes);
    }

    public String getClientId() {
        return clientId;
    }

    public String getDiscoveryUri() {
        return discoveryUri;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public String getEndSessionRedirectUri() {
        return endSessionRedirectUri;
    }

    public List<String> getScopes() {
        return scopes;
    }

    public static class Builder {
        private String clientId;
        private String discoveryUri;
        private String redirectUri;
        private String endSessionRedirectUri;
        private List<String> scopes = Collections.emptyList();

        public Builder clientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder discoveryUri(String discoveryUri) {
            this.discoveryUri = discoveryUri;
            return this;
        }

        public Builder redirectUri(String redirectUri) {
            this.redirectUri = redirectUri;
            return this;
        }

        public Builder endSessionRedirectUri(String endSessionRedirectUri) {
            this.endSessionRedirectUri = endSessionRedirectUri;
            return this;
        }

        public Builder scopes(String... scopes) {
            this.scopes = Arrays.asList(scopes);
            return this;
        }

        public OIDCConfig create() {
            if (clientId == null || discoveryUri == null || redirectUri == null) {
                throw new IllegalStateException("clientId, discoveryUri and redirectUri are required");
            }
            return new OIDCConfig(this);
        }
    }
}
