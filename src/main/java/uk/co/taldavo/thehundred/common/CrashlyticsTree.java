/*
 * Timber tree that forwards log entries to Firebase Crashlytics. Each entry above VERBOSE is added
 * to the crash log, and any attached throwable is also recorded as an exception.
 */
package uk.co.taldavo.thehundred.common;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import timber.log.Timber;

public final class CrashlyticsTree extends Timber.Tree {
    @Override
    protected final void log(int priority, String tag, String message, Throwable t) {
        Preconditions.checkNotNullParameter(message, "message");
        // Only VERBOSE is dropped; DEBUG and every higher priority reach Crashlytics.
        if (priority == Log.VERBOSE) {
            return;
        }

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Preconditions.checkNotNullExpressionValue(crashlytics, "getInstance(...)");
        crashlytics.log(message);

        if (t != null) {
            crashlytics.recordException(t);
        }

    }
}
