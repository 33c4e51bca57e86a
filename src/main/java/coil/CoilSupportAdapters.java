/*
 * Collects many small adapters in one stateless class, with every instance interchangeable. The
 * adapters read and write DataStore preferences through their protobuf form and print Sentry log
 * lines to System.out. They also hand out executor futures that are never started, format requery
 * alias clauses, wrap cursors, and run several Kotlin reflection helpers: type equality,
 * declaration filtering, source elements, type-parameter erasure and modality mapping. The class
 * also builds the current locale list. The only shared state is the static instances and hint
 * objects. No method reads instance fields, so no call order is required.
 */
package coil;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.ResultReceiver;

import androidx.compose.foundation.text.g1;
import androidx.compose.ui.text.font.r;
import androidx.datastore.core.q;
import androidx.datastore.preferences.protobuf.x;
import androidx.fragment.app.y;

import com.airbnb.lottie.parser.e0;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper;
import com.cysanix.network2.core.resource.Resource;
import com.cysanix.network2.core.resource.Status;

import io.requery.sql.n0;
import io.requery.sql.o0;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.ndk.NativeModuleListLoader;
import io.sentry.c0;
import io.sentry.f2;
import io.sentry.t;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.logging.Logger;

import kotlin.collections.u;
import kotlin.reflect.jvm.internal.impl.descriptors.y0;
import kotlin.reflect.jvm.internal.impl.descriptors.z0;
import kotlin.reflect.jvm.internal.impl.load.kotlin.f0;
import kotlin.reflect.jvm.internal.impl.types.a0;
import kotlin.reflect.jvm.internal.impl.types.d1;
import kotlin.reflect.jvm.internal.impl.types.j0;
import kotlin.reflect.jvm.internal.impl.types.m1;
import kotlin.reflect.jvm.internal.impl.types.p1;

/**
 * The class has no instance fields, so every instance behaves the same. Which behaviour a caller
 * gets depends only on the interface it calls through.
 */
public final class CoilSupportAdapters implements kotlin.coroutines.g, r, androidx.datastore.core.l, e0, n0, io.requery.util.function.a, io.sentry.e0, c0, io.sentry.android.core.e0, y0, kotlin.reflect.jvm.internal.impl.descriptors.deserialization.c, kotlin.reflect.jvm.internal.impl.load.java.sources.a, kotlin.reflect.jvm.internal.impl.load.java.components.h, f0, kotlin.reflect.jvm.internal.impl.types.checker.c, kotlin.reflect.jvm.internal.impl.serialization.deserialization.o {

    /**
     * Each static instance is a separate object of this same stateless class. They differ only in
     * identity.
     */
    public static final CoilSupportAdapters defaultAdapter = new CoilSupportAdapters();
    public static final CoilSupportAdapters dataAdapter = new CoilSupportAdapters();
    public static final CoilSupportAdapters fileAdapter = new CoilSupportAdapters();
    /**
     * Starts as null, and nothing in this class assigns it afterwards.
     */
    public static ComponentListener globalHandler = null;
    /**
     * Shared hint objects, each built once with its own integer argument from 0 to 5. Callers can
     * reuse them instead of allocating new ones.
     */
    public static final io.sentry.hints.e levelZeroHints = new io.sentry.hints.e(0);
    public static final io.sentry.hints.e levelFourHints = new io.sentry.hints.e(4);
    public static final io.sentry.hints.e levelTwoHints = new io.sentry.hints.e(2);
    public static final io.sentry.hints.e levelThreeHints = new io.sentry.hints.e(3);
    public static final io.sentry.hints.e levelFiveHints = new io.sentry.hints.e(5);
    public static final androidx.compose.ui.layout.j layoutModifier = new androidx.compose.ui.layout.j();
    public static final io.sentry.hints.e levelOneHints;
    public static final CoilSupportAdapters keyAdapter;
    public static final CoilSupportAdapters fontResolverAdapter;
    public static final CoilSupportAdapters preferencesSerializer;
    public static final CoilSupportAdapters floatValueParser;
    public static final CoilSupportAdapters aliasAppender;
    public static final CoilSupportAdapters cursorConverter;
    public static final CoilSupportAdapters systemOutLogger;
    public static final CoilSupportAdapters noOpExecutorService;
    public static final CoilSupportAdapters frameMetricsAdapter;
    public static final CoilSupportAdapters typeEqualityChecker;
    public static final CoilSupportAdapters platformDeclarationFilter;
    public static final CoilSupportAdapters javaSourceElementFactory;

