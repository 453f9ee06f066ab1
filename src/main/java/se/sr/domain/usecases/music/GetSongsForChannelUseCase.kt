/*
 * Fetches the songs for a channel from the music repository, passing its Resource result through
 * unchanged.
 */
package se.sr.domain.usecases.music

import se.sr.domain.models.music.Song
import se.sr.domain.repository.MusicRepository
import se.sr.domain.util.Resource

class GetSongsForChannelUseCase(private val musicRepository: MusicRepository) {
    suspend operator fun invoke(channelId: Int): Resource<List<Song>> {
        return musicRepository.getSongsForChannel(channelId)
    }
}
