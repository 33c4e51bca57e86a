package com.cysanix.bridge.core;

import androidx.compose.ui.platform.w0;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.g0;

/**
 * Global configuration for the bridge module, held in static fields shared across the process.
 */
public abstract class BridgeCore {
    public static String apiKey;
    public static String baseUrl;
    public static String brandId;
    public static CoroutineDispatchers coroutineDispatchers;
    public static Function1 errorHandler;
    public static boolean initialized;
    public static com.jakewharton.retrofit2.converter.kotlinx.serialization.b json;
    public static String locale;
    /**
     * Each lazy value is created on first access and then reused for the life of the process.
     */
    public static final Lazy lazyLocalJ = g0.X0(w0.O);
    public static final Lazy lazyLocalK = g0.X0(w0.P);
    public static final Lazy lazyLocalL = g0.X0(w0.S);
    public static final Lazy lazyLocalM = g0.X0(w0.Q);
    public static final Lazy lazyLocalN = g0.X0(w0.R);
    public static final Lazy lazyLocalO = g0.X0(w0.T);
    public static String siteId;

    /**
     * Runs the auth token fetch on the IO dispatcher; throws if coroutineDispatchers has not been
     * set.
     */
    public static Object runInBackground(Continuation continuation) {
        CoroutineDispatchers dispatchers = coroutineDispatchers;
        if (dispatchers != null) {
            return okhttp3.internal.platform.d.d1(continuation, dispatchers.io, new AuthTokenFetcher(null));
        }
        Preconditions.throwUninitializedPropertyAccessException("coroutineDispatchers");
        throw null;
    }
}
