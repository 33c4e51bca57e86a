/*
 * Envelope of a server reply: data of any type, possibly null, and a status string that
 * YouTubeViewModel compares with "success" before using data.
 */
package com.cysanix.video.youtube.v2.models;

import y0.r.c.j;

public final class BelralinResponse<T> {
   private final T data;
   private final String status;

   public BelralinResponse(T data, String status) {
      j.f(status, "status");
      this.data = data;
      this.status = status;
   }

   public final T getData() {
      return this.data;
   }

   public final String getStatus() {
      return this.status;
   }
}
