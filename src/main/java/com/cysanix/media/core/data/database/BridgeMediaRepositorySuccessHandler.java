/*
 * Turns the fetched media list into a call of mediaCallback with new a(list, null, 2);
 * BridgeMediaRepository builds it for each fetch.
 */
package com.cysanix.media.core.data.database;

import b.a.g.a.d.a.a;

import java.util.List;

import kotlin.jvm.functions.Function1;

import y0.l;
import y0.r.c.j;
import y0.r.c.k;

public final class BridgeMediaRepositorySuccessHandler extends k implements Function1 {

    public final Function1 mediaCallback;

    public BridgeMediaRepositorySuccessHandler(Function1 mediaCallback) {
        super(1);
        this.mediaCallback = mediaCallback;
    }

    /**
     * The untyped entry casts its argument to List and returns l.a.
     */
    @Override
    public Object invoke(Object p1) {
        this.invoke((List)p1);
        return l.a;
    }

    public final void invoke(List it) {
        Function1 callback = this.mediaCallback;
        j.d(it, "it");
        callback.invoke(new a(it, null, 2));
    }
}
