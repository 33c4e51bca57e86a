/*
 * Starts from a ComponentRegistry's five lists, each converted by u.H1 into an ArrayList. It then
 * lets callers append fetcher and mapper entries, each pairing a component with the Class it
 * handles.
 */
package coil;

import java.util.ArrayList;

import kotlin.collections.u;

public final class RequestComponentsBuilder {
   public final ArrayList fetchers;
   public final ArrayList requestInterceptors;
   public final ArrayList mappers;
   public final ArrayList decoders;
   public final ArrayList keyers;

    public RequestComponentsBuilder(ComponentRegistry registry) {
        // Registry fields map in the order a→interceptors, b→mappers, c→keyers, d→fetchers,
        // e→decoders. This differs from the order the fields are declared here.
        requestInterceptors = u.H1(registry.a);
        mappers = u.H1(registry.b);
        keyers = u.H1(registry.c);
        fetchers = u.H1(registry.d);
        decoders = u.H1(registry.e);
    }

    /**
     * Appends a (fetcher, type) pair at the end. Duplicates are not checked, and earlier entries
     * keep their place.
     */
    public final void addFetcher(coil.fetch.f fetcher, Class type) {
        fetchers.add(new kotlin.j(fetcher, type));
    }

    public final void addMapper(coil.map.a mapper, Class type) {
        mappers.add(new kotlin.j(mapper, type));
    }
}
