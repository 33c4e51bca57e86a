/*
 * Writes one value: the stored r adapter writes it through an x writer into a fresh e. That e's
 * bytes become the content of the returned m0, tagged with the JSON media type.
 */
package retrofit2.converter.moshi;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.squareup.moshi.r;
import com.squareup.moshi.x;

import java.io.IOException;

import okhttp3.d0;
import okhttp3.m0;

import okio.e;
import okio.h;

import retrofit2.j;

public final class MoshiRequestBodyConverter implements j {
  /**
   * This is the same media type string the Gson request side uses.
   */
  public static final d0 MEDIA_TYPE =
      Preconditions.toMediaType("application/json; charset=UTF-8");

  public final r adapter;

  public MoshiRequestBodyConverter(r adapter) {
    this.adapter = adapter;
  }

  @Override
  public final Object convert(Object value) throws IOException {
    e buffer = new e();
    x writer = new x(buffer);
    adapter.d(writer, value);
    h content = buffer.W();
    Preconditions.checkNotNullParameter(content, "content");
    return new m0(content, MEDIA_TYPE, 1);
  }
}
