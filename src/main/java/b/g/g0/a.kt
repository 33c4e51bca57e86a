@file:JvmName("a")

package b.g.g0

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * This date written with [pattern] (a SimpleDateFormat pattern) in [locale], or in the device's
 * locale when none is given; e.g. "EEE d/M" gives "Mon 3/6".
 */
@JvmOverloads
fun Date.k0(pattern: String, locale: Locale? = null): String =
    SimpleDateFormat(pattern, locale ?: Locale.getDefault()).format(this)
