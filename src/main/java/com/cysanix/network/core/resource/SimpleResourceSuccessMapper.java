package com.cysanix.network.core.resource;

import v0.b.s.d;

/**
 * Shared stateless mapper that wraps any value in a success Resource; the single raw-typed
 * instance serves every T.
 */
public final class SimpleResourceSuccessMapper<T> implements d<T, Resource<T>>
{
   public static final SimpleResourceSuccessMapper INSTANCE = new SimpleResourceSuccessMapper<>();

   @Override
   public final Resource<T> apply(T it) {
      return Resource.Companion.success(it);
   }
}
