/*
 * Fixed set of start page top tabs, each with a Swedish name and an order value from 0 to 3.
 */
package se.sr.android.models.start

sealed class StartPageTopTab(val name: String, val order: Int) {
    data object News : StartPageTopTab("Nyheter", 0)
    data object Podcasts : StartPageTopTab("Poddar", 1)
    data object Channels : StartPageTopTab("Kanaler", 2)
    data object Sport : StartPageTopTab("Sport", 3)
}
