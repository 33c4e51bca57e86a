/*
 * Wraps four lambdas in an anonymous NetworkBoundResource subclass and exposes it as an Observable
 * of Resource states. Each subscription runs the create block again, so it builds a fresh instance
 * that gets that emitter and the io, main-thread and computation schedulers.
 */
package com.cysanix.network.core.resource

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * shouldFetch defaults to a lambda that returns true for every value.
 */
fun <T> networkBoundResource(
    getLocal: () -> Single<T>,
    getRemote: () -> Single<T>,
    saveCallResult: (T) -> Unit,
    shouldFetch: (T) -> Boolean = { true }
): Observable<Resource<T>> {
    return Observable.create<Resource<T>> { emitter ->
        object : NetworkBoundResource<T>(
            emitter,
            Schedulers.io(),
            AndroidSchedulers.mainThread(),
            Schedulers.computation()
        ) {
            // Each override calls its lambda on every call, so each call gets the Single that the
            // lambda returns then.
            override fun getLocal(): Single<T> = getLocal.invoke()
            override fun getRemote(): Single<T> = getRemote.invoke()
            override fun saveCallResult(data: T) = saveCallResult.invoke(data)
            override fun shouldFetch(data: T): Boolean = shouldFetch.invoke(data)
        }
    }
}
