// The short name under which the compiled code calls two small outlined helpers (not a SQLite
// class): appending four strings to a builder, and a fresh random id.
package androidx.sqlite.db.framework;

import java.util.UUID;

public final class d {
    private d() {
    }

    /** Appends the four strings to the builder, in order. */
    public static void w(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** A new random UUID as text; the argument is the name of the checked expression. */
    public static String n(String expression) {
        return UUID.randomUUID().toString();
    }
}
