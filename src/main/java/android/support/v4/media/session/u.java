/*
 * A plain carrier of three objects, set once in the constructor and never changed. The fields are
 * public, final and typed Object, so every reader casts them to the type it expects.
 */
package android.support.v4.media.session;

/**
 * Holder of three collaborators that the code reads back by field: for the FDP data access
 * objects the database (c_2), the entity insertion adapter (d_2) and a helper (f: the consent type
 * converter or the shared delete statement); for the placement fetch the widget service (c_2) and
 * the placement mapper (d_2).
 */
public class u {
    public final Object c_2;
    public final Object d_2;
    public final Object f;

    public u(Object c2, Object d2, Object f) {
        this.c_2 = c2;
        this.d_2 = d2;
        this.f = f;
    }
}
