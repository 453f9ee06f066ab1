/*
 * Declares one operation that places episodes on a view.
 */
package se.sr.android.episodes.page

interface IEpisodeRecommendationsPresenter {
    fun setEpisodesOnView()
}
