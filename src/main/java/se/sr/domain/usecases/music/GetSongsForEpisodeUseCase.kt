/*
 * Fetches the songs listed for one episode, passing the music repository's Resource result through
 * unchanged.
 */
package se.sr.domain.usecases.music

import se.sr.domain.models.music.Song
import se.sr.domain.repository.MusicRepository
import se.sr.domain.util.Resource

class GetSongsForEpisodeUseCase(private val musicRepository: MusicRepository) {
    suspend operator fun invoke(episodeId: Int): Resource<List<Song>> {
        return musicRepository.getSongsForEpisode(episodeId)
    }
}
