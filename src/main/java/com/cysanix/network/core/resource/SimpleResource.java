/*
 * Base for a one-shot fetch that reports progress as Resource values on an Observable emitter. A
 * subclass supplies getData, and the constructor subscribes at once. It emits loading, then
 * success or error, then completes the emitter. Cancelling the emitter disposes the request.
 */
package com.cysanix.network.core.resource;

import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import y0.r.c.j;

public abstract class SimpleResource<T> {

    /**
     * Passed unchecked, so it may be null. It is the data carried by the loading and error
     * resources.
     */
    private final T previousData;
    private final ObservableEmitter<Resource<T>> emitter;
    private final Scheduler ioScheduler;
    private final Scheduler uiScheduler;
    private final CompositeDisposable disposables;

    /**
     * Called from the base constructor, so it runs before the subclass's own field initializers
     * and constructor body and must not depend on them.
     */
    public abstract Single<T> getData();

    /**
     * An error from getData becomes an error resource holding previousData, so the emitter gets
     * onNext and onComplete rather than onError.
     */
    private final Single<Resource<T>> fetchData() {
        Single<T> dataSingle = getData();
        Single resourceSingle = dataSingle
                .map(SimpleResourceSuccessMapper.INSTANCE)
                .onErrorReturn(new Function() {
                    public final Resource apply(Throwable it) {
                        j.f(it, "it");
                        return Resource.Companion.error(previousData, it);
                    }

                    @Override
                    public Object apply(Object o) {
                        return apply((Throwable) o);
                    }
                })
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler);
        j.b(resourceSingle, "getData()\n              \u2026  .observeOn(uiScheduler)");
        return resourceSingle;
    }

    public SimpleResource(T previousData, ObservableEmitter<Resource<T>> emitter, Scheduler ioScheduler, Scheduler uiScheduler) {
        j.f(emitter, "emitter");
        j.f(ioScheduler, "ioScheduler");
        j.f(uiScheduler, "uiScheduler");
        this.previousData = previousData;
        this.emitter = emitter;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.disposables = new CompositeDisposable();
        // Loading is emitted when subscribe() is called, before any result arrives.
        this.disposables.add(this.fetchData().doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable it) {
                emitter.onNext(Resource.Companion.loading(previousData));
            }
        }).doOnSuccess(new Consumer() {
            public void accept(Resource resource) {
                emitter.onNext(resource);
                emitter.onComplete();
            }

            @Override
            public void accept(Object o) {
                accept((Resource) o);
            }
        }).subscribe());
        // Set after subscribing. Disposing the emitter disposes the composite and the request it
        // holds.
        emitter.setCancellable(new Cancellable() {
            @Override
            public final void cancel() {
                disposables.dispose();
            }
        });
    }
}
