package android.support.v4.media;

import androidx.compose.foundation.text.g1;
import androidx.compose.material.s1;
import androidx.compose.runtime.b2;
import androidx.compose.runtime.c0;
import androidx.compose.runtime.g2;
import androidx.compose.runtime.y;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.layout.e0;
import androidx.compose.ui.platform.x1;
import androidx.compose.ui.unit.j;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

/**
 * Static helpers that bundle repeated Compose, hashing and string-building call sequences so
 * callers make one call instead of several.
 */
public abstract class ComposeHelper {
    /**
     * Runs the same four g1.Z0 calls as createState, then invokes content with the new b2 and
     * finally calls Y(i) on parentComposer; the steps run in that order.
     */
    public static void setupContent(y parentComposer, e0 mp, s1 mRef, y density, androidx.compose.ui.unit.b dRef, s1 direction, y direction2, j lRef, s1 config, y config2, x1 vcRef, s1 block, y block2, androidx.compose.runtime.internal.b content, y composer, Integer num, int i) {
        // Argument order is fixed: each g1.Z0 call takes a composer-like value, a value and an s1
        // or unit reference, in that sequence.
        g1.Z0(parentComposer, mp, mRef);
        g1.Z0(density, dRef, direction);
        g1.Z0(direction2, lRef, config);
        g1.Z0(config2, vcRef, block);
        // q() runs after all four g1.Z0 calls and before content is invoked.
        parentComposer.q();
        content.invoke(new b2(block2), composer, num);
        parentComposer.Y(i);
    }

    /**
     * Calls r once per flag in parameter order; reordering the arguments changes the sequence the
     * composer receives.
     */
    public static void setFlags(y composer, boolean useIncreasedApi, boolean includeMsgType, boolean includeRoomId, boolean includeMessageSize) {
        composer.r(useIncreasedApi);
        composer.r(includeMsgType);
        composer.r(includeRoomId);
        composer.r(includeMessageSize);
    }

