/*
 * One-shot view commands: open the episode menu or expand the read-more text.
 */
package se.sr.android.news.episode.page.model

sealed class NewsArticleAction {
    data class ShowEpisodeMenu(val show: Boolean) : NewsArticleAction()
    data class ExpandReadMore(val expand: Boolean) : NewsArticleAction()
}
