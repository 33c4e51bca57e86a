package com.belralin.icutils.utils;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlinx.coroutines.c2;
import kotlinx.coroutines.internal.o;
import kotlinx.coroutines.j0;
import kotlinx.coroutines.o1;
import kotlinx.coroutines.x;

/**
 * Holds the four coroutine dispatchers as one value, so code can take them as a constructor
 * argument instead of reaching for the global ones.
 */
public final class CoroutineDispatchers {
    public final x defaultDispatcher;
    public final x mainDispatcher;
    public final x ioDispatcher;
    public final x unconfinedDispatcher;

    public CoroutineDispatchers() {
        kotlinx.coroutines.scheduling.d defaultDispatcher = j0.a;
        o1 mainDispatcher = o.a_2;
        kotlinx.coroutines.scheduling.c ioDispatcher = j0.c_2;
        c2 unconfinedDispatcher = j0.b;
        // Each dispatcher is checked for null before it is stored, so a missing one fails here
        // with its role named rather than later at first use.
        Preconditions.checkNotNullParameter(defaultDispatcher, "default");
        Preconditions.checkNotNullParameter(mainDispatcher, "main");
        Preconditions.checkNotNullParameter(ioDispatcher, "io");
        Preconditions.checkNotNullParameter(unconfinedDispatcher, "unconfined");
        this.defaultDispatcher = defaultDispatcher;
        this.mainDispatcher = mainDispatcher;
        this.ioDispatcher = ioDispatcher;
        this.unconfinedDispatcher = unconfinedDispatcher;
    }

    /**
     * Two instances are equal only when all four dispatchers are equal, compared in declaration
     * order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineDispatchers)) {
            return false;
        }
        CoroutineDispatchers other = (CoroutineDispatchers) obj;
        x otherDefaultDispatcher = other.defaultDispatcher;
        if (!Preconditions.areEqual(this.defaultDispatcher, otherDefaultDispatcher)) {
            return false;
        }
        if (!Preconditions.areEqual(mainDispatcher, other.mainDispatcher)) {
            return false;
        }
        if (!Preconditions.areEqual(ioDispatcher, other.ioDispatcher)) {
            return false;
        }
        if (!Preconditions.areEqual(unconfinedDispatcher, other.unconfinedDispatcher)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier combination in declaration order; it stays consistent with equals
     * because both use the same four fields.
     */
    @Override
    public final int hashCode() {
        int hash = defaultDispatcher.hashCode() * 31;
        int hash1 = (mainDispatcher.hashCode() + hash) * 31;
        int hash2 = (ioDispatcher.hashCode() + hash1) * 31;
        return unconfinedDispatcher.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return "CoroutineDispatchers(default=" + defaultDispatcher + ", main=" + mainDispatcher + ", io=" + ioDispatcher + ", unconfined=" + unconfinedDispatcher + ")";
    }
}