    /**
     * Throws ClassCastException for any non-null argument; returns normally only for null.
     */
    public static void requireNull(Object amplitude) {
        if (amplitude != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Fails through checkNotNullExpressionValue when b.c(index) yields null, using thing as the
     * message, instead of unboxing null.
     */
    public static boolean getCheckedBoolean(kotlin.reflect.jvm.internal.impl.metadata.deserialization.b b, int index, String thing) {
        Boolean c = b.c(index);
        Preconditions.checkNotNullExpressionValue(c, thing);
        return c.booleanValue();
    }

    /**
     * Computes (amplitude - maxAmplitude) * maxScale + minScale; for example amplitude 3,
     * maxAmplitude 1, maxScale 2, minScale 0.5 gives 4.5.
     */
    public static float scaleAndOffset(float amplitude, float maxAmplitude, float maxScale, float minScale) {
        float amplitudeRatio = amplitude - maxAmplitude;
        return (amplitudeRatio * maxScale) + minScale;
    }

    /**
     * Hash-combining step (hash of value + code) * multiplier; int overflow wraps silently. For
     * example code 0, multiplier 31 and Float.hashCode(0f)=0 give 0.
     */
    public static int combineFloatHash(float hash, int code, int multiplier) {
        return (Float.hashCode(hash) + code) * multiplier;
    }

    /**
     * Integer.hashCode returns the value itself, so hash 2, code 3, multiplier 31 gives 155.
     */
    public static int combineIntHash(int hash, int code, int multiplier) {
        return (Integer.hashCode(hash) + code) * multiplier;
    }

    /**
     * Long.hashCode folds the high and low 32 bits with XOR before the sum.
     */
    public static int combineLongHash(long hash, int code, int multiplier) {
        return (Long.hashCode(hash) + code) * multiplier;
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false.
     */
    public static int combineBooleanHash(boolean b, int hash, int multiplier) {
        return (Boolean.hashCode(b) + hash) * multiplier;
    }

    /**
     * Same prelude as setupContent but returns the b2 rather than invoking content.
     */
    public static b2 createState(y parentComposer, e0 mp, s1 mRef, y density, androidx.compose.ui.unit.b dRef, s1 direction, y direction2, j lRef, s1 config, y config2, x1 vcRef, s1 block, y block2) {
        g1.Z0(parentComposer, mp, mRef);
        g1.Z0(density, dRef, direction);
        g1.Z0(direction2, lRef, config);
        g1.Z0(config2, vcRef, block);
        parentComposer.q();
        return new b2(block2);
    }

    /**
     * Single-reference form: one g1.Z0 call, then q(), then a b2 wrapping block2.
     */
    public static b2 createSimpleState(y parentComposer, x1 vcRef, s1 block, y block2) {
        g1.Z0(parentComposer, vcRef, block);
        parentComposer.q();
        return new b2(block2);
    }

    /**
     * Calls Y twice in argument order before reading B() from the composer.
     */
    public static Object getKeyedValue(y composer, int keyIndex, int keyCount) {
        composer.Y(keyIndex);
        composer.Y(keyCount);
        return composer.B();
    }

    /**
     * A null prefix makes the StringBuilder constructor throw NullPointerException.
     */
    public static String concatStringInt(String prefix, int suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    public static String concatStringIntString(String prefix, int suffix, String suffix2) {
        return new StringBuilder(prefix).append(suffix).append(suffix2).toString();
    }

    public static String concatThreeStrings(String prefix, String suffix, String suffix2) {
        return new StringBuilder(prefix).append(suffix).append(suffix2).toString();
    }

    /**
     * Appends to and mutates the caller's builder, then returns the whole accumulated text, not
     * just the two new parts.
     */
    public static String appendFloatChar(StringBuilder sb, float hash, char multiplier) {
        sb.append(hash);
        sb.append(multiplier);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int hash, char multiplier) {
        sb.append(hash);
        sb.append(multiplier);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String prefix, String suffix) {
        sb.append(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendBooleanChar(StringBuilder sb, boolean b, char multiplier) {
        sb.append(b);
        sb.append(multiplier);
        return sb.toString();
    }

    /**
     * Unlike the String constructor, append writes "null" for a null prefix instead of throwing.
     */
    public static StringBuilder startBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder buildStringIntString(String prefix, int suffix, String suffix2) {
        return new StringBuilder(prefix).append(suffix).append(suffix2);
    }

    public static StringBuilder buildStringIntStringIntString(String prefix, int suffix, String suffix2, int suffix3, String suffix4) {
        return new StringBuilder(prefix).append(suffix).append(suffix2).append(suffix3).append(suffix4);
    }

    public static StringBuilder buildTwoStrings(String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(suffix);
    }

    public static StringBuilder buildThreeStrings(String prefix, String suffix, String suffix2) {
        return new StringBuilder(prefix).append(suffix).append(suffix2);
    }

    public static StringBuilder buildFiveStrings(String prefix, String suffix, String suffix2, String suffix3, String suffix4) {
        return new StringBuilder(prefix).append(suffix).append(suffix2).append(suffix3).append(suffix4);
    }

    /**
     * The value is boxed through androidx.compose.ui.unit.d.b so its toString form is appended,
     * not the raw float.
     */
    public static void appendDpValue(float hash, StringBuilder builder, String unitSuffix) {
        builder.append((Object) androidx.compose.ui.unit.d.b(hash));
        builder.append(unitSuffix);
    }

    /**
     * Invokes content with keyIndex boxed as the third argument, then calls Y(keyCount)
     * afterwards.
     */
    public static void invokeIndexed(int keyIndex, androidx.compose.runtime.internal.b content, b2 b2RRef, y composer, int keyCount) {
        content.invoke(b2RRef, composer, Integer.valueOf(keyIndex));
        composer.Y(keyCount);
    }

    public static void invokeIndexedTwice(int keyIndex, androidx.compose.runtime.internal.b content, b2 b2RRef, y composer, int keyCount0, int keyCount1) {
        content.invoke(b2RRef, composer, Integer.valueOf(keyIndex));
        composer.Y(keyCount0);
        composer.Y(keyCount1);
    }

    /**
     * Appends the toString of the value boxed through q.i, followed by the suffix.
     */
    public static void appendLongValue(long hash, StringBuilder builder, String unitSuffix) {
        builder.append((Object) q.i(hash));
        builder.append(unitSuffix);
    }

    /**
     * Each name argument labels the failure message for the matching value.
     */
    public static void checkParams(androidx.compose.runtime.d composeApplier, String composeApplierName, g2 value, String valueName, c0 map, String mapName) {
        Preconditions.checkNotNullParameter(composeApplier, composeApplierName);
        Preconditions.checkNotNullParameter(value, valueName);
        Preconditions.checkNotNullParameter(map, mapName);
    }
}
