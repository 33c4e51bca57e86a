/*
 * Holds the app context and SDK config for the whole process, plus a registry of measurement
 * trackers keyed by placement id. getContext and getConfig throw FdpInitialisationError until
 * appContext and config are assigned. createEventTracker and getOrCreateMeasurements depend on
 * both of them. Trackers are created lazily per placement while holding the map's lock. When a
 * session starts, every registered tracker is stopped and the map is emptied, so later lookups
 * build fresh trackers.
 */
package com.pl.library.fdp.core;

import android.content.Context;

import com.pl.library.fdp.config.ConfigModule;
import com.pl.library.fdp.config.FdpConfig;
import com.pl.library.fdp.config.FdpInitialisationError;
import com.pl.library.fdp.core.events.FdpEventTrackerImpl;
import com.pl.library.fdp.core.measurements.MeasurementTracker;
import com.pl.library.fdp.core.measurements.WidgetMeasurementTracker;
import com.pl.library.fdp.events.data.EventsDataModule;
import com.pl.library.fdp.events.data.session.SessionObserver;
import com.pl.library.fdp.identity.data.IdentityDataModule;
import com.pl.library.fdp.services.SharedServicesModule;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class FdpCore implements SessionObserver {

    /**
     * Both must be assigned before any getter or factory below is used; nothing in this class
     * assigns them.
     */
    public static Context appContext;
    public static FdpConfig config;
    public static final FdpCore INSTANCE = new FdpCore();
    /**
     * Maps placement id to tracker in insertion order. Within this class, every read and write
     * happens while synchronized on this map.
     */
    public static final LinkedHashMap measurements = new LinkedHashMap();

    /**
     * Returns the cached tracker for placementId, or builds and stores one on the first request
     * for that id.
     */
    public static MeasurementTracker getOrCreateMeasurements(String placementId) {
        MeasurementTracker measurementTracker;
        LinkedHashMap linkedHashMap = measurements;
        synchronized (linkedHashMap) {
        MeasurementTracker existingTracker = (MeasurementTracker) linkedHashMap.get(placementId);
        // A tracker is built only when the context is set and none exists yet. If appContext is
        // null and no tracker exists, null is returned and nothing is stored.
        if (appContext != null && existingTracker == null) {
            SharedServicesModule sharedServicesModule = SharedServicesModule.INSTANCE;
            // getConfig throws FdpInitialisationError here if config is unset. The error leaves
            // the synchronized block before put, so the map stays unchanged.
            measurementTracker = new WidgetMeasurementTracker(sharedServicesModule.provideFdpScope(getConfig()), createEventTracker(), sharedServicesModule.provideSystemService(), sharedServicesModule.provideInternalLoggingService(getConfig()), sharedServicesModule.provideDispatcherProvider());
            // Reads and writes here are synchronized on the map, as in onSessionStarted.
            linkedHashMap.put(placementId, measurementTracker);
        } else {
            measurementTracker = existingTracker;
        }
        }
        return measurementTracker;
    }

    public static Context getContext() {
        try {
            Context context = appContext;
            if (context == null) {
                // The catch below passes this to sneakyThrow, which rethrows the same
                // FdpInitialisationError to the caller.
                throw new FdpInitialisationError();
            }
            return context;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static FdpConfig getConfig() {
        try {
            FdpConfig fdpConfig = config;
            if (fdpConfig == null) {
                // Same pattern as getContext: an unset config surfaces as FdpInitialisationError.
                throw new FdpInitialisationError();
            }
            return fdpConfig;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a new tracker on every call, fetching each dependency from the modules with the
     * current context and config. Both must be set first.
     */
    public static FdpEventTrackerImpl createEventTracker() {
        EventsDataModule eventsDataModule = EventsDataModule.INSTANCE;
        SharedServicesModule sharedServicesModule;
        return new FdpEventTrackerImpl(eventsDataModule.provideEventsSyncScheduler(getContext(), getConfig()), eventsDataModule.provideEventsSyncService(getContext(), getConfig()), eventsDataModule.provideSessionService(getContext(), getConfig()), eventsDataModule.provideConsentService(getContext(), getConfig()), eventsDataModule.provideDatabase(getContext()).eventsDao(), eventsDataModule.provideDatabase(getContext()).attributesDao(), IdentityDataModule.INSTANCE.provideIdentityRepo(getContext()), ConfigModule.INSTANCE.provideConfigStore(getContext()), (sharedServicesModule = SharedServicesModule.INSTANCE).provideSystemService(), sharedServicesModule.provideLoggingService(getConfig()), sharedServicesModule.provideFdpScope(getConfig()));
    }

    @Override
    public final void onSessionStarted() {
        LinkedHashMap linkedHashMap = measurements;
        synchronized (linkedHashMap) {
            // Entries are cast to WidgetMeasurementTracker so stopTracking can be called;
            // getOrCreateMeasurements only stores that class.
            Iterator it = linkedHashMap.values().iterator();
            while (it.hasNext()) {
                ((WidgetMeasurementTracker) ((MeasurementTracker) it.next())).stopTracking();
            }
            // Clearing after stopping means the next lookup for any placement creates a new
            // tracker.
            measurements.clear();
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged and this method never returns.
        throw (T) thrown;
    }
}
