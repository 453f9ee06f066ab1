package se.sr.repo.musicinfo.repository

import se.sr.repo.models.musicinfo.MusicInfoModel
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.RepositoryParams
import se.sr.repo.repository.base.StorageKey

/**
 * Requests information about current playing music info (continuous programs)
 */
interface ContinuousMusicInfoRepository : RepositoryInterface<List<MusicInfoModel>, ContinuousMusicInfoRepository.Params> {
    /**
     * Params for getting music info for a continuous channel
     *
     * @param maxAge Max age of the data
     * @param channelId Id of the channel
     */
    data class Params(val maxAge: Long, val channelId: Int) : RepositoryParams(StorageKey(channelId.toString()), refreshAtAge = maxAge)
}
