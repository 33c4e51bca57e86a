/*
 * Reads one value from a t0 body. It skips a leading UTF8_BOM sequence if one is present, lets the
 * r adapter read from the source, and checks that nothing follows the value. The finally block
 * closes the body whether reading succeeds or throws.
 */
package retrofit2.converter.moshi;

import com.squareup.moshi.r;
import com.squareup.moshi.t;
import com.squareup.moshi.w;

import java.io.IOException;

import okhttp3.internal.http2.y;
import okhttp3.t0;

import okio.g;
import okio.h;

import retrofit2.j;

public final class MoshiResponseBodyConverter implements j {
  public static final h UTF8_BOM = y.g("EFBBBF");

  public final r adapter;

  public MoshiResponseBodyConverter(r adapter) {
    this.adapter = adapter;
  }

  @Override
  public final Object convert(Object value) throws IOException {
    t0 responseBody = (t0) value;
    g source = responseBody.m();
    try {
      // The prefix is matched at offset 0 only; the same bytes appearing later in the stream are
      // left in place and reach the reader.
      if (source.y(0, UTF8_BOM)) {
        source.g0(UTF8_BOM.a_2.length);
      }
      w reader = new w(source);
      Object result = adapter.a(reader);
      // 10 marks the end of the document; anything else means input is left over
      if (uk.co.taldavo.thehundred.R() != 10) {
        throw new t("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      responseBody.close();
    }
  }
}
