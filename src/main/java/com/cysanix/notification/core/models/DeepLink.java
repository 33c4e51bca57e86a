package com.cysanix.notification.core.models;

import android.os.Parcelable;

import io.reactivex.internal.operators.observable.l;

public abstract class DeepLink implements Parcelable {
    static {
        new l();
    }

    /**
     * Each link type gives the text it was built from.
     */
    abstract public String getString();
}
