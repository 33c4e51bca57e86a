/*
 * Static forwarders: each method passes every argument, in the order received, to one
 * ComposeHelper method and returns whatever that method returns. The class holds no state and adds
 * no checks, so every rule on the arguments (nulls, ranges, order of calls) belongs to the helper.
 */
package android.support.v4.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The short names under which part of the compiled code calls {@link ComposeHelper}.
 */
public final class a {
    /**
     * Private, so the class is never instantiated and only its static methods are used.
     */
    private a() {
    }

    /**
     * All seventeen arguments keep their positions. Several parameters share the Composer type, so
     * swapping two of them still compiles but passes the wrong composer.
     */
    public static void A(Composer parentComposer, MeasurePolicy mp, Function2<ComposeUiNode, MeasurePolicy, Unit> mRef, Composer density, Density dRef, Function2<ComposeUiNode, Density, Unit> direction, Composer direction2, LayoutDirection lRef, Function2<ComposeUiNode, LayoutDirection, Unit> config, Composer config2, ViewConfiguration vcRef, Function2<ComposeUiNode, ViewConfiguration, Unit> block, Composer block2, ComposableLambda content, Composer composer, Integer num, int i) {
        ComposeHelper.setupContent(parentComposer, mp, mRef, density, dRef, direction, direction2, lRef, config, config2, vcRef, block, block2, content, composer, num, i);
    }

    public static void B(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        ComposeHelper.setFlags(composer, first, second, third, fourth);
    }

    public static void C(Object value) {
        ComposeHelper.requireNull(value);
    }

    /**
     * b, c and d differ only in the type of the first value (float, int, long), so a caller picks
     * the variant by name rather than by overload.
     */
    public static int b(float hash, int code, int multiplier) {
        return ComposeHelper.combineFloatHash(hash, code, multiplier);
    }

    public static int c(int hash, int code, int multiplier) {
        return ComposeHelper.combineIntHash(hash, code, multiplier);
    }

    public static int d(long hash, int code, int multiplier) {
        return ComposeHelper.combineLongHash(hash, code, multiplier);
    }

    /**
     * f, g and h return the helper's result as a plain Object, so any typed use of it needs a cast
     * by the caller.
     */
    public static Object f(Composer parentComposer, MeasurePolicy mp, Function2<ComposeUiNode, MeasurePolicy, Unit> mRef, Composer density, Density dRef, Function2<ComposeUiNode, Density, Unit> direction, Composer direction2, LayoutDirection lRef, Function2<ComposeUiNode, LayoutDirection, Unit> config, Composer config2, ViewConfiguration vcRef, Function2<ComposeUiNode, ViewConfiguration, Unit> block, Composer block2) {
        return ComposeHelper.createState(parentComposer, mp, mRef, density, dRef, direction, direction2, lRef, config, config2, vcRef, block, block2);
    }

    public static Object g(Composer parentComposer, ViewConfiguration vcRef, Function2<ComposeUiNode, ViewConfiguration, Unit> block, Composer block2) {
        return ComposeHelper.createSimpleState(parentComposer, vcRef, block, block2);
    }

    public static Object h(Composer composer, int keyIndex, int keyCount) {
        return ComposeHelper.getKeyedValue(composer, keyIndex, keyCount);
    }

    public static String i(String prefix, int suffix) {
        return ComposeHelper.concatStringInt(prefix, suffix);
    }

    /**
     * n and o append to the caller's StringBuilder and return a String. t and u start from bare
     * strings and return a StringBuilder. v and y write into a given builder and return nothing.
     */
    public static String n(StringBuilder sb, String prefix, String suffix) {
        return ComposeHelper.appendTwoStrings(sb, prefix, suffix);
    }

    public static String o(StringBuilder sb, boolean value, char suffix) {
        return ComposeHelper.appendBooleanChar(sb, value, suffix);
    }

    public static StringBuilder t(String prefix, String suffix, String suffix2) {
        return ComposeHelper.buildThreeStrings(prefix, suffix, suffix2);
    }

    public static StringBuilder u(String prefix, String suffix, String suffix2, String suffix3, String suffix4) {
        return ComposeHelper.buildFiveStrings(prefix, suffix, suffix2, suffix3, suffix4);
    }

    public static void v(float value, StringBuilder builder, String suffix) {
        ComposeHelper.appendDpValue(value, builder, suffix);
    }

    /**
     * updater is typed Object, which matches the boxed Any that skippableUpdater in ComposeValues
     * returns.
     */
    public static void x(int keyIndex, ComposableLambda content, Object updater, Composer composer, int keyCount0, int keyCount1) {
        ComposeHelper.invokeIndexedTwice(keyIndex, content, updater, composer, keyCount0, keyCount1);
    }

    public static void y(long value, StringBuilder builder, String suffix) {
        ComposeHelper.appendLongValue(value, builder, suffix);
    }
}
