/*
 * Exposes R.styleable arrays as Java static fields through @JvmField, handing out the same array
 * objects rather than copies, so a write into one changes it for every view.
 */
package uk.co.taldavo.thehundred

/**
 * The attribute arrays of the app's custom views, as their constructors read them (each view's
 * declare-styleable in res/values/attrs.xml).
 */
object Styleables {
    @JvmField val fixtureFilterButton: IntArray = R.styleable.FixtureFilterButton
    @JvmField val moreMenuItemView: IntArray = R.styleable.MoreMenuItemView
    @JvmField val playItemView: IntArray = R.styleable.PlayItemView
    @JvmField val teamFontHighlightTextView: IntArray = R.styleable.TeamFontHighlightTextView
    @JvmField val teamHeaderTextView: IntArray = R.styleable.TeamHeaderTextView
}
