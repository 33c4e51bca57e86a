/*
 * Holds one value of type T, set once at construction.
 */
package com.cysanix.video.core;

public final class Result<T> {
   private final T data;

   public Result(T data) {
      this.data = data;
   }

   public final T getData() {
      return this.data;
   }
}
