// The composable library functions that g1 hands calls on to, called here from Java with the
// composer passed explicitly, as compiled code calls them (Kotlin code can only call them from a
// composable).
package androidx.compose.foundation.text;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;

final class ComposeCalls {
    private ComposeCalls() {
    }

    /**
     * tracked is always true here, and the changed bits are fixed at 54; the library's
     * rememberComposableLambda lets the caller choose both.
     */
    static ComposableLambda rememberLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /**
     * The collecting context is always EmptyCoroutineContext. The library's collectAsState takes a
     * context argument, which only defaults to that.
     */
    static <T extends R, R> State<R> collectAsState(Flow<? extends T> flow, R initial, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void provide(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, ?> content,
                        Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, (Function2) content, composer, changed);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Function3<Object, Composer, Integer, Unit> materializerOf(Modifier modifier) {
        return (Function3) LayoutKt.modifierMaterializerOf(modifier);
    }

    static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
                           Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                           FlingBehavior flingBehavior, boolean userScrollEnabled,
                           Function1<? super LazyListScope, Unit> content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    static void lazyVerticalGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
                                 boolean reverseLayout, Arrangement.Vertical verticalArrangement,
                                 Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior,
                                 boolean userScrollEnabled, Function1<? super LazyGridScope, Unit> content,
                                 Composer composer, int changed, int defaults) {
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
