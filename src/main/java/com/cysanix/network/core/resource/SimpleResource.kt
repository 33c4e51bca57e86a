/*
 * Turns a Single into an Observable of Resource states through an anonymous SimpleResource, given
 * the io and main-thread schedulers and any previous data. The stream is then mapped so that
 * loading or error states lacking data carry previousData instead.
 */
package com.cysanix.network.core.resource

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

private inline fun <reified T> Single<T>.toResource(previousData: T? = null): Observable<Resource<T>> {
    return Observable.create<Resource<T>> { emitter ->
        object : SimpleResource<T>(
            previousData,
            emitter,
            Schedulers.io(),
            AndroidSchedulers.mainThread()
        ) {
            // this@toResource is the receiver Single, so each call returns that same Single.
            override fun getData(): Single<T> = this@toResource
        }
    }.retainDataOnLoadingAndError(previousData)
}

// Loading and error states without data fall back to the previously known data
private fun <T> Observable<Resource<T>>.retainDataOnLoadingAndError(previousData: T?): Observable<Resource<T>> {
    return this.map {
        // Status and error stay as they are, and success passes unchanged even with null data:
        // error(null, e) with previousData 5 becomes error(5, e).
        if ((it.isLoading() || it.isError()) && it.data == null) {
            it.copy(data = previousData)
        } else {
            it
        }
    }
}
