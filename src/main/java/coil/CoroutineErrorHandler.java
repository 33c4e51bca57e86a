/*
 * Provides one coroutine exception handler class for two owners, chosen by constructor. The
 * image-loader constructor sets kind 0, and the config constructor sets kind 1. handleException
 * switches on kind. Kind 0 only touches the loader, so the exception is not logged. Every other
 * kind casts target to the config, builds a logging service from it and logs the throwable as an
 * error.
 */
package coil;

import com.pl.library.fdp.config.FdpConfig;
import com.pl.library.fdp.services.SharedServicesModule;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * kind decides the branch in handleException, and therefore which type target is cast to. The
     * two must stay paired as each constructor sets them.
     */
    public final int kind;
    public final Object target;

    public CoroutineErrorHandler(RealImageLoader imageLoader) {
        // Registering under CoroutineExceptionHandler.Key lets a coroutine context find this
        // element as its exception handler.
        super(CoroutineExceptionHandler.Key);
        this.kind = 0;
        this.target = imageLoader;
    }

    public CoroutineErrorHandler(FdpConfig config) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 1;
        this.target = config;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // The loader branch only dereferences the target, so the exception is silently
            // dropped.
            case 0:
                ((RealImageLoader) target).getClass();
                break;
            default:
                SharedServicesModule.INSTANCE.provideLoggingService((FdpConfig) target).logE("Unhandled FDP error", th);
                break;
        }
    }
}
