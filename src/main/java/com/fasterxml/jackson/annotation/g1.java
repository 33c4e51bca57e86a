/*
 * Static helpers with no instances; apart from the mutable c_2 field, each works only from its
 * arguments and the device's default locale.
 */
package com.fasterxml.jackson.annotation;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Small helpers the app's date and list code calls under this short name: ordinal suffixes, date
 * formatting and array membership.
 */
public final class g1 {
    private g1() {
    }

    /**
     * The English ordinal suffix of a number: 1 "st", 2 "nd", 3 "rd", and "th" for the rest,
     * including 11, 12 and 13.
     */
    public static String v0(int number) {
        // Taking the last two digits decides the teen case: 112 gives 12 and "th", 122 gives 22
        // and "nd", and the absolute value makes -1 give "st".
        int lastTwo = Math.abs(number) % 100;
        if (lastTwo >= 11 && lastTwo <= 13) {
            return "th";
        }
        switch (lastTwo % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /** The date-time written with the given pattern in the device's language. */
    public static String N(LocalDateTime dateTime, String pattern) {
        // The locale is read on each call, so a language change shows on the next format; an
        // invalid pattern throws IllegalArgumentException.
        return dateTime.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()));
    }

    /** Whether the array holds an element equal to the given one. */
    public static boolean j0(Object element, Object[] array) {
        // Membership uses equals, and a null element matches a null entry.
        return kotlin.collections.ArraysKt.contains(array, element);
    }

    /** The date-time placed in the given zone. */
    public static ZonedDateTime w(LocalDateTime dateTime, ZoneId zone) {
        // For a local time in a daylight-saving gap, atZone moves it forward by the gap's length;
        // in an overlap it takes the earlier offset.
        return dateTime.atZone(zone);
    }

    /** Natural order of comparable values: the base comparator of the ticket and list sorts. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final java.util.Comparator b_2 = (java.util.Comparator) java.util.Comparator.naturalOrder();

    /**
     * The list with each element that matches predicate replaced by element, in place; the others
     * are kept as they are (a new list: the given one is not changed).
     */
    public static <T> java.util.List<T> p0(T element, java.util.List<? extends T> list, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        // Presizing to the input's size avoids regrowth; the predicate runs once per element in
        // list order, and an empty list gives an empty result.
        java.util.ArrayList<T> result = new java.util.ArrayList<>(list.size());
        for (T item : list) {
            result.add(predicate.invoke(item) ? element : item);
        }
        return result;
    }

    /**
     * The app's image adapter (the Coil loader of the images module) that map pins and overlays
     * are fetched with; null until it is set up.
     */
    public static com.cysanix.images.coil.CoilImageLoader c_2;
}
