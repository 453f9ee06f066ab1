/*
 * Fetches the songs for an episode id from MusicRepository and returns the repository's Resource
 * unchanged.
 */
package se.sr.android.usecases.music

import se.sr.domain.models.music.Song
import se.sr.android.repository.MusicRepository
import se.sr.android.util.Resource

class GetSongsForEpisodeUseCase(
    private val musicRepository: MusicRepository) {

    suspend operator fun invoke(episodeId: Int): Resource<List<Song>> = musicRepository.getSongsForEpisode(episodeId)
}
