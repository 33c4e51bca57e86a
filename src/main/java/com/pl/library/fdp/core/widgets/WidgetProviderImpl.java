/*
 * Supplies widgets to callers by running a fetch task on the IO dispatcher and handing it this
 * provider, so the task can reach the injected repositories and services through the public
 * fields. The two invoke overloads are suspend-style entry points that take a Continuation, and
 * the shorter one fills in an empty screen tag. All six collaborators are set once in the
 * constructor and never replaced.
 */
package com.pl.library.fdp.core.widgets;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.pl.library.fdp.identity.data.repositories.IdentityRepository;
import com.pl.library.fdp.installation.data.repositories.InstallationRepository;
import com.pl.library.fdp.services.concurrency.DispatcherProvider;
import com.pl.library.fdp.services.logging.LoggingService;
import com.pl.library.fdp.services.system.SystemService;
import com.pl.library.fdp.widgets.data.repositories.WidgetRepository;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class WidgetProviderImpl implements FdpWidgetProvider {
    public final WidgetRepository widgetRepository;
    public final IdentityRepository identityRepository;
    public final InstallationRepository installationRepository;
    public final SystemService systemService;
    public final DispatcherProvider dispatcherProvider;
    public final LoggingService loggingService;

    // Fetches the widget on the IO dispatcher.
    @Override
    public final Object invoke(String placementId, String screenTag, Continuation continuation) {
        // withContext switches to the IO dispatcher, runs the task and resumes the caller with its
        // result. The returned Object is either that result or the coroutine suspension marker, so
        // it must be passed back up unchanged.
        return BuildersKt.withContext(dispatcherProvider.io(),
                new WidgetFetchTask(this, placementId, screenTag), continuation);
    }

    @Override
    public final Object invoke(String placementId, Continuation continuation) {
        // Delegates with an empty screen tag, so invoke(p, k) behaves exactly as invoke(p, "", k).
        return invoke(placementId, "", continuation);
    }

    public WidgetProviderImpl(WidgetRepository widgetRepository, IdentityRepository identityRepository,
            InstallationRepository installationRepository, SystemService systemService,
            DispatcherProvider dispatcherProvider, LoggingService loggingService) {
        // Each dependency goes through the parameter check under its own name before any field is
        // assigned.
        Preconditions.checkNotNullParameter(widgetRepository, "widgetRepository");
        Preconditions.checkNotNullParameter(identityRepository, "identityRepository");
        Preconditions.checkNotNullParameter(installationRepository, "installationRepository");
        Preconditions.checkNotNullParameter(systemService, "systemService");
        Preconditions.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Preconditions.checkNotNullParameter(loggingService, "loggingService");
        this.widgetRepository = widgetRepository;
        this.identityRepository = identityRepository;
        this.installationRepository = installationRepository;
        this.systemService = systemService;
        this.dispatcherProvider = dispatcherProvider;
        this.loggingService = loggingService;
    }
}
