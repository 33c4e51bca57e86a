/*
 * Emits strings by collecting the upstream flow through a TokenFlowCollector. That collector wraps
 * the downstream collector together with the token storage, a fixed key and the AUTH_TOKEN type.
 * Each collect starts a new upstream collection with a fresh wrapper.
 */
package com.cysanix.auth2.core.tokens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class AuthTokenFlow implements Flow<String> {
    public final String authTokenKey;
    public final TokenType tokenType;
    public final Flow upstream;
    public final AuthTokenStorage tokenStorage;

    public AuthTokenFlow(Flow flow, AuthTokenStorage authTokenStorage) {
        TokenType tokenType = TokenType.AUTH_TOKEN;
        this.upstream = flow;
        this.tokenStorage = authTokenStorage;
        // The key and token type are fixed here and are not taken from the caller.
        this.authTokenKey = "FANSCORE_AUTH_TOKEN";
        this.tokenType = tokenType;
    }

    @Override
    public final Object collect(FlowCollector<? super String> collector, Continuation<? super Unit> continuation) {
        Object result = this.upstream.collect(new TokenFlowCollector(collector, this.tokenStorage, this.authTokenKey, this.tokenType), continuation);
        // The suspension marker must be passed back unchanged so the coroutine suspends; otherwise
        // upstream has finished and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
