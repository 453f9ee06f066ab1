package se.sr.android.news.start.items.sections

/**
 * Lets a list item react when it is shown, through isDisplayed.
 */
interface Displayable {
    fun isDisplayed()
}
