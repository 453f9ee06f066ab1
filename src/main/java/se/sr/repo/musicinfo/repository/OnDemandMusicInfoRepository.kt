package se.sr.repo.musicinfo.repository

import se.sr.repo.models.musicinfo.MusicInfoModel
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.RepositoryParams
import se.sr.repo.repository.base.StorageKey

/**
 * Requests information about current playing music info (on demand programs)
 */
interface OnDemandMusicInfoRepository : RepositoryInterface<List<MusicInfoModel>, OnDemandMusicInfoRepository.Params> {
    /**
     * Params for getting music info for given on demand episode
     *
     * @param maxAge Max age of the data
     * @param episodeId Id of the on demand episode
     */
    data class Params(val maxAge: Long, val episodeId: Int) : RepositoryParams(StorageKey(episodeId.toString()), refreshAtAge = maxAge)
}
