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
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

/**
 * Static helpers that bundle repeated Compose, hashing and string-building call sequences so
 * callers make one call instead of several.
 */
public abstract class ComposeHelper {
    /**
     * Sets the same four node values as createState, then invokes content with the new skippable
     * updater and finally starts replaceable group i on parentComposer; the steps run in that order.
     */
    public static void setupContent(Composer parentComposer, MeasurePolicy mp, Function2<ComposeUiNode, MeasurePolicy, Unit> mRef, Composer density, Density dRef, Function2<ComposeUiNode, Density, Unit> direction, Composer direction2, LayoutDirection lRef, Function2<ComposeUiNode, LayoutDirection, Unit> config, Composer config2, ViewConfiguration vcRef, Function2<ComposeUiNode, ViewConfiguration, Unit> block, Composer block2, ComposableLambda content, Composer composer, Integer num, int i) {
        // Argument order is fixed: each set takes a composer, a value and the node's setter, in that
        // sequence.
        ComposeValues.setNodeValue(parentComposer, mp, mRef);
        ComposeValues.setNodeValue(density, dRef, direction);
        ComposeValues.setNodeValue(direction2, lRef, config);
        ComposeValues.setNodeValue(config2, vcRef, block);
        // Reusing is enabled again after all four values are set and before content is invoked.
        parentComposer.enableReusing();
        content.invoke(ComposeValues.skippableUpdater(block2), composer, num);
        parentComposer.startReplaceableGroup(i);
    }

    /**
     * Ends a node (true) or a replaceable group (false) once per flag in parameter order;
     * reordering the arguments changes the sequence the composer receives.
     */
    public static void setFlags(Composer composer, boolean useIncreasedApi, boolean includeMsgType, boolean includeRoomId, boolean includeMessageSize) {
        end(composer, useIncreasedApi);
        end(composer, includeMsgType);
        end(composer, includeRoomId);
        end(composer, includeMessageSize);
    }

    /** Ends the current node when isNode, else the current replaceable group. */
    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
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
     * Fails through checkNotNullExpressionValue when b.get(index) yields null, using thing as the
     * message, instead of unboxing null.
     */
    public static boolean getCheckedBoolean(Flags.BooleanFlagField b, int index, String thing) {
        Boolean c = b.get(index);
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
     * Same prelude as setupContent but returns the skippable updater rather than invoking content.
     */
    public static Object createState(Composer parentComposer, MeasurePolicy mp, Function2<ComposeUiNode, MeasurePolicy, Unit> mRef, Composer density, Density dRef, Function2<ComposeUiNode, Density, Unit> direction, Composer direction2, LayoutDirection lRef, Function2<ComposeUiNode, LayoutDirection, Unit> config, Composer config2, ViewConfiguration vcRef, Function2<ComposeUiNode, ViewConfiguration, Unit> block, Composer block2) {
        ComposeValues.setNodeValue(parentComposer, mp, mRef);
        ComposeValues.setNodeValue(density, dRef, direction);
        ComposeValues.setNodeValue(direction2, lRef, config);
        ComposeValues.setNodeValue(config2, vcRef, block);
        parentComposer.enableReusing();
        return ComposeValues.skippableUpdater(block2);
    }

    /**
     * Single-reference form: one node value set, reusing enabled again, then a skippable updater
     * over block2.
     */
    public static Object createSimpleState(Composer parentComposer, ViewConfiguration vcRef, Function2<ComposeUiNode, ViewConfiguration, Unit> block, Composer block2) {
        ComposeValues.setNodeValue(parentComposer, vcRef, block);
        parentComposer.enableReusing();
        return ComposeValues.skippableUpdater(block2);
    }

    /**
     * Starts two replaceable groups in argument order before reading the remembered value.
     */
    public static Object getKeyedValue(Composer composer, int keyIndex, int keyCount) {
        composer.startReplaceableGroup(keyIndex);
        composer.startReplaceableGroup(keyCount);
        return composer.rememberedValue();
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
     * The value is appended as a Dp's text, not as the raw float.
     */
    public static void appendDpValue(float hash, StringBuilder builder, String unitSuffix) {
        builder.append(ComposeValues.dpText(hash));
        builder.append(unitSuffix);
    }

    /**
     * Invokes content with keyIndex boxed as the third argument, then starts replaceable group
     * keyCount afterwards.
     */
    public static void invokeIndexed(int keyIndex, ComposableLambda content, Object b2RRef, Composer composer, int keyCount) {
        content.invoke(b2RRef, composer, Integer.valueOf(keyIndex));
        composer.startReplaceableGroup(keyCount);
    }

    public static void invokeIndexedTwice(int keyIndex, ComposableLambda content, Object b2RRef, Composer composer, int keyCount0, int keyCount1) {
        content.invoke(b2RRef, composer, Integer.valueOf(keyIndex));
        composer.startReplaceableGroup(keyCount0);
        composer.startReplaceableGroup(keyCount1);
    }

    /**
     * Appends the text of the Color packed in the value, followed by the suffix.
     */
    public static void appendLongValue(long hash, StringBuilder builder, String unitSuffix) {
        builder.append(ComposeValues.colorText(hash));
        builder.append(unitSuffix);
    }

    /**
     * Each name argument labels the failure message for the matching value.
     */
    public static void checkParams(Object composeApplier, String composeApplierName, Object value, String valueName, Object map, String mapName) {
        Preconditions.checkNotNullParameter(composeApplier, composeApplierName);
        Preconditions.checkNotNullParameter(value, valueName);
        Preconditions.checkNotNullParameter(map, mapName);
    }
}
