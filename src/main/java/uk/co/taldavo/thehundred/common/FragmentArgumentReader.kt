/*
 * Reads one WebViewFragment argument, chosen by readKind, on each invocation. Because it is a ()
 * -> T, the read happens only when called, not when the reader is built.
 */
package uk.co.taldavo.thehundred.common

class FragmentArgumentReader<T>(
    private val fragment: WebViewFragment,
    private val readKind: ValueReadKind
) : () -> T {

    enum class ValueReadKind {
        Destination,
        Url,
        Title
    }

    override fun invoke(): T {
        // The cast to T is unchecked, so a reader declared with the wrong T fails only where the
        // caller uses the value.
        @Suppress("UNCHECKED_CAST")
        return when (readKind) {
            // Yields null when the key is absent or holds something other than a
            // WebViewDestination.
            ValueReadKind.Destination -> fragment.arguments?.getSerializable("DESTINATION_KEY") as? WebViewDestination as T
            ValueReadKind.Url -> readStringArgument() as T
            ValueReadKind.Title -> readStringArgument() as T
        }
    }

    /**
     * A missing title gives null. A missing URL makes requireNotNull throw
     * IllegalArgumentException.
     */
    private fun readStringArgument(): String? =
        when (readKind) {
            ValueReadKind.Title -> fragment.arguments?.getString("TITLE_KEY")
            else -> requireNotNull(fragment.arguments?.getString("URL_KEY"))
        }
}
