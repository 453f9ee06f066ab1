/*
 * Alias strings that identify the news, local and sport web pages.
 */
package se.sr.android.web.news

object NewsSettings {
    const val NEWS_WEB_ALIAS = "NEWS_WEB"
    const val LOCAL_WEB_ALIAS = "LOCAL_WEB"
    const val SPORT_WEB_ALIAS = "SPORT_WEB"
}
