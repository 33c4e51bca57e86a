/*
 * Gives a resource's three states, the other names these types go by, and a check for loading.
 */
package com.cysanix.network2.core.resource

/**
 * The three states a [Resource] can report. The compiled code names it, and [Resource] itself,
 * under several names; the aliases below are those names.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}

typealias ResourceStatus = Status
typealias ContentState = Status
typealias b = Status
typealias a<T> = Resource<T>

/**
 * A null resource gives false, as does any status other than LOADING.
 */
fun Resource<*>?.isLoading(): Boolean = this?.status == Status.LOADING
