/*
 * Stateless function wrapping any value in Resource.Companion.success; SimpleResource uses the
 * shared raw INSTANCE for every type.
 */
package com.cysanix.network.core.resource;

import io.reactivex.functions.Function;

public final class SimpleResourceSuccessMapper<T> implements Function<T, Resource<T>>
{
   public static final SimpleResourceSuccessMapper INSTANCE = new SimpleResourceSuccessMapper<>();

   @Override
   public final Resource<T> apply(T it) {
      return Resource.Companion.success(it);
   }
}
