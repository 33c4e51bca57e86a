/*
 * Coil interceptor that rewrites requests whose data is a string starting with one fixed prefix.
 * For those it always asks for the WebP format, and it adds the target width when the request's
 * resize flag parameter is true. Every other request goes down the chain unchanged. The shared
 * INSTANCE keeps no state between calls.
 */
package com.cysanix.images.coil;

import coil.intercept.Interceptor;
import coil.request.ImageRequest;
import coil.request.Parameters;
import coil.size.Dimension;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.coroutines.Continuation;

import okhttp3.HttpUrl;

public final class BridgeResizeInterceptor implements Interceptor {
   public static final BridgeResizeInterceptor INSTANCE = new BridgeResizeInterceptor();

   @Override
   public final Object intercept(Interceptor.Chain chain, Continuation continuation) {
      ImageRequest request = chain.getRequest();
      Object data = request.getData();
      // Only the width of the resolved size is read, so the height never reaches the URL.
      Dimension dimension = chain.getSize().getWidth();
      int width;
      // Without a pixel dimension fall back to a fixed width
      if (dimension instanceof Dimension.Pixels) {
         width = ((Dimension.Pixels)dimension).px;
      } else {
         width = 1920;
      }

      boolean isString = data instanceof String;
      boolean shouldResize = false;
      boolean isBridgeImage;
      if (isString && ((String)data).startsWith("https://media-cdn.example/")) {
         isBridgeImage = true;
      } else {
         isBridgeImage = false;
      }

      // A missing entry leaves resizing off; otherwise the entry's value must equal Boolean.TRUE.
      Parameters.Entry resizeFlag = request.getParameters().entry("BRIDGE_RESIZE_FLAG");
      boolean resizeRequested;
      if (resizeFlag == null) {
         resizeRequested = false;
      } else {
         Boolean enabled = Boolean.TRUE;
         resizeRequested = Preconditions.areEqual(resizeFlag.getValue(), enabled);
      }

      if (isBridgeImage && resizeRequested) {
         shouldResize = true;
      }

      if (isBridgeImage) {
         String url = (String)data;
         Preconditions.checkNotNullParameter(url, "$this$toHttpUrl");
         // HttpUrl.get throws IllegalArgumentException on a string that is not a valid http or
         // https URL, so a malformed string with the prefix fails the request here.
         HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
         urlBuilder.addQueryParameter("format", "webp");
         // Example: a 300 px request with the flag set gains format=webp&width=300. With the flag
         // but no pixel size it gets width=1920. Without the flag only format=webp is added.
         if (shouldResize && width > 0) {
            urlBuilder.addQueryParameter("width", String.valueOf(width));
         }

         HttpUrl resizedUrl = urlBuilder.build();
         ImageRequest.Builder requestBuilder = request.newBuilder();
         // From here on the request data is the built HttpUrl object rather than the original
         // String.
         requestBuilder.data(resizedUrl);
         return chain.proceed(requestBuilder.build(), continuation);
      } else {
         return chain.proceed(request, continuation);
      }
   }
}
