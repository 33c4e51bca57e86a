/*
 * Short-named entry points that forward straight to Preconditions and keep its messages and
 * exceptions.
 */
package com.cysanix.bridge.ui.compose.blocks;

/**
 * The short names under which part of the compiled code calls {@link Preconditions}.
 */
public final class v {
    private v() {
    }

    public static void Q(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }

    public static boolean u(Object first, Object second) {
        return Preconditions.areEqual(first, second);
    }

    /**
     * Throws with the message "<expression> must not be null".
     */
    public static void P(Object value, String expression) {
        Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static void l(com.pl.library.fdp.core.view.MarkdownView view, com.pl.library.fdp.widgets.data.entities.WidgetText text) {
        Preconditions.bindMarkdown(view, text);
    }

    public static void F(android.widget.TextView view, com.pl.library.fdp.widgets.data.entities.WidgetText text) {
        Preconditions.bindText(view, text);
    }

    /**
     * Always throws, as the lateinit check does.
     */
    public static void R1(String name) {
        Preconditions.throwUninitializedPropertyAccessException(name);
    }
}
