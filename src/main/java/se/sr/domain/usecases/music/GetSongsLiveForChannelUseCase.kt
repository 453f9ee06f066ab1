/*
 * Fetches the song playing right now on a channel; the result is still a Resource holding a list
 * of songs.
 */
package se.sr.domain.usecases.music

import se.sr.domain.models.music.Song
import se.sr.domain.repository.MusicRepository
import se.sr.domain.util.Resource

class GetSongsLiveForChannelUseCase(private val musicRepository: MusicRepository) {
    suspend operator fun invoke(channelId: Int): Resource<List<Song>> {
        return musicRepository.getSongRightNowForChannel(channelId)
    }
}
