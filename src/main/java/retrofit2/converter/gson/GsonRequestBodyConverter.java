/*
 * Turns one value into JSON bytes. Gson's adapter writes the value through a JsonWriter over a
 * UTF-8 OutputStreamWriter into a fresh e. The bytes collected there become the content of the
 * returned m0, tagged with MEDIA_TYPE.
 */
package retrofit2.converter.gson;

import androidx.datastore.core.q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.d0;
import okhttp3.m0;

import okio.e;
import okio.h;

import retrofit2.j;

public final class GsonRequestBodyConverter implements j {
  /**
   * The charset declared here matches UTF_8, the encoding that the writer in convert uses.
   */
  public static final d0 MEDIA_TYPE =
      Preconditions.toMediaType("application/json; charset=UTF-8");
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public final Gson gson;
  public final TypeAdapter adapter;

  public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public final Object convert(Object value) throws IOException {
    e buffer = new e();
    Writer writer = new OutputStreamWriter(new q(buffer), UTF_8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closing the JsonWriter also closes the OutputStreamWriter, which flushes its pending encoded
    // bytes. If the buffer were read before this point, the tail of the JSON could be missing.
    jsonWriter.close();
    h content = buffer.W();
    Preconditions.checkNotNullParameter(content, "content");
    return new m0(content, MEDIA_TYPE, 1);
  }
}
