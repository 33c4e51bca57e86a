package androidx.compose.runtime.external.kotlinx.collections.immutable

/**
 * A persistent list. Every modification returns a new list and leaves this one unchanged.
 */
public interface d<out E> : b<E>, Collection<E> {

    /**
     * Returns a new immutable list containing the elements of this immutable collection plus the specified [element].
     */
    public fun add(element: @UnsafeVariance E): d<E>

    /**
     * Returns a new immutable list containing the elements of this immutable collection plus all the elements of [elements].
     */
    public fun addAll(elements: Collection<@UnsafeVariance E>): d<E>

    /**
     * Returns a new immutable list containing all the elements of this immutable collection except the elements that
     * match the [predicate].
     */
    public fun s0(predicate: androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.b<@UnsafeVariance E>): d<E>

    /**
     * Returns a new immutable list containing the elements of this immutable collection except the element at
     * the specified [index].
     */
    public fun removeAt(index: Int): d<E>

    /**
     * Returns a new immutable list containing the elements of this immutable collection where the element at
     * the specified [index] is replaced with the given [element].
     */
    public fun set(index: Int, element: @UnsafeVariance E): d<E>

    /**
     * Returns a new immutable list containing the elements of this immutable collection with the given [element]
     * inserted at the specified [index].
     */
    public fun add(index: Int, element: @UnsafeVariance E): d<E>

    /**
     * Creates a builder for modifying the contents of this list.
     */
    public fun builder(): androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.f<@UnsafeVariance E>
}
