/*
 * Bundles the four kotlinx coroutine dispatchers into one immutable value that can be passed to
 * code that needs them. The no-argument constructor reads each dispatcher from Dispatchers once
 * and stores it in a final field. The getters expose the fields under the names default, main, io
 * and unconfined. equals, hashCode and toString all work through the four fields in that same
 * order, so the class behaves like a plain value holder.
 */
package com.belralin.icutils.utils;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public final CoroutineDispatcher defaultDispatcher;
    public final CoroutineDispatcher mainDispatcher;
    public final CoroutineDispatcher ioDispatcher;
    public final CoroutineDispatcher unconfinedDispatcher;

    public CoroutineDispatchers() {
        // Each dispatcher is read only at construction time, so if Dispatchers later returns a
        // different main dispatcher, an existing instance keeps the one it captured.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CoroutineDispatcher unconfinedDispatcher = Dispatchers.getUnconfined();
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
     * Kotlin callers read the dispatchers as default, main, io and unconfined, the names the
     * toString and the parameter checks above give them.
     */
    public final CoroutineDispatcher getDefault() {
        return defaultDispatcher;
    }

    public final CoroutineDispatcher getMain() {
        return mainDispatcher;
    }

    public final CoroutineDispatcher getIo() {
        return ioDispatcher;
    }

    public final CoroutineDispatcher getUnconfined() {
        return unconfinedDispatcher;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the fields pairwise in declaration order using Preconditions.areEqual and
        // returns false at the first pair that differs.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineDispatchers)) {
            return false;
        }
        CoroutineDispatchers other = (CoroutineDispatchers) obj;
        CoroutineDispatcher otherDefaultDispatcher = other.defaultDispatcher;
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

    @Override
    public final int hashCode() {
        // Combines the field hashes with multiplier 31. For field hashes a, b, c and d the result
        // is ((a*31 + b)*31 + c)*31 + d, and any int overflow wraps silently.
        int hash = defaultDispatcher.hashCode() * 31;
        int hash1 = (mainDispatcher.hashCode() + hash) * 31;
        int hash2 = (ioDispatcher.hashCode() + hash1) * 31;
        return unconfinedDispatcher.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // Labels each value with its short getter-style name rather than the field name.
        return "CoroutineDispatchers(default=" + defaultDispatcher + ", main=" + mainDispatcher + ", io=" + ioDispatcher + ", unconfined=" + unconfinedDispatcher + ")";
    }
}
