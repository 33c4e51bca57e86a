/*
 * Both overriding methods ask the stored Gson for the TypeAdapter that matches the reflected type,
 * then pass the Gson and that adapter on together. b wraps them in the imported a class, and a
 * wraps them in GsonRequestBodyConverter. Neither method uses the annotations or the d argument.
 */
package retrofit2.converter.gson;

import com.fasterxml.jackson.core.type.d;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.i;
import retrofit2.j;

/**
 * A {@linkplain i factory} which uses Gson for conversion.
 */
public final class GsonConverterFactory extends i {


  /**
   * Every object that either method creates receives this Gson, together with the adapter it
   * produced.
   */
  public final Gson gson;

  public GsonConverterFactory(Gson gson) {
    this.gson = gson;
  }

  @Override
  public final j b(
      Type type, Annotation[] annotations, d retrofit) {
    TypeToken typeToken = TypeToken.get(type);
    Gson g = this.gson;
    TypeAdapter adapter = g.getAdapter(typeToken);
    return new com.jakewharton.retrofit2.converter.kotlinx.serialization.a(g, adapter);
  }

  @Override
  public final j a(
      Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, d retrofit) {
    TypeToken typeToken = TypeToken.get(type);
    Gson g = this.gson;
    TypeAdapter adapter = g.getAdapter(typeToken);
    return new GsonRequestBodyConverter(g, adapter);
  }
}
