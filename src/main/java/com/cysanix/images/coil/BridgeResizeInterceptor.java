package com.cysanix.images.coil;

import coil.intercept.j;
import coil.intercept.l;
import coil.request.f;
import coil.request.h;
import coil.request.n;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.liulishuo.filedownloader.message.v;

import kotlin.coroutines.d;
import kotlin.text.m;

import okhttp3.a0;
import okhttp3.z;

/**
 * Coil interceptor that rewrites image URLs under the media host to request webp, with an optional
 * width.
 */
public final class BridgeResizeInterceptor implements j {
   /**
    * Stateless shared instance.
    */
   public static final BridgeResizeInterceptor INSTANCE = new BridgeResizeInterceptor();

   @Override
   public final Object a(l chain, d continuation) {
      h request = chain.d;
      Object data = request.b;
      v dimension = chain.e.a;
      int width;
      // Without a pixel dimension fall back to a fixed width
      if (dimension instanceof coil.size.a) {
         width = ((coil.size.a)dimension).o;
      } else {
         // With no pixel width available, 1920 is used; it only matters when resizing is
         // requested.
         width = 1920;
      }

      boolean isString = data instanceof String;
      boolean shouldResize = false;
      boolean isBridgeImage;
      // Only string data starting with the media host prefix is rewritten; all other data passes
      // through unchanged.
      if (isString && m.l1((String)data, "https://media-cdn.example/", false)) {
         isBridgeImage = true;
      } else {
         isBridgeImage = false;
      }

      // The flag is read from the request parameters, and a missing entry counts as not requested.
      n resizeFlag = (n)request.y.a.get("BRIDGE_RESIZE_FLAG");
      boolean resizeRequested;
      if (resizeFlag == null) {
         resizeRequested = false;
      } else {
         Boolean enabled = Boolean.TRUE;
         resizeRequested = Preconditions.areEqual(resizeFlag.a, enabled);
      }

      if (isBridgeImage && resizeRequested) {
         shouldResize = true;
      }

      if (isBridgeImage) {
         String url = (String)data;
         Preconditions.checkNotNullParameter(url, "$this$toHttpUrl");
         z parser = new z();
         // Parsing a string that is not a valid URL throws here, before any request is sent.
         parser.f(null, url);
         z urlBuilder = parser.c().f();
         // The format parameter is added to every matching URL, even when no resize was asked for.
         urlBuilder.b("format", "webp");
         // A width of zero or less adds no width parameter, e.g. width 0 gives only format=webp.
         if (shouldResize && width > 0) {
            urlBuilder.b("width", String.valueOf(width));
         }

         a0 resizedUrl = urlBuilder.c();
         f requestBuilder = h.a(request);
         requestBuilder.c = resizedUrl;
         // Continues the chain with a copy of the request that carries the rewritten URL.
         return chain.b(requestBuilder.a(), continuation);
      } else {
         return chain.b(request, continuation);
      }
   }
}
