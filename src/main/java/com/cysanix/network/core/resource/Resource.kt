/*
 * Pairs a status with optional data and an optional error. The companion factories fix the status,
 * and only error sets a non-null error, so loading and success always carry a null error.
 */
package com.cysanix.network.core.resource

data class Resource<out T>(
    val status: ResourceStatus,
    val data: T?,
    val error: Throwable?
) {

    /**
     * A LOADING resource never counts as complete.
     */
    fun isComplete(): Boolean = isError() || isSuccess()

    fun isError(): Boolean = (status == ResourceStatus.ERROR)

    fun isLoading(): Boolean = (status == ResourceStatus.LOADING)

    fun isSuccess(): Boolean = (status == ResourceStatus.SUCCESS)

    companion object {
        fun <T> error(data: T?, error: Throwable): Resource<T> {
            return Resource(ResourceStatus.ERROR, data, error)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(ResourceStatus.LOADING, data, null)
        }

        fun <T> success(data: T?): Resource<T> {
            return Resource(ResourceStatus.SUCCESS, data, null)
        }
    }
}
