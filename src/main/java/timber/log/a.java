/*
 * Fans each logging call out to every tree held in c.c, in array order, giving each tree a fresh
 * copy of the arguments. a, b, c, e and h each forward to the same method on every tree. f is not
 * called by any of these forwards and throws AssertionError if it is reached.
 */
package timber.log;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.Arrays;

/**
 * A {@link b tree} that broadcasts all method calls to all planted {@link b trees} in
 * order.
 */
public final class a extends b {

    @Override
    public final void a(String message, Object... args) {
        Preconditions.checkNotNullParameter(args, "args");
        // Reading the volatile array once gives a snapshot: if c.c is replaced during the loop,
        // this call still walks the old array. The initial empty array makes the call a no-op.
        b[] trees = c.c;
        for (b tree : trees) {
            // Each tree gets its own copy of args, so a tree that changes its array cannot alter
            // what the next tree receives.
            tree.a(message, Arrays.copyOf(args, args.length) );
        }
    }

    @Override
    public final void b(String message, Object... args) {
        Preconditions.checkNotNullParameter(args, "args");
        b[] trees = c.c;
        for (b tree : trees) {
            tree.b(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void c(Throwable t) {
        b[] trees = c.c;
        for (b tree : trees) {
            tree.c(t);
        }
    }

    @Override
    public final void e(String message, Object... args) {
        Preconditions.checkNotNullParameter(args, "args");
        b[] trees = c.c;
        for (b tree : trees) {
            tree.e(message, Arrays.copyOf(args, args.length) );
        }
    }

    @Override
    public final void f(int priority, Throwable t, String message) {
        Preconditions.checkNotNullParameter(message, "message");
        throw new AssertionError();
    }

    @Override
    public final void h(String message, Object... args) {
        Preconditions.checkNotNullParameter(args, "args");
        b[] trees = c.c;
        for (b tree : trees) {
            tree.h(message, Arrays.copyOf(args, args.length));
        }
    }

}
