/*
 * Wraps an HttpURLConnection so callers can describe a failed response, including its error body,
 * through c and release the connection through close.
 */
package com.airbnb.lottie.network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class a implements Closeable {
  public final HttpURLConnection a;

  public a(HttpURLConnection connection) {
    this.a = connection;
  }

  /** Returns a description of the failed request, or null when the response code is 2xx. */
  public final String c() {
    boolean successful;
    try {
      // Integer division keeps only the hundreds digit: 204 gives 2 and counts as success, while
      // 404 gives 4; an IOException also counts as failure.
      successful = a.getResponseCode() / 100 == 2;
    } catch (IOException e) {
      successful = false;
    }
    if (!successful) {
      try {
        String prefix = "Unable to fetch " + a.getURL() + ". Failed with " + a.getResponseCode() + "\n";
        InputStream errorStream = a.getErrorStream();
        if (errorStream == null) {
          return prefix;
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder error = new StringBuilder();
        try {
          String line;
          while ((line = reader.readLine()) != null) {
            error.append(line);
            // readLine strips line breaks, so each line gets its newline back.
            error.append('\n');
          }
        } finally {
          try {
            reader.close();
          } catch (Exception ignored) {
          }
        }
        return prefix + error.toString();
      } catch (IOException e) {
        // Reading the code, URL or error body can throw here; the message of that exception is
        // returned instead, and that message may be null.
        com.airbnb.lottie.utils.Logger.warning("get error failed ", e);
        return e.getMessage();
      }
    }
    return null;
  }

  @Override
  public final void close() {
    a.disconnect();
  }
}
