/*
 * Packs several unrelated one-argument callbacks into one class. The field c selects the
 * behaviour, d carries an integer such as an index, offset bound or length limit, and f and g
 * carry the objects each case casts back. invoke(Any?) handles offset placement of a child,
 * derived-state read levels, pruning of recompose-scope entries, navigation event posting and
 * length-limited text input. Selectors 3, 4, 7 and any value outside 0 to 7 are routed to
 * invoke(LazyListScope), which adds rows to a lazy list. Pairing c with the wrong f and g fails
 * with a ClassCastException at the first cast.
 */
package androidx.compose.foundation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListScopeImpl
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.collection.IdentityArrayIntMap
import androidx.compose.runtime.collection.IdentityArrayMap
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.ui.layout.Placeable
import com.cysanix.bridge.ui.compose.blocks.IndexedItemLambda
import com.cysanix.network2.core.resource.Resource
import com.cysanix.ticketing.ui.theme.Theme
import kotlin.jvm.internal.Lambda
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.LoginPromptEvent
import uk.co.taldavo.thehundred.common.NavigationEvent
import uk.co.taldavo.thehundred.features.bridge.DispatchLambda
import uk.co.taldavo.thehundred.features.maps.ItemContentLambda
import uk.co.taldavo.thehundred.features.maps.ViewState
import uk.co.taldavo.thehundred.features.play.PlayViewModel
import uk.co.taldavo.thehundred.features.ticketing.redeem.TicketPagerContent
import uk.co.taldavo.thehundred.features.ticketing.share.ResourceSelector
import uk.co.taldavo.thehundred.ui.layouts.ListComposables

