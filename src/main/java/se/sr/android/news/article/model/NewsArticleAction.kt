/*
 * Sealed article actions; its one case says whether to show the episode menu.
 */
package se.sr.android.news.article.model

sealed class NewsArticleAction {
    data class ShowEpisodeMenu(val show: Boolean) : NewsArticleAction()
}
