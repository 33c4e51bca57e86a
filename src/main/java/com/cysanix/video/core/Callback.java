/*
 * Two-outcome callback: failure gets an Exception, success gets a Result of T.
 */
package com.cysanix.video.core;

public abstract class Callback<T> {
   public abstract void failure(Exception exception);

   public abstract void success(Result<? extends T> result);
}
