/*
 * Presenter contract for an episode group: pagination callbacks plus a screen-view analytics
 * event.
 */
package se.sr.android.episodes

import se.sr.android.episodes.pagination.IPaginationDataPresenter

interface IEpisodeGroupPresenter : IPaginationDataPresenter {

  fun sendAnalyticalScreenEvent()
}
