// The short name under which the compiled code calls a set of library top-level functions
// (Compose runtime, UI, foundation and text; Hilt's preconditions; coroutines and their Rx
// bridge; the network module's Resource). Each member hands the call on to the real API.
// The composer-taking ones go through ComposeCalls, which calls the composables from Java.
package androidx.compose.foundation.text

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.Status
import com.cysanix.network2.core.resource.isLoading
import io.reactivex.SingleSource
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.await

object g1 {

    /** Modifier.background(color) (rectangle shape). */
    @JvmStatic
    @JvmName("A")
    fun A(modifier: Modifier, color: Color): Modifier = modifier.background(color)

    /** Modifier.background(color, shape). */
    @JvmStatic
    @JvmName("B")
    fun B(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** The materializer that applies a modifier to a layout node (modifierMaterializerOf). */
    @JvmStatic
    fun C0(modifier: Modifier): Function3<Any?, Composer, Int, Unit> =
        ComposeCalls.materializerOf(modifier)

    /** mutableStateOf(value). */
    @JvmStatic
    fun <T> E0(value: T): MutableState<T> = mutableStateOf(value)

    /** Hilt's Preconditions.checkState: throws IllegalStateException with the formatted message when false. */
    @JvmStatic
    fun H(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessageTemplate, *errorMessageArgs)
    }

    /** coerceIn for floats. */
    @JvmStatic
    fun K(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    /** coerceIn for ints. */
    @JvmStatic
    fun L(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    /** Flow.collectAsState(initial): the flow's latest value, initial until it emits. */
    @JvmStatic
    fun <T : R, R> N(flow: Flow<T>, initial: R, composer: Composer): State<R> =
        ComposeCalls.collectAsState(flow, initial, composer)

    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic
    fun P(composer: Composer, key: Int, block: Any): ComposableLambda = ComposeCalls.rememberLambda(composer, key, block)

    /** composableLambdaInstance(key, tracked, block). */
    @JvmStatic
    fun Q(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

    /** Updater.set: writes value into the node with block when it differs from the last one written. */
    @JvmStatic
    fun <T, V> Z0(composer: Composer, value: V, block: Function2<T, V, Unit>) {
        Updater<T>(composer).set(value) { block(this, it) }
    }

    /** CompositionLocalProvider(*values, content). */
    @JvmStatic
    fun a(values: Array<ProvidedValue<*>>, content: Function2<Composer, Int, *>, composer: Composer, changed: Int) {
        ComposeCalls.provide(values, content, composer, changed)
    }

    /** derivedStateOf(calculation). */
    @JvmStatic
    fun <T> c0(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** Font(resId, weight), with FontWeight.Normal where the defaults mask has the weight's bit (2). */
    @JvmStatic
    fun d(resId: Int, weight: FontWeight?, defaults: Int): Font =
        Font(resId, if (defaults and 2 != 0 || weight == null) FontWeight.Normal else weight)

    /** LazyColumn(...). */
    @JvmStatic
    fun f(
        modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<LazyListScope, Unit>,
        composer: Composer, changed: Int, defaults: Int
    ) {
        ComposeCalls.lazyColumn(
            modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
            flingBehavior, userScrollEnabled, content, composer, changed, defaults
        )
    }

    /** LazyVerticalGrid(...). */
    @JvmStatic
    fun h(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?,
        reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
        content: Function1<LazyGridScope, Unit>, composer: Composer, changed: Int, defaults: Int
    ) {
        ComposeCalls.lazyVerticalGrid(
            columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
            flingBehavior, userScrollEnabled, content, composer, changed, defaults
        )
    }

    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> i(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** The resource with the same status and error, its data (when there is any) mapped by transform. */
    @JvmStatic
    fun <T, R> j1(resource: Resource<T>, transform: (T) -> R): Resource<R> =
        Resource(resource.status, resource.data?.let(transform), resource.error)

    /** SupervisorJob(). */
    @JvmStatic
    fun k(): CompletableJob = SupervisorJob()

    /** invalidApplier(): throws, the composer's applier is not the one the node needs. */
    @JvmStatic
    fun v0() {
        ComposeCalls.invalidApplier()
    }

    /** Single.await(): suspends until the single succeeds (its value) or fails (throws). */
    @JvmStatic
    suspend fun <T> y(single: SingleSource<T>): T = single.await()

    /** Whether the resource is loading; no resource is not loading. */
    @JvmStatic
    fun y0(resource: Resource<*>?): Boolean = resource != null && resource.isLoading()

    /** Whether the resource failed; no resource has not failed. */
    @JvmStatic
    fun x0(resource: Resource<*>?): Boolean = resource != null && resource.status == Status.ERROR

    /** Flow.distinctUntilChanged(): the flow without repeats of the value it has just emitted. */
    @JvmStatic
    fun <T> b0(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** Whether the resource has loaded (SUCCESS); false for null. */
    @JvmStatic
    fun w0(resource: Resource<*>?): Boolean = resource != null && resource.status == Status.SUCCESS
}

/** The composer's end(isNode) as the compiled code calls it: ends the current node, or group. */
fun Composer.r(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}
