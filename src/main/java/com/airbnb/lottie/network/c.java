/*
 * Holds one value in the field c and a type tag in a_2, both set by whichever constructor ran;
 * methods that use c cast it to the type they expect, so they work only on an instance built for
 * them and otherwise fail at the cast. The modes cover annotation maps (C, B, f, get), a parcel
 * read in order (o, p, q), a URL connection (y, z, r), a row array of m (A, F, x), ContentInfo
 * accessors and font loading. For the Lottie cache, t names a file, D returns the cache directory
 * and G streams a download into it. Font loading runs from k or l through u, which picks the
 * closest style, to m or n, which load the font through a temporary file.
 */
package com.airbnb.lottie.network;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcel;
import android.support.v4.media.session.g0;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.foundation.lazy.layout.u;
import androidx.compose.foundation.lazy.layout.w;
import androidx.compose.foundation.text.g1;
import androidx.compose.runtime.c1;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.m;
import androidx.core.content.res.f;
import androidx.core.graphics.o;
import androidx.core.provider.h;
import androidx.core.view.accessibility.t;
import androidx.core.view.e;
import androidx.core.view.j;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.k;
import androidx.emoji2.viewsintegration.i;
import androidx.media.AudioAttributesCompat;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.fasterxml.jackson.annotation.u0;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import io.reactivex.l;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.a0;

import retrofit2.adapter.rxjava2.g;

