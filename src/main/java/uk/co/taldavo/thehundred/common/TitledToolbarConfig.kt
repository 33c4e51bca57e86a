package uk.co.taldavo.thehundred.common

/**
 * The titled toolbar (title over a black header, see [SnackbarEvent.bindToolbar]) under the
 * names and named arguments its Kotlin callers use: [expanded] opens the app bar,
 * [liftOnScroll] blocks its scrolling.
 */
fun TitledToolbarConfig(
    titleText: String,
    expanded: Boolean = true,
    liftOnScroll: Boolean = false
): SnackbarEvent = SnackbarEvent(titleText, expanded, liftOnScroll)

/** The defaults-mask form (bit 2 set: expanded), as in [SnackbarEvent]'s own constructor. */
fun TitledToolbarConfig(titleText: String, defaultsMask: Int): SnackbarEvent = SnackbarEvent(titleText, defaultsMask)

/** See [TitledToolbarConfig]. */
fun TitleToolbarConfig(
    titleText: String,
    expanded: Boolean = true,
    liftOnScroll: Boolean = false
): SnackbarEvent = SnackbarEvent(titleText, expanded, liftOnScroll)
