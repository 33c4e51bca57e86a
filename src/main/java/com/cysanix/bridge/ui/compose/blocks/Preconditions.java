/*
 * Null, equality and state checks that throw the standard JVM exceptions, with many alias names
 * funnelling into a few checks. It also has helpers that bind a widget's text, markdown or image
 * to an Android view. Each bind helper hides the view when that widget part is disabled; otherwise
 * it shows the view, fills it and applies the style. So a reused view always gets its visibility
 * reset, but it keeps any colour an earlier bind set.
 */
package com.cysanix.bridge.ui.compose.blocks;

/**
 * The null, equality and state checks that the compiled code calls: parameters and platform
 * values that must not be null, lateinit properties read before they are set, and Hilt's
 * argument and state checks.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Two nulls are equal, and a null never equals a non-null; otherwise first.equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Returns the value so the check can wrap an expression; a null throws NullPointerException
     * with no message.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * The message names the parameter: name "text" gives "Parameter specified as non-null is null:
     * parameter text".
     */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /**
     * An alias, like the three methods after it; all throw the same message.
     */
    public static void checkNotNullParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireNonNullParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /**
     * The message is the expression text followed by " must not be null".
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /**
     * A failed check throws IllegalArgumentException here and IllegalStateException in checkState,
     * each carrying the given message.
     */
    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Always throws, naming the property in the message.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /**
     * An alias, as is throwUninitialized.
     */
    public static void throwUninitializedProperty(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    /** The text {@code prefix} followed by {@code value}. */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    /**
     * A short alias of checkNotNullParameter; u below is an alias of areEqual.
     */
    public static void Q(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static boolean u(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * Shows a widget text as rendered markdown in the text's style; a disabled text hides the
     * view.
     */
    public static void bindMarkdown(com.pl.library.fdp.core.view.MarkdownView view, com.pl.library.fdp.widgets.data.entities.WidgetText text) {
        // The view is made visible again before filling, so a view hidden by an earlier disabled
        // bind reappears.
        if (!text.getEnabled()) {
            view.setVisibility(android.view.View.GONE);
            return;
        }
        view.setVisibility(android.view.View.VISIBLE);
        view.loadMarkdown(text.getData());
        applyWidgetStyle(view, text.getStyle());
    }

    public static void setMarkdownText(com.pl.library.fdp.core.view.MarkdownView view, com.pl.library.fdp.widgets.data.entities.WidgetText text) {
        bindMarkdown(view, text);
    }

    /**
     * Shows a widget text as plain text in the text's style; a disabled text hides the view.
     */
    public static void bindText(android.widget.TextView view, com.pl.library.fdp.widgets.data.entities.WidgetText text) {
        if (!text.getEnabled()) {
            view.setVisibility(android.view.View.GONE);
            return;
        }
        view.setVisibility(android.view.View.VISIBLE);
        view.setText(text.getData());
        applyWidgetStyle(view, text.getStyle());
    }

    /**
     * MaterialButton is a TextView, so buttons take the plain-text path and its style.
     */
    public static void setButtonText(com.google.android.material.button.MaterialButton button, com.pl.library.fdp.widgets.data.entities.WidgetText text) {
        bindText(button, text);
    }

    /**
     * The font size is in sp; an empty colour (the service's "inherit") or one Android cannot
     * parse keeps the layout's colour.
     */
    private static void applyWidgetStyle(android.widget.TextView view, com.pl.library.fdp.widgets.data.entities.WidgetStyle style) {
        // The font size is always applied, but a colour only when it parses, so nothing clears a
        // colour left by an earlier bind.
        view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, style.getFontSize());
        Integer textColor = parseWidgetColor(style.getColor());
        if (textColor != null) {
            view.setTextColor(textColor);
        }
        Integer backgroundColor = parseWidgetColor(style.getBackgroundColor());
        if (backgroundColor != null) {
            view.setBackgroundColor(backgroundColor);
        }
    }

    private static Integer parseWidgetColor(String color) {
        if (color.isEmpty()) {
            return null;
        }
        try {
            // Accepts forms such as #RRGGBB or #AARRGGBB; for example, #FF0000 gives opaque red.
            return android.graphics.Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Loads a widget image from its url at the given size; callback runs once it has loaded. A
     * disabled image hides the view and runs callback straight away, since there is nothing to
     * wait for.
     */
    public static void loadImage(android.widget.ImageView view, com.pl.library.fdp.services.images.ImageLoader imageLoader, com.pl.library.fdp.widgets.data.entities.WidgetImage image, int width, int height, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        if (!image.getEnabled()) {
            view.setVisibility(android.view.View.GONE);
            // Runs synchronously, before this method returns.
            callback.invoke();
            return;
        }
        view.setVisibility(android.view.View.VISIBLE);
        // The loader receives the callback and decides when to run it.
        imageLoader.loadImage(view, android.net.Uri.parse(image.getData().getUrl()), width, height, callback);
    }

    /** The link of a call to action, or null when the widget gives none. */
    public static android.net.Uri parseUriOrNull(String url) {
        // Whitespace-only text counts as no link; any other text becomes a Uri, since Uri.parse
        // does not check it.
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        return android.net.Uri.parse(url);
    }
}
