/*
 * Base logger in which the level methods all feed g: a logs at DEBUG, b at ERROR, c at ERROR from
 * a throwable alone, e at INFO and h at WARN. g assembles the final text and hands it to the
 * abstract f, which each subclass implements to emit it.
 */
package timber.log;

import android.util.Log;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

public abstract class b extends Object {

    /**
     * Per-thread tag slot; g removes any value on every call, so a tag never carries over into a
     * later call on the same thread.
     */
    public final ThreadLocal a = new ThreadLocal();


    /**
     * Renders the full printStackTrace output, including causes, into a string. 256 is only the
     * starting capacity; the writer grows as needed.
     */
    public static String d(Throwable t) {
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        t.printStackTrace(pw);
        pw.flush();
        String stackTrace = sw.toString();
        Preconditions.checkNotNullExpressionValue(stackTrace, "sw.toString()");
        return stackTrace;
    }

    public void a(String message, Object... args) {
        Preconditions.checkNotNullParameter(args, "args");
        this.g(Log.DEBUG, (Throwable) null, message, Arrays.copyOf(args, args.length) );
    }

    public void b(String message, Object... args) {
        Preconditions.checkNotNullParameter(args, "args");
        this.g(Log.ERROR, (Throwable) null, message, Arrays.copyOf(args, args.length));
    }

    public void c(Throwable t) {
        // Passing a null message makes g use the stack trace alone as the text.
        this.g(Log.ERROR, t, (String) null);
    }

    public void e(String message, Object... args) {
        Preconditions.checkNotNullParameter(args, "args");
        this.g(Log.INFO, (Throwable) null, message, Arrays.copyOf(args, args.length) );
    }

    public abstract void f(int priority, Throwable t, String message);

    // Builds the final text from the message, its arguments and the stack trace, then passes it to f.
    public final void g(int priority, Throwable t, String message, Object... args) {
        String tag = (String) this.a.get();
        if (tag != null) {
            this.a.remove();
        }

        // A null or empty message with no throwable logs nothing at all. With a throwable, the
        // text becomes just its trace.
        if (message == null || message.length() == 0) {
            if (t == null) {

                return;
            }

            message = d(t);
        }
        else {
            // Formatting runs only when arguments are given, so a lone "100%" is logged as
            // written. With arguments, g(INFO, null, "%d items", 3) gives "3 items".
            if (args.length != 0) {
                Preconditions.checkNotNullParameter(message, "message");
                Object[] formatArgs = Arrays.copyOf(args, args.length);
                message = String.format(message, Arrays.copyOf(formatArgs, formatArgs.length));
                Preconditions.checkNotNullExpressionValue(message, "java.lang.String.format(this, *args)");
            }

            if (t != null) {
                message = message + "\n" + d(t);
            }
        }

        this.f(priority, t, message);
    }

    public void h(String message, Object... args) {
        Preconditions.checkNotNullParameter(args, "args");
        this.g(Log.WARN, (Throwable) null, message, Arrays.copyOf(args, args.length) );
    }

}
