/*
 * Defines episode page actions, each carrying a flag: toggle the episode menu or read-more
 * expansion.
 */
package se.sr.android.episodes.page.model

sealed class EpisodePageAction {
    data class ShowEpisodeMenu(val show: Boolean) : EpisodePageAction()
    data class ExpandReadMore(val expand: Boolean) : EpisodePageAction()
}
