/*
 * Wraps a custom event attribute as a String, Long or Boolean value, so the tracker can store its
 * value as text along with its type.
 */
package com.pl.library.fdp.core.events

public sealed class FdpEventAttribute<T> {
    public abstract val attrValue: T

    public data class StringAttr(override val attrValue: String) : FdpEventAttribute<String>()
    public data class LongAttr(override val attrValue: Long) : FdpEventAttribute<Long>()
    public data class BooleanAttr(override val attrValue: Boolean) : FdpEventAttribute<Boolean>()
}