class b3 private constructor(
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val f: Any?,
    @JvmField val g: Any?
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * The first two constructors differ only in parameter order and store the same fields: the
     * caller's kind becomes c and index becomes d.
     */
    constructor(source: Any?, target: Any?, index: Int, kind: Int) : this(kind, index, source, target) {}
    constructor(source: Any?, index: Int, target: Any?, kind: Int) : this(kind, index, source, target) {}
    /**
     * Fixes selector 6, so d is the maximum accepted text length, f the change callback and g the
     * text state.
     */
    constructor(index: Int, onChanged: () -> Unit, state: MutableState<String>) : this(6, index, onChanged, state) {}

    override fun invoke(value: Any?) {
        when (c) {
            0 -> {
                val scope = value as Placeable.PlacementScope
                val modifier = f as c3
                val scroll = androidx.compose.foundation.text.g1.L(modifier.a_2.b(), 0, d)
                // Worked example with d = 100 and scroll = 30: when modifier.c is set the offset
                // is 30 - 100 = -70, otherwise it is -30. modifier.d then picks whether the offset
                // moves the child along y or along x.
                val offset = if (modifier.c) (scroll - d) else -scroll
                val vertical = modifier.d
                val x = if (!vertical) offset else 0
                val y = if (vertical) offset else 0
                Placeable.PlacementScope.f(scope, g as Placeable, x, y)
            }
            1 -> {
                // A derived state that reads itself from within its own calculation is rejected
                // before any level is recorded.
                if (value === f as DerivedState<*>) {
                    throw IllegalStateException("A derived state calculation cannot read itself".toString())
                }
                if (value is StateObject) {
                    // The !! throws a NullPointerException when l() returns null, so a level must
                    // be available whenever a StateObject is read.
                    val nestedLevel = androidx.compose.runtime.k2.a.l()!!
                    val intValue = (nestedLevel as Number).toInt()
                    val readLevels = g as IdentityArrayMap<Any, Int>
                    // Keeps the smallest level seen per state. With a level of 5 and d = 2 the
                    // candidate is 3, so an existing entry of 1 stays 1, while a missing entry
                    // compares as Int.MAX_VALUE and becomes 3.
                    val integer = readLevels.c(value) as Int?
                    readLevels.f(value, Math.min(intValue - d, integer ?: Int.MAX_VALUE))
                }
            }
            2 -> {
                val composition = value as Composition
                val recomposeScope = f as RecomposeScopeImpl
                // Pruning runs only when the scope's e still equals d and its f map equals the one
                // captured in g; otherwise the call does nothing.
                if (recomposeScope.e == d) {
                    val instances = g as IdentityArrayIntMap
                    if (instances == recomposeScope.f) {
                        if (composition is CompositionImpl) {
                            val size = instances.a
                            var kept = 0
                            // Compacts in place: entries whose token differs from d are dropped
                            // and the rest slide down to index kept. With tokens [d, x, d], the
                            // third entry moves to slot 1 and kept ends at 2.
                            for (index in 0 until size) {
                                val instance = instances.b[index] as Any
                                val token = instances.c[index]
                                val remove = token != d
                                if (remove) {
                                    val compositionImpl = composition as CompositionImpl
                                    // For each dropped entry, j.m is called with the instance and
                                    // this scope. When the instance is a derived state and j.j
                                    // returns false, it is also passed to p.n.
                                    compositionImpl.j.m(instance, recomposeScope)
                                    // The continue for non-derived instances matches the later
                                    // continue for dropped entries, so neither is copied or
                                    // counted.
                                    val derivedState = instance as? DerivedState<*> ?: continue
                                    if (!compositionImpl.j.j(derivedState)) {
                                        compositionImpl.p.n(derivedState)
                                    }
                                    recomposeScope.g?.run {
                                        val found = this.b(derivedState)
                                        if (found >= 0) {
                                            // Removes the found key from g's parallel key and
                                            // value arrays. v1 is applied to each array from found
                                            // + 1 up to the size b_2, then the last slot is nulled
                                            // and b_2 drops by one. A map that reaches size zero
                                            // is released by setting g to null.
                                            val mapSize = this.b_2
                                            val keys = this.c as Array<Any?>
                                            val values = this.d as Array<Any?>
                                            val next = found + 1
                                            kotlin.collections.q.v1(keys, found, keys, next, mapSize)
                                            kotlin.collections.q.v1(values, found, values, next, mapSize)
                                            val last = mapSize - 1
                                            keys[last] = null
                                            values[last] = null
                                            b_2 = last
                                        }
                                        if (b_2 == 0) {
                                            recomposeScope.g = null
                                        }
                                    }
                                }
                                if (remove) continue
                                if (kept != index) {
                                    instances.b[kept] = instance
                                    instances.c[kept] = token
                                }
                                kept++
                            }
                            val newSize = instances.a
                            // Only the object array b is cleared beyond kept, and the int tokens
                            // in c are left as they are.
                            for (index in kept until newSize) {
                                instances.b[index] = null
                            }
                            instances.a = kept
                            // An empty map is detached from the scope by setting f to null.
                            if (kept == 0) {
                                recomposeScope.f = null
                            }
                        }
                    }
                }
            }
            3, 4, 7 -> {
                this.invoke(value as LazyListScope)
            }
            5 -> {
                val flag = value as Boolean
                // A true flag posts the stored NavigationEvent directly. False wraps it in a
                // LoginPromptEvent together with d, and that wrapper is posted instead.
                val event = if (flag) f as NavigationEvent else LoginPromptEvent(d, f as NavigationEvent)
                val viewModel = g as PlayViewModel
                run {
                    viewModel.navigator.javaClass
                    EventBus.post(event)
                }
            }
            6 -> {
                val text = value as String
                // Input longer than d is dropped without updating the state or calling onChanged.
                // With d = 10, an 11-character string leaves the previous value in place.
                if (text.length <= d) {
                    val state = g as MutableState<String>
                    state.value = text
                    // The state is written before onChanged runs, so the callback sees the new
                    // text.
                    val onChanged = f as () -> Unit
                    onChanged()
                }
            }
            else -> {
                this.invoke(value as LazyListScope)
            }
        }
    }

    /**
     * Each case casts f and g according to the selector and builds per-index content type lambdas
     * over the list, plus a key lambda for case 3 only. It wraps an ItemContentLambda or
     * TicketPagerContent through g1.Q and adds the rows with a single items call.
     */
    fun invoke(scope: LazyListScope) {
        when (c) {
            3 -> {
                val list = (f as ViewState).items
                val key = DispatchLambda.mapRowKey
                val onItemClick = g as (Any?) -> Unit
                val contentType = DispatchLambda.mapRowContentType
                val size = list.size
                // Only this case supplies keys; the other cases pass null.
                val keyLambda = IndexedItemLambda(key, list, 6)
                val contentTypeLambda = IndexedItemLambda(contentType, list, 7)
                val itemContent = ItemContentLambda(d, 0, list, onItemClick)
                val content = androidx.compose.foundation.text.g1.Q(-632812321, itemContent, true)
                (scope as LazyListScopeImpl).items(size, keyLambda, contentTypeLambda, content)
            }
            4 -> {
                // An empty list adds nothing at all, rather than an items call of size zero.
                val list = (f as List<*>).takeIf { it.isNotEmpty() }
                if (list != null) {
                    val onItemClick = g as (Any?) -> Unit
                    val contentType = DispatchLambda.mapColumnContentType
                    val size = list.size
                    val contentTypeLambda = IndexedItemLambda(contentType, list, 8)
                    val itemContent = ItemContentLambda(d, 1, list, onItemClick)
                    val content = androidx.compose.foundation.text.g1.Q(-632812321, itemContent, true)
                    (scope as LazyListScopeImpl).items(size, null, contentTypeLambda, content)
                }
            }
            7 -> {
                val list = f as List<*>
                val theme = g as Theme
                val contentType = DispatchLambda.redeemListContentType
                val size = list.size
                val contentTypeLambda = IndexedItemLambda(contentType, list, 13)
                val itemContent = TicketPagerContent(list, theme, d, 0)
                val content = androidx.compose.foundation.text.g1.Q(-632812321, itemContent, true)
                (scope as LazyListScopeImpl).items(size, null, contentTypeLambda, content)
            }
            else -> {
                val resource = f as Resource<*>
                if (androidx.compose.foundation.text.g1.y0(resource)) {
                    // Placeholder row while the resource is loading
                    scope.items(6, itemContent = ListComposables.gridComposable)
                }
                else {
                    // Null data is treated as an empty list, which still issues an items call with
                    // zero rows.
                    var list = resource.data as List<*>?
                    if (list == null) {
                        list = emptyList<Any>()
                    }
                    val onItemClick = g as (Any?) -> Unit
                    val contentType = ResourceSelector.rowContentType
                    val size = list.size
                    val contentTypeLambda = IndexedItemLambda(contentType, list, 15)
                    val itemContent = ItemContentLambda(d, 2, list, onItemClick)
                    val content = androidx.compose.foundation.text.g1.Q(-632812321, itemContent, true)
                    (scope as LazyListScopeImpl).items(size, null, contentTypeLambda, content)
                }
            }
        }
    }
}
