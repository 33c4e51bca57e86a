package com.cysanix.auth2.core.tokens;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AuthTokenStorage {
    public final androidx.datastore.core.i dataStore;
    public final CoroutineDispatchers dispatchers;

    public AuthTokenStorage(androidx.datastore.core.i dataStore, CoroutineDispatchers coroutineDispatchers) {
        this.dataStore = dataStore;
        this.dispatchers = coroutineDispatchers;
    }

    /**
     * For example, name "FANSCORE_AUTH_TOKEN" with REFRESH_TOKEN gives
     * "FANSCORE_AUTH_TOKEN_REFRESH_TOKEN".
     */
    public static String prefixedKey(String name, TokenType tokenType) {
        Preconditions.checkNotNullParameter(name, "name");
        Preconditions.checkNotNullParameter(tokenType, "tokenType");
        return name + "_" + tokenType.name();
    }

    /**
     * Reads run on the IO dispatcher under the fixed "FANSCORE_AUTH_TOKEN" name; only the token
     * type can vary.
     */
    public final Object getToken(TokenType tokenType, Continuation continuation) {
        return okhttp3.internal.platform.d.d1(continuation, this.dispatchers.io, new ReadToken(this, "FANSCORE_AUTH_TOKEN", tokenType, null));
    }

    /**
     * Both tokens are saved in one IO-dispatched call under the same fixed name.
     */
    public final Object saveToken(String authToken, String refreshToken, Continuation continuation) {
        Object result = okhttp3.internal.platform.d.d1(continuation, this.dispatchers.io, new SaveTokens(this, "FANSCORE_AUTH_TOKEN", authToken, refreshToken, null));
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
