package androidx.compose.foundation.text

import com.cysanix.network2.core.resource.Resource

/**
 * The network module's resource with its data passed through [transform] (the player page keeps
 * its previous data this way); status and error stay as they are.
 */
fun <T, R> Resource<T>.j1(transform: (T?) -> R?): Resource<R> = Resource(status, transform(data), error)
