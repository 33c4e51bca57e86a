/*
 * Collects a context, default request options, an optional lazy memory cache and an optional
 * component registry. build() fills in the missing pieces and creates a RealImageLoader. The two f
 * initializers, each given this builder and an index, are wrapped in g0.X0 lazies before being
 * passed on. Settings are read at the moment build is called.
 */
package coil;

import android.content.Context;

import androidx.compose.ui.platform.w0;

import coil.request.DefaultRequestOptions;

import kotlin.collections.w;
import kotlin.reflect.g0;

public final class ImageLoaderBuilder {
   public final DefaultRequestOptions defaults;
   public final androidx.mediarouter.media.o mediaRouterOptions;
   public final Context appContext;
   public ComponentRegistry componentRegistry;
   public kotlin.d memoryCacheLazy;

    public ImageLoaderBuilder(Context context) {
        // Keeps the application-wide context rather than the caller's, whatever kind of context
        // was passed.
        appContext = context.getApplicationContext();
        defaults = coil.util.e.a;
        memoryCacheLazy = null;
        componentRegistry = null;
        mediaRouterOptions = new androidx.mediarouter.media.o();
    }

    public final RealImageLoader build() {
        Context context = appContext;
        DefaultRequestOptions options = defaults;
        f firstInitializer = new f(this, 0);
        f secondInitializer = new f(this, 1);
        kotlin.g cacheLazy = memoryCacheLazy;
        // With no cache set, a lazy built by g0.X0 from w0.I is used instead.
        if (cacheLazy == null) {
            cacheLazy = g0.X0(w0.I);
        }
        ComponentRegistry registry = componentRegistry;
        // With no registry set, all five component lists are the same empty list w.a_2.
        if (registry == null) {
            w empty = w.a_2;
            registry = new ComponentRegistry(empty, empty, empty, empty, empty);
        }
        // The builder's own mediaRouterOptions object is passed to the loader, so every loader
        // built by this builder gets the same object.
        return new RealImageLoader(context, options, g0.X0(firstInitializer), g0.X0(secondInitializer), cacheLazy, registry, mediaRouterOptions);
    }
}
