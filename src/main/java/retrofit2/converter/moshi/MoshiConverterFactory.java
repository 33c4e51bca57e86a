/*
 * Both methods first reduce the annotations to those whose type carries u, then pass the type and
 * that set to moshi.b. b wraps the result in MoshiResponseBodyConverter and a wraps it in
 * MoshiRequestBodyConverter, so the two sides share the same lookup and differ only in which
 * annotations they filter and which wrapper they return.
 */
package retrofit2.converter.moshi;

import com.fasterxml.jackson.core.type.d;
import com.squareup.moshi.h0;
import com.squareup.moshi.r;
import com.squareup.moshi.u;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import retrofit2.i;
import retrofit2.j;

/**
 * A {@linkplain i factory} which uses Moshi for conversion.
 */
public final class MoshiConverterFactory extends i {


  public final h0 moshi;

  public MoshiConverterFactory(h0 moshi) {
    this.moshi = moshi;
  }

  @Override
  public final j b(
      Type type, Annotation[] annotations, d retrofit) {
    Set qualifiers = c(annotations);
    r adapter = this.moshi.b(type, qualifiers, null);
    return new MoshiResponseBodyConverter(adapter);
  }

  @Override
  public final j a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, d retrofit) {
    // Only the parameter's own annotations are filtered; methodAnnotations play no part in
    // choosing the adapter.
    Set qualifiers = c(parameterAnnotations);
    r adapter = this.moshi.b(type, qualifiers, null);
    return new MoshiRequestBodyConverter(adapter);
  }

  // Keeps only the annotations whose own type carries the qualifier marker annotation.
  public static Set c(Annotation[] annotations) {
    // result stays null until the first match, so an empty or match-free array returns the shared
    // empty set without allocating. LinkedHashSet keeps the first-seen order. For example, [@Q1,
    // @Plain, @Q2] with Q1 and Q2 marked yields the unmodifiable set {@Q1, @Q2}.
    Set result = null;
    for (Annotation annotation : annotations) {
      if (annotation.annotationType().isAnnotationPresent(u.class)) {
        if (result == null) result = new LinkedHashSet();
        result.add(annotation);
      }
    }
    return result != null ? Collections.unmodifiableSet(result) : Collections.emptySet();
  }
}
