/*
 * Fetches the media linked to one source-system id, turns each BridgeMediaApi into a
 * BridgeMediaItem, writes the list through the DAO, and reports the list or the error to a caller
 * callback. The subscription handle lives in a Ref.ObjectRef shared with a lifecycle observer, so
 * destroying the lifecycle cancels a request still in flight.
 */
package com.cysanix.media.core.data.database;

import android.annotation.SuppressLint;

import androidx.lifecycle.Lifecycle;

import b.a.g.a.d.a.a;
import b.a.g.a.d.a.b_2;
import b.a.g.a.d.a.c;

import com.cysanix.media.core.data.BridgeMediaService;
import com.cysanix.media.core.data.model.BridgeMediaApi;
import com.cysanix.media.core.data.model.BridgeMediaItemKt;
import com.cysanix.media.core.data.model.BridgeNetworkResponse;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import v0.b.s.d;

import y0.l;
import y0.m.h;
import y0.r.c.j;

public final class BridgeMediaRepository {

    /**
     * Collaborators are fixed at construction, and the two schedulers are handed to the request
     * chain on every fetch.
     */
    public final b_2 bridgeMediaDao;
    public final BridgeMediaService bridgeMediaService;
    public final Scheduler ioScheduler;
    public final Scheduler uiScheduler;

    public BridgeMediaRepository(
        b_2 bridgeMediaDao,
        BridgeMediaService bridgeMediaService,
        Scheduler ioScheduler,
        Scheduler uiScheduler
    ) {
        j.e(bridgeMediaDao, "bridgeMediaDao");
        j.e(bridgeMediaService, "bridgeMediaService");
        j.e(ioScheduler, "io");
        j.e(uiScheduler, "ui");
        this.bridgeMediaDao = bridgeMediaDao;
        this.bridgeMediaService = bridgeMediaService;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
    }
    
    /**
     * The lifecycle may be null, in which case no observer is added and the request runs to
     * completion. mediaCallback gets one wrapper per fetch, for either success or error, and the
     * method returns nothing.
     */
    @SuppressLint("CheckResult")
    public final void getRemoteLinkedIdMedia(Lifecycle lifecycle, final String sourceSystem, final String sourceSystemId, final Function1<? super a, l> mediaCallback) {
        j.e(sourceSystem, "sourceSystem");
        j.e(sourceSystemId, "sourceSystemId");
        j.e(mediaCallback, "mediaCallback");
        // A Ref is needed because the observer is built before the subscription exists; the slot
        // is filled once the subscription is made below.
        final Ref.ObjectRef disposableRef = new Ref.ObjectRef();
        disposableRef.element = null;
        if (lifecycle != null) {
            lifecycle.a(new BridgeMediaRepositoryRemoteLinkedIdObserver(disposableRef));
        }
        // The client id comes from the static field b.a.g.a.b_2.b_5. If it is null, j.m is called
        // with "clientId" and, should that return, throw null raises a NullPointerException;
        // either way no request is sent.
        String clientId = b.a.g.a.b_2.b_5;
        if (clientId == null) {
            j.m("clientId");
            throw null;
        }
        Single serverMedia = 
                bridgeMediaService.getLinkedMedia(
                        clientId, 
                        sourceSystem, 
                        sourceSystemId
                )
                .h(new d() {
                    @Override
                    public Object apply(Object o) {
                        BridgeNetworkResponse it = (BridgeNetworkResponse) o;
                        j.e(it, "it");
                        List data = (List) it.getData();
                        List mediaItems;
                        if (data != null) {
                            ArrayList mapped = new ArrayList<>(v0.b.u.a.J(data, 10));
                            for (BridgeMediaApi item : (Iterable<BridgeMediaApi>) data) {
                                mapped.add(BridgeMediaItemKt.toBridgeMediaItem(item));
                            }
                            mediaItems = mapped;
                        } else {
                            mediaItems = null;
                        }

                        // A response without data becomes h.h, so the DAO and the callback are
                        // given h.h rather than null.
                        if (mediaItems == null) {
                            mediaItems = h.h;
                        }
                        // Cache the fetched items locally before handing them on
                        ((c) bridgeMediaDao).a(mediaItems);
                        // The value handed on is the same list that was written through the DAO.
                        return mediaItems;
                    }
                })
                .n(ioScheduler)
                .i(uiScheduler);
        j.d(serverMedia, "bridgeMediaService.getLi\u2026           .observeOn(ui)");
        // Storing the subscription here is what lets the observer dispose it. Each handler wraps
        // the same mediaCallback.
        disposableRef.element = v0.b.v.a.e(serverMedia, new BridgeMediaRepositoryErrorHandler(mediaCallback),
                new BridgeMediaRepositorySuccessHandler(mediaCallback));
    }
}
