/*
 * Screen names kept as constants, so each screen is always spelled the same.
 */
package se.sr.core.messages.analytics.firebase

object ScreenNames {

    const val HOME = "hem"
    const val LIVE = "direkt"
    const val EPISODE = "programavsnitt"
    const val ARTICLE = "artikel"
    const val MY_PAGE = "min sida"
}
