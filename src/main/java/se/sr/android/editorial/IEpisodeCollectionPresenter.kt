/*
 * Lifecycle and analytics hooks that an episode collection presenter adds on top of pagination
 * callbacks.
 */
package se.sr.android.editorial

import se.sr.android.episodes.pagination.IPaginationDataPresenter

interface IEpisodeCollectionPresenter:IPaginationDataPresenter{
    fun onCreate()
    fun onDestroy()
    fun onResume()
    fun sendScreenEvent()
}
