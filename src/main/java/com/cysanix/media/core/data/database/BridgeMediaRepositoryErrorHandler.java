/*
 * Turns a Throwable into a call of mediaCallback with new a(null, throwable, 1);
 * BridgeMediaRepository builds it for each fetch.
 */
package com.cysanix.media.core.data.database;

import b.a.g.a.d.a.a;

import kotlin.jvm.functions.Function1;

import y0.l;
import y0.r.c.j;
import y0.r.c.k;

public final class BridgeMediaRepositoryErrorHandler extends k implements Function1 {

    public final Function1 mediaCallback;

    public BridgeMediaRepositoryErrorHandler(Function1 mediaCallback) {
        super(1);
        this.mediaCallback = mediaCallback;
    }

    /**
     * The untyped entry casts its argument to Throwable and returns l.a.
     */
    @Override
    public Object invoke(Object p1) {
        this.invoke((Throwable)p1);
        return l.a;
    }

    public final void invoke(Throwable it) {
        j.e(it, "it");
        this.mediaCallback.invoke(new a(null, it, 1));
    }
}
