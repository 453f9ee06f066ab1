/*
 * Declares a single callback, isDisplayed, that takes no arguments and returns nothing.
 */
package se.sr.android.start.items.sections

interface Displayable {
    fun isDisplayed()
}
