/*
 * Implements OkHttp's logging interceptor Logger so that each HTTP log line is passed, with the
 * held FdpConfig, to either the events module or the widgets module. The kind fixed at
 * construction chooses the module once, and every line goes there.
 */
package com.pl.library.fdp.events.data;

import com.pl.library.fdp.config.FdpConfig;
import com.pl.library.fdp.widgets.data.WidgetsDataModule;

import okhttp3.logging.HttpLoggingInterceptor;

public final class FdpEventLogger implements HttpLoggingInterceptor.Logger {

    public final int kind;
    public final FdpConfig config;

    public FdpEventLogger(FdpConfig fdpConfig, int kind) {
        this.kind = kind;
        this.config = fdpConfig;
    }

    @Override
    public final void log(String str) {
        // kind 0 routes to the events module, any other value to the widgets module
        switch (kind) {
            case 0:
                EventsDataModule.logApiMessage(config, str);
                break;

            default:
                WidgetsDataModule.logWidgetsInfo(config, str);
                break;
        }
    }

}