public class c
    implements e,
        k,
        o,
        j,
        androidx.profileinstaller.e,
        l,
        t,
        com.fasterxml.jackson.databind.util.a,
        com.journeyapps.barcodescanner.a {
    public int a_2;
    /**
     * Its runtime type must match the casts of the methods called on this instance, for example a
     * HashMap from annotation type to annotation for C, B, f and get.
     */
    public Object c;

    public c(Object value, int type) {
        a_2 = type;
        c = value;
    }

    /**
     * Builds c from the tag alone: 10 gives the ConcurrentHashMap that k fills, 26 a BitSet, 25
     * and 29 leave c null, and any tag without a case gets g1.E0(null).
     */
    public c(int type) {
        a_2 = type;
        switch (type) {
            case 7:
                c = Build.VERSION.SDK_INT >= 28 ? new io.sentry.hints.e(0) : new io.sentry.hints.e(1);
                return;
            case 10:
                c = new ConcurrentHashMap<>();
                return;
            case 18:
                // Reading the field makes sure AudioAttributesCompat is initialized.
                int ignored = AudioAttributesCompat.b;
                c = new androidx.media.a();
                return;
            case 23:
                c = new g(21, (com.google.android.play.core.appupdate.a) null);
                return;
            case 25:
                return;
            case 26:
                c = new BitSet();
                return;
            case 29:
                c = null;
                return;
            default:
                c = g1.E0(null);
                return;
        }
    }

    public c(ViewGroup viewGroup) {
        a_2 = 21;
        c = viewGroup.getOverlay();
    }

    /**
     * Parses data as a URL first, so a malformed string throws MalformedURLException, an
     * IOException, before any connection is opened.
     */
    public c(String data, int i) throws IOException {
        this(new URL(data));
        a_2 = 28;
    }

    public c(URL url) throws IOException {
        a_2 = 28;
        c = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
    }

    public c(TextView textView) {
        a_2 = 16;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        c = new i(textView);
    }

    public c() {
        a_2 = 15;
        c = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.d() : new androidx.emoji2.text.c();
    }

    public c(Object obj) {
        this(26);
    }

    public c(String serialized) {
        a_2 = 6;
        Parcel parcel = Parcel.obtain();
        Preconditions.checkNotNull(parcel, "obtain()");
        c = parcel;
        // An invalid Base64 string makes decode throw IllegalArgumentException; after unmarshall
        // the read position sits at the end, so it is reset to 0 before o, p or q read.
        byte[] decoded = Base64.decode(serialized, 0);
        ((Parcel) c).unmarshall(decoded, 0, decoded.length);
        ((Parcel) c).setDataPosition(0);
    }

    /**
     * Creates count rows, each an m built with size and 1; with count 2, rows 0 and 1 exist, and a
     * larger row index throws ArrayIndexOutOfBoundsException in A, F and x.
     */
    public c(int count, int size) {
        a_2 = 5;
        m[] elements = new m[count];
        for (int index = 0; index < count; index++) {
            elements[index] = new m(size, 1);
        }
        c = elements;
    }

    public c(ContentInfo info) {
        a_2 = 11;
        // getClass throws NullPointerException when info is null, before anything is stored.
        info.getClass();
        c = (ContentInfo) info;
    }

    /** Merges the annotations of both holders; those of the first win on equal types. */
    public static c C(c first, c second) {
        // When either side is null or empty, the other argument is returned itself with no new
        // holder, so the result is null if both are null.
        if (first == null || first.c == null || ((HashMap) first.c).isEmpty()) {
            return second;
        }
        if (second == null || second.c == null || ((HashMap) second.c).isEmpty()) {
            return first;
        }
        HashMap<Class<?>, Annotation> annotations = new HashMap<>();
        // Second is added first so that the later puts from first overwrite it; if both hold an
        // annotation of type X, first's X ends up in the result.
        for (Annotation annotation : (Collection<Annotation>) ((HashMap) second.c).values()) {
            annotations.put(annotation.annotationType(), annotation);
        }
        for (Annotation annotation : (Collection<Annotation>) ((HashMap) first.c).values()) {
            annotations.put(annotation.annotationType(), annotation);
        }
        return new c(annotations, 25);
    }

    /**
     * Every run of non-word characters in url is dropped, so "a/b-c.json" becomes
     * "lottie_cache_abcjson", followed by fileExtension.a, with ".temp" before it for a temporary
     * file.
     */
    public static String t(String url, b fileExtension, boolean isTemp) {
        StringBuilder sb = new StringBuilder("lottie_cache_");
        sb.append(url.replaceAll("\\W+", ""));
        String extension = fileExtension.a;
        sb.append(isTemp ? ".temp" + extension : extension);
        return sb.toString();
    }

    /**
     * Bit value 1 of style selects weight 700 instead of 400, and bit value 2 selects italic.
     */
    public static Object u(Object[] fonts, int style, o accessor) {
        int weight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object font : fonts) {
            // Weight distance counts double and an italic mismatch adds 1; for style 3 a 400
            // upright font scores 300*2+1=601 and a 700 italic one scores 0. Only a strictly lower
            // score replaces the best, so the first of equal fonts wins, and an empty array
            // returns null.
            int score = Math.abs(accessor.s(font) - weight) * 2 + (accessor.i(font) == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    public final m A(int index) {
        return ((m[]) c)[index];
    }

    public final boolean B(Class type) {
        HashMap map = (HashMap) c;
        if (map == null) {
            return false;
        }
        return map.containsKey(type);
    }

    /**
     * Resolves lottie_network_cache under provider.a.getCacheDir(); a plain file with that name is
     * deleted first so that mkdirs can create the directory there.
     */
    public final File D() {
        androidx.appcompat.view.a provider = (androidx.appcompat.view.a) c;
        File file = new File(provider.a.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * With a prefetcher in the c1 state, the request for index and constraints goes to
     * scheduler.g.b, and scheduler is posted on scheduler.f only while o is false, which is then
     * set, so repeated calls post it once until o is cleared. Without a prefetcher, the shared
     * handle d.a is returned.
     */
    public final androidx.compose.foundation.lazy.layout.t E(int index, long constraints) {
        u prefetcher = (u) ((c1) c).getValue();
        androidx.compose.foundation.lazy.layout.t handle;
        if (prefetcher != null) {
            w scheduler = (w) prefetcher;
            handle = new androidx.compose.foundation.lazy.layout.v(index, constraints);
            scheduler.g.b(handle);
            if (!scheduler.o) {
                scheduler.o = true;
                scheduler.f.post(scheduler);
            }
        } else {
            handle = androidx.compose.foundation.lazy.layout.d.a;
        }
        return handle;
    }

    /**
     * row selects the m in the array held in c, and column indexes the Float[] held in that row's
     * field c; x reads the same cell.
     */
    public final void F(float value, int row, int column) {
        ((Float[]) ((m[]) c)[row].c)[column] = value;
    }

    /**
     * Copies is in 1024-byte chunks into the temporary name from t inside D's directory,
     * overwriting any earlier file of that name. Both streams are closed in finally blocks, so is
     * is closed even when opening or writing fails.
     */
    public final File G(String url, InputStream is, b fileExtension) throws IOException {
        String cacheFileName = t(url, fileExtension, true);
        File file = new File(D(), cacheFileName);
        try {
            OutputStream fos = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, read);
                }
                fos.flush();
            } finally {
                fos.close();
            }
        } finally {
            is.close();
        }
        return file;
    }

    @Override
    public final void a(NestedScrollView scrollView) {
    }

    @Override
    public final void b(int code, Object data) {
        com.liulishuo.filedownloader.util.a.f_2.b(code, data);
        ((ProfileInstallReceiver) c).setResultCode(code);
    }

    @Override
    public final ContentInfo c() {
        return (ContentInfo) c;
    }

    @Override
    public final ClipData d() {
        return ((ContentInfo) c).getClip();
    }

    @Override
    public final void e(io.reactivex.internal.operators.single.a emitter) throws Exception {
        try {
            emitter.a(((Callable) c).call());
        } catch (androidx.room.k error) {
            emitter.b(error);
        }
    }

    @Override
    public final boolean f(Class[] annotations) {
        if ((HashMap) c != null) {
            int length = annotations.length;
            for (int index = 0; index < length; index++) {
                if (((HashMap) c).containsKey(annotations[index])) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void g(List items) {
    }

    @Override
    public final Annotation get(Class type) {
        HashMap map = (HashMap) c;
        if (map == null) {
            return null;
        }
        return (Annotation) map.get(type);
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) c).getSource();
    }

    @Override
    public final int h() {
        return ((ContentInfo) c).getFlags();
    }

    @Override
    public final boolean i(Object font) {
        // Used by u as the italic value of an h font, while s supplies field c as its weight.
        return ((h) font).d;
    }

    @Override
    public final void j(com.journeyapps.barcodescanner.b result) {
        ((com.journeyapps.barcodescanner.m) c).b.a.c();
        ((com.journeyapps.barcodescanner.m) c).g.playBeepSoundAndVibrate();
        ((com.journeyapps.barcodescanner.m) c).h.post(new androidx.appcompat.widget.j(12, this, result));
    }

    /**
     * Picks the closest font of family through u, loads it with j.a.n and caches it under the key
     * from j.c. It then reads Typeface's private native_instance by reflection and, when that is
     * nonzero, records family under it in the map that tag 10 creates; a missing field or denied
     * access is logged and skips the record. Returns null when u finds no font.
     */
    public Typeface k(Context context, androidx.core.content.res.e family, Resources resources, int style) {
        g0 accessor = new g0(this, 0);
        f font = (f) u(family.a, style, accessor);
        if (font == null) {
            return null;
        }
        int resourceId = font.f;
        String fileName = font.a;
        Typeface typeface = androidx.core.graphics.j.a.n(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            String key = androidx.core.graphics.j.c(resources, resourceId, fileName, 0, style);
            androidx.core.graphics.j.b.put(key, typeface);
        }
        long nativeFont;
        if (typeface != null) {
            try {
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeFont = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeFont = 0L;
            } catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeFont = 0L;
            }
        } else {
            nativeFont = 0L;
        }
        if (nativeFont != 0L) {
            ((ConcurrentHashMap) c).put(nativeFont, family);
        }
        return typeface;
    }

    /**
     * Opens the content URI of the font chosen by v and decodes it through m; an IOException
     * yields null, and a0.e0 receives the stream in finally even when it is still null.
     */
    public Typeface l(Context context, h[] fonts, int style) {
        InputStream stream = null;
        if (fonts.length < 1) {
            return null;
        }
        h font = v(style, fonts);
        try {
            stream = context.getContentResolver().openInputStream(font.a);
            return m(context, stream);
        } catch (IOException e) {
            return null;
        } finally {
            a0.e0(stream);
        }
    }

    /**
     * A null file from a0.M0, a failed copy by a0.k0 or a RuntimeException from createFromFile
     * gives null; the temporary file is deleted in finally, after the Typeface has been created
     * from it.
     */
    public Typeface m(Context context, InputStream is) {
        File file = a0.M0(context);
        if (file == null) {
            return null;
        }
        try {
            if (!a0.k0(file, is)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * Same flow as m, but a0.j0 fills the temporary file from resource id of res.
     */
    public Typeface n(Context context, Resources res, int id, String path, int style) {
        File file = a0.M0(context);
        if (file == null) {
            return null;
        }
        try {
            if (!a0.j0(file, res, id)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * Bytes left after the current position; it shrinks as p and q consume data.
     */
    public final int o() {
        return ((Parcel) c).dataAvail();
    }

    public final float p() {
        return ((Parcel) c).readFloat();
    }

    @Override
    public final boolean perform(View widget, androidx.core.view.accessibility.l arguments) {
        ViewPager2 pager = (ViewPager2) widget;
        androidx.viewpager2.widget.k accessibilityProvider = (androidx.viewpager2.widget.k) c;
        // Targets the page after the current one, scrolling smoothly, but only when the pager's
        // flag O is set; the action reports true either way.
        int nextItem = pager.getCurrentItem() + 1;
        ViewPager2 target = accessibilityProvider.f;
        if (target.O) {
            target.d(nextItem, true);
        }
        return true;
    }

    public final long q() {
        // The type byte is read before the float: byte 1 and byte 2 select two distinct type
        // values and any other byte selects 0. When l.a matches the type with 0, k.c is returned
        // and no float is consumed; otherwise u0.t0 combines the type with the float read by p.
        byte type = ((Parcel) c).readByte();
        long textUnitType;
        if (type == 1) {
            textUnitType = 4294967296L;
        } else if (type == 2) {
            textUnitType = 8589934592L;
        } else {
            textUnitType = 0L;
        }
        if (androidx.compose.ui.unit.l.a(textUnitType, 0L)) {
            return androidx.compose.ui.unit.k.c;
        }
        return u0.t0(textUnitType, p());
    }

    public final void r() {
        // getInputStream opens the stream if needed; an IOException from it or from close is
        // ignored.
        try {
            ((URLConnection) c).getInputStream().close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public final int s(Object font) {
        return ((h) font).c;
    }

    @Override
    public final int size() {
        // Tag 14 delegates to its stored value; every other tag treats c as a HashMap, and a null
        // map counts as 0.
        switch (a_2) {
            case 14:
                return ((androidx.datastore.preferences.protobuf.h) c).size();
            default:
                {
                    HashMap map = (HashMap) c;
                    return map == null ? 0 : map.size();
                }
        }
    }

    @Override
    public final String toString() {
        switch (a_2) {
            case 11:
                return "ContentInfoCompat{" + (ContentInfo) c + "}";
            case 25:
                {
                    HashMap map = (HashMap) c;
                    return map == null ? "[null]" : map.toString();
                }
            default:
                return super.toString();
        }
    }

    public h v(int style, h[] fonts) {
        // The accessor new c(this, 9) supplies i and s, which read fields d and c of each h, so
        // the choice follows u's score.
        return (h) u(fonts, style, new c(this, 9));
    }

    public final androidx.core.provider.c w(ProviderInfo info, PackageManager packageManager)
            throws PackageManager.NameNotFoundException {
        String authority = info.authority;
        String packageName = info.packageName;
        // J can throw NameNotFoundException; all returned signatures become one certificate list,
        // wrapped as the only set of the request together with the fixed query string.
        Signature[] signatures = ((io.reactivex.internal.operators.observable.g) c).J(packageManager, packageName);
        ArrayList<byte[]> certificates = new ArrayList<>();
        for (Signature signature : signatures) {
            certificates.add(signature.toByteArray());
        }
        List<List<byte[]>> certificateSets = Collections.singletonList(certificates);
        return new androidx.core.provider.c(authority, packageName, "emojicompat-emoji-font", certificateSets);
    }

    public final float x(int row, int column) {
        return ((Float[]) ((m[]) c)[row].c)[column];
    }

    public final int y() throws IOException {
        URLConnection connection = (URLConnection) c;
        if (connection instanceof HttpURLConnection) {
            // getResponseCode connects first if needed; any connection that is not HTTP reports 0.
            return ((HttpURLConnection) connection).getResponseCode();
        }
        return 0;
    }

    public final String z(String name) {
        return ((URLConnection) c).getHeaderField(name);
    }
}
