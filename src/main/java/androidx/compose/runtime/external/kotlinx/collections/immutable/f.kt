/*
 * Joins c and read-only Collection without adding any members.
 */
package androidx.compose.runtime.external.kotlinx.collections.immutable

public interface f<out E> : c<E>, Collection<E>
