package se.sr.android.repository

import T3.f_2

/**
 * Download status for one episode or for several.
 */
interface DownloadStatusRepository {
    fun getDownloadStatusForEpisode(episodeId: Int): f_2

    fun getDownloadStatusForEpisodes(episodeIdList: List<Int>): f_2
}