    static {
        // The remaining finals are assigned here. Each gets exactly one instance when the class
        // initializes.
        levelOneHints = new io.sentry.hints.e(1);
        keyAdapter = new CoilSupportAdapters();
        fontResolverAdapter = new CoilSupportAdapters();
        preferencesSerializer = new CoilSupportAdapters();
        floatValueParser = new CoilSupportAdapters();
        aliasAppender = new CoilSupportAdapters();
        cursorConverter = new CoilSupportAdapters();
        systemOutLogger = new CoilSupportAdapters();
        noOpExecutorService = new CoilSupportAdapters();
        frameMetricsAdapter = new CoilSupportAdapters();
        typeEqualityChecker = new CoilSupportAdapters();
        platformDeclarationFilter = new CoilSupportAdapters();
        javaSourceElementFactory = new CoilSupportAdapters();
    }

    public CoilSupportAdapters() {
    }

    /**
     * Wraps any value, null included, in a Resource marked SUCCESS with a null third argument.
     */
    public static Resource success(Object obj) {
        return new Resource(Status.SUCCESS, obj, null);
    }

    /**
     * Parses one preferences message from the stream and copies each entry into a typed
     * preferences map keyed by name. Every failure leaves the method unchanged through rethrow,
     * including the parse error wrapped below and the datastore errors for an empty or unset value
     * case. The result is a second preferences object built from the accumulated map, passed
     * through kotlin.math.a.A1, with true as its flag.
     */
    public androidx.datastore.preferences.core.a readPreferences(FileInputStream fileInputStream) {
        try {
            androidx.datastore.preferences.d preferencesProto;
            try {
                // A protobuf parse failure is rewrapped as androidx.datastore.core.a, so callers
                // only need to catch the datastore exception type.
                preferencesProto = androidx.datastore.preferences.d.n(fileInputStream);
            } catch (androidx.datastore.preferences.protobuf.f0 e) {
                throw new androidx.datastore.core.a(e);
            }
            // The pairs array is always empty, so the loop below starts from a preferences object
            // with no entries.
            androidx.datastore.preferences.core.e[] emptyPairs = new androidx.datastore.preferences.core.e[0];
            androidx.datastore.preferences.core.a preferences = new androidx.datastore.preferences.core.a(false);
            androidx.datastore.preferences.core.e[] pairs = Arrays.copyOf(emptyPairs, 0);
            Preconditions.checkParameterNotNull(pairs, "pairs");
            preferences.b();
            if (pairs.length > 0) {
                androidx.datastore.preferences.core.e pair = pairs[0];
                throw null;
            }
            Map preferencesMap = preferencesProto.l();
            Preconditions.checkExpressionNotNull(preferencesMap, "preferencesProto.preferencesMap");
            Iterator it = preferencesMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String name = (String) entry.getKey();
                androidx.datastore.preferences.h value = (androidx.datastore.preferences.h) entry.getValue();
                Preconditions.checkExpressionNotNull(name, "name");
                Preconditions.checkExpressionNotNull(value, "value");
                // A value case of 0 maps to -1 and fails as "Value case is null". Any other case
                // goes through androidx.compose.animation.core.j.c and the lookup table h.a. The
                // switch then picks one of five typed getters (cases 1–5), the string path (6) or
                // the string-set path (7). Case 8 fails as "Value not set", and any unknown index
                // throws y(8).
                int valueCase = value.z();
                switch (valueCase == 0 ? -1 : androidx.datastore.preferences.core.h.a[androidx.compose.animation.core.j.c(valueCase)]) {
                    case -1:
                        throw new androidx.datastore.core.a("Value case is null.");
                    case 1:
                        preferences.d(new androidx.datastore.preferences.core.d(name), value.r());
                        break;
                    case 2:
                        preferences.d(new androidx.datastore.preferences.core.d(name), value.u());
                        break;
                    case 3:
                        preferences.d(new androidx.datastore.preferences.core.d(name), value.t());
                        break;
                    case 4:
                        preferences.d(new androidx.datastore.preferences.core.d(name), value.v());
                        break;
                    case 5:
                        preferences.d(new androidx.datastore.preferences.core.d(name), value.w());
                        break;
                    case 6: {
                        androidx.datastore.preferences.core.d stringKey = ArticleQueryHelper.preferencesKey(name);
                        String stringValue = value.x();
                        Preconditions.checkExpressionNotNull(stringValue, "value.string");
                        preferences.d(stringKey, stringValue);
                        break;
                    }
                    case 7: {
                        androidx.datastore.preferences.core.d setKey = new androidx.datastore.preferences.core.d(name);
                        // The repeated string list is converted with u.K1 before it is stored.
                        // This means the stored value is whatever collection K1 builds, not the
                        // protobuf list itself.
                        androidx.datastore.preferences.protobuf.c0 strings = value.y().m();
                        Preconditions.checkExpressionNotNull(strings, "value.stringSet.stringsList");
                        preferences.d(setKey, u.K1(strings));
                        break;
                    }
                    case 8:
                        throw new androidx.datastore.core.a("Value not set.");
                    default:
                        throw new y(8);
                }
            }
            return new androidx.datastore.preferences.core.a(kotlin.math.a.A1(preferences.a()), true);
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException escape unchanged, without being wrapped in
            // RuntimeException.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast requires the element to be the runtime structure type v. Any other implementation
     * of j fails with ClassCastException after the null check.
     */
    public kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.g createSourceElement(kotlin.reflect.jvm.internal.impl.load.java.structure.j javaElement) {
        Preconditions.checkParameterNotNull(javaElement, "javaElement");
        return new kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.g((kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.v) javaElement);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler accepts throwing a
        // checked exception here. The declared return type lets callers write "throw rethrow(x)",
        // so their own code path visibly ends.
        throw (T) thrown;
    }

    public static void throwNotNullArgument(int i) {
        Object[] args = new Object[3];
        args[0] = i != 1 ? "a" : "b";
        args[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        args[2] = "equals";
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    /**
     * Only the options are checked, by g1.T0 with the given message. Neither argument is stored.
     */
    public CoilSupportAdapters(SentryAndroidOptions sentryAndroidOptions, NativeModuleListLoader nativeModuleListLoader) {
        g1.T0(sentryAndroidOptions, "The SentryAndroidOptions is required.");
    }

    /**
     * Keeps nothing from the context, so the result behaves like any other instance.
     */
    public CoilSupportAdapters(Context context) {
    }

    public CoilSupportAdapters(String name, Bundle bundle, ResultReceiver receiver) {
    }

    /**
     * Appends "value as key" to the output. A null value is written as the literal text null. For
     * example, the entry (key "n", value "user_name") produces "user_name as n". A non-String
     * value throws ClassCastException from the cast.
     */
    @Override
    public void g(o0 output, Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        output.b(entry.getValue() == null ? "null" : (String) entry.getValue()).b(" as ").b(entry.getKey());
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        return new io.requery.android.sqlite.d(null, cursor, true);
    }

    @Override
    public boolean a(kotlin.reflect.jvm.internal.impl.types.y0 first, kotlin.reflect.jvm.internal.impl.types.y0 second) {
        if (first == null) {
            throwNotNullArgument(0);
            throw null;
        }
        if (second != null) {
            return first.equals(second);
        }
        throwNotNullArgument(1);
        throw null;
    }

    /**
     * Converts each preferences entry to a protobuf value by runtime type and stores it under the
     * key's name. It then serializes the whole message to output through a coded stream. Supported
     * types are Boolean, Float, Double, Integer, Long, String and Set. Any other type throws
     * IllegalStateException naming its class. A null value fails every instanceof test and reaches
     * value.getClass(), so it throws NullPointerException instead.
     */
    public void writePreferences(Object obj, q output) throws IOException {
        Map preferencesMap = ((androidx.datastore.preferences.core.f) obj).a();
        x preferencesBuilder = androidx.datastore.preferences.d.m();
        for (Map.Entry entry : (Set<Map.Entry>) preferencesMap.entrySet()) {
            androidx.datastore.preferences.core.d key = (androidx.datastore.preferences.core.d) entry.getKey();
            Object value = entry.getValue();
            String name = key.a;
            androidx.datastore.preferences.h protoValue;
            if (value instanceof Boolean) {
                x valueBuilder = androidx.datastore.preferences.h.A();
                boolean booleanValue = (Boolean) value;
                valueBuilder.c();
                androidx.datastore.preferences.h.o((androidx.datastore.preferences.h) valueBuilder.c, booleanValue);
                protoValue = (androidx.datastore.preferences.h) valueBuilder.a();
            } else if (value instanceof Float) {
                x valueBuilder = androidx.datastore.preferences.h.A();
                float floatValue = ((Number) value).floatValue();
                valueBuilder.c();
                androidx.datastore.preferences.h.p((androidx.datastore.preferences.h) valueBuilder.c, floatValue);
                protoValue = (androidx.datastore.preferences.h) valueBuilder.a();
            } else if (value instanceof Double) {
                x valueBuilder = androidx.datastore.preferences.h.A();
                double doubleValue = ((Number) value).doubleValue();
                valueBuilder.c();
                androidx.datastore.preferences.h.m((androidx.datastore.preferences.h) valueBuilder.c, doubleValue);
                protoValue = (androidx.datastore.preferences.h) valueBuilder.a();
            } else if (value instanceof Integer) {
                x valueBuilder = androidx.datastore.preferences.h.A();
                int intValue = ((Number) value).intValue();
                valueBuilder.c();
                androidx.datastore.preferences.h.q((androidx.datastore.preferences.h) valueBuilder.c, intValue);
                protoValue = (androidx.datastore.preferences.h) valueBuilder.a();
            } else if (value instanceof Long) {
                x valueBuilder = androidx.datastore.preferences.h.A();
                long longValue = ((Number) value).longValue();
                valueBuilder.c();
                androidx.datastore.preferences.h.j((androidx.datastore.preferences.h) valueBuilder.c, longValue);
                protoValue = (androidx.datastore.preferences.h) valueBuilder.a();
            } else if (value instanceof String) {
                x valueBuilder = androidx.datastore.preferences.h.A();
                String stringValue = (String) value;
                valueBuilder.c();
                androidx.datastore.preferences.h.k((androidx.datastore.preferences.h) valueBuilder.c, stringValue);
                protoValue = (androidx.datastore.preferences.h) valueBuilder.a();
            } else {
                if (!(value instanceof Set)) {
                    throw new IllegalStateException(Preconditions.prefixed(value.getClass().getName(),
                            "PreferencesSerializer does not support type: "));
                }
                // A set is wrapped in its own set message (f) first, and that builder is then
                // placed into the value message.
                x valueBuilder = androidx.datastore.preferences.h.A();
                androidx.datastore.preferences.e setBuilder = androidx.datastore.preferences.f.n();
                Set set = (Set) value;
                setBuilder.c();
                androidx.datastore.preferences.f.k((androidx.datastore.preferences.f) setBuilder.c, set);
                valueBuilder.c();
                androidx.datastore.preferences.h.l((androidx.datastore.preferences.h) valueBuilder.c, setBuilder);
                protoValue = (androidx.datastore.preferences.h) valueBuilder.a();
            }
            // These getClass calls act only as null checks. A null builder or key name throws
            // NullPointerException before the put.
            preferencesBuilder.getClass();
            name.getClass();
            preferencesBuilder.c();
            androidx.datastore.preferences.d.k((androidx.datastore.preferences.d) preferencesBuilder.c).put(name, protoValue);
        }
        androidx.datastore.preferences.protobuf.a0 message = (androidx.datastore.preferences.d) preferencesBuilder.a();
        int serializedSize = message.a();
        Logger logger = androidx.datastore.preferences.protobuf.n.d;
        // The output buffer is the serialized size capped at 4096 bytes. For example, a 10000-byte
        // message gets a 4096-byte buffer, and a 120-byte message gets a 120-byte buffer.
        int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
        androidx.datastore.preferences.protobuf.m codedOutput = new androidx.datastore.preferences.protobuf.m(output, bufferSize);
        message.c(codedOutput);
        // e0 is called only when the coded stream's h field is positive after writing.
        if (codedOutput.h > 0) {
            codedOutput.e0();
        }
    }

    @Override
    public void b(long timeout) {
    }

    @Override
    public void c(f2 level, Throwable throwable, String message, Object... args) {
        if (throwable == null) {
            i(level, message, args);
            return;
        }
        PrintStream printStream = System.out;
        Object[] parts = new Object[4];
        parts[0] = level;
        parts[1] = String.format(message, args);
        parts[2] = throwable.toString();
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        parts[3] = stringWriter.toString();
        printStream.println(String.format("%s: %s \n %s\n%s", parts));
    }

    @Override
    public Future d(io.sentry.android.core.l listener) {
        return new FutureTask(new t(3));
    }

    @Override
    public void e(f2 level, String message, Throwable throwable) {
        if (throwable == null) {
            i(level, message);
            return;
        }
        PrintStream printStream = System.out;
        Object[] parts = new Object[3];
        parts[0] = level;
        parts[1] = String.format(message, throwable.toString());
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        parts[2] = stringWriter.toString();
        printStream.println(String.format("%s: %s\n%s", parts));
    }

    @Override
    public Object h(com.airbnb.lottie.parser.moshi.c reader, float scale) throws com.airbnb.lottie.parser.moshi.a {
        return com.airbnb.lottie.parser.m.d(reader) * scale;
    }

    @Override
    public void i(f2 level, String message, Object... args) {
        System.out.println(String.format("%s: %s", level, String.format(message, args)));
    }

    @Override
    public Future submit(Runnable runnable) {
        return new FutureTask(new t(1));
    }

    @Override
    public Future f(com.brightcove.player.analytics.b task) {
        return new FutureTask(new t(2));
    }

    @Override
    public boolean k(f2 level) {
        return true;
    }

    @Override
    public boolean l(kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.i classDescriptor, kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.r function) {
        Preconditions.checkParameterNotNull(classDescriptor, "classDescriptor");
        return !function.getAnnotations().W(kotlin.reflect.jvm.internal.impl.descriptors.deserialization.d.a);
    }

    /**
     * Projects an erased type parameter. Attributes that are not the Java-specific kind (a) always
     * get an OUT projection of erasedUpperBound. For Java attributes, flag c being false first
     * switches to the copy g(1). Then the j.c index decides: 2 gives an INVARIANT projection of
     * the bound, 0 or 1 continue below, and anything else throws y(8).
     */
    public static j0 eraseTypeParameter(z0 typeParameter, kotlin.reflect.jvm.internal.impl.types.c typeAttr, d1 typeParameterUpperBoundEraser, a0 erasedUpperBound) {
        Preconditions.checkParameterNotNull(typeAttr, "typeAttr");
        Preconditions.checkParameterNotNull(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        Preconditions.checkParameterNotNull(erasedUpperBound, "erasedUpperBound");
        p1 outVariance = p1.OUT_VARIANCE;
        if (typeAttr instanceof kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a) {
            kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a javaAttr = (kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a) typeAttr;
            if (!javaAttr.c) {
                javaAttr = javaAttr.g(1);
            }
            int flexibility = androidx.compose.animation.core.j.c(javaAttr.b);
            p1 invariant = p1.INVARIANT;
            if (flexibility != 0 && flexibility != 1) {
                if (flexibility == 2) {
                    return new j0(erasedUpperBound, invariant);
                }
                throw new y(8);
            }
            // When typeParameter.x().c is false, the type built from d.e(typeParameter).o() is
            // used, invariant. Otherwise a bound whose constructor has parameters is projected
            // OUT. A bound without parameters is delegated to m1.m.
            if (!typeParameter.x().c) {
                return new j0(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.d.e(typeParameter).o(), invariant);
            }
            List list = erasedUpperBound.F0().g();
            Preconditions.checkExpressionNotNull(list, "erasedUpperBound.constructor.parameters");
            if (!((Collection) list).isEmpty()) {
                return new j0(erasedUpperBound, outVariance);
            }
            return m1.m(typeParameter, javaAttr);
        }
        return new j0(erasedUpperBound, outVariance);
    }

    /**
     * Copies the device's default locale list in its original order, wrapping each locale first in
     * intl.a and then in intl.b. An empty default list yields an empty intl.c.
     */
    public static androidx.compose.ui.text.intl.c currentLocales() {
        LocaleList localeList = LocaleList.getDefault();
        Preconditions.checkExpressionNotNull(localeList, "getDefault()");
        ArrayList locales = new ArrayList();
        int size = localeList.size();
        for (int i = 0; i < size; i++) {
            Locale locale = localeList.get(i);
            Preconditions.checkExpressionNotNull(locale, "localeList[i]");
            locales.add(new androidx.compose.ui.text.intl.a(locale));
        }
        ArrayList wrappedLocales = new ArrayList(locales.size());
        Iterator it = locales.iterator();
        while (it.hasNext()) {
            wrappedLocales.add(new androidx.compose.ui.text.intl.b((androidx.compose.ui.text.intl.a) it.next()));
        }
        return new androidx.compose.ui.text.intl.c(wrappedLocales);
    }

    public static kotlin.reflect.jvm.internal.impl.descriptors.a0 toDescriptorModality(kotlin.reflect.jvm.internal.impl.metadata.a0 modality) {
        // A null modality maps to -1 and falls through to FINAL. Indexes 1 to 4 give FINAL, OPEN,
        // ABSTRACT and SEALED in turn, and any other index also gives FINAL.
        int i = modality == null ? -1 : kotlin.reflect.jvm.internal.impl.serialization.deserialization.f0.$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$a0[modality.ordinal()];
        kotlin.reflect.jvm.internal.impl.descriptors.a0 finalModality = kotlin.reflect.jvm.internal.impl.descriptors.a0.FINAL;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        return kotlin.reflect.jvm.internal.impl.descriptors.a0.SEALED;
                    }
                    return finalModality;
                }
                return kotlin.reflect.jvm.internal.impl.descriptors.a0.ABSTRACT;
            }
            return kotlin.reflect.jvm.internal.impl.descriptors.a0.OPEN;
        }
        return finalModality;
    }
}
