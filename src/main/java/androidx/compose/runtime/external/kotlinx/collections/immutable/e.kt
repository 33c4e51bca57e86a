/*
 * Declares a map type that adds nothing to read-only Map.
 */
package androidx.compose.runtime.external.kotlinx.collections.immutable

public interface e<K, out V> : Map<K, V>
