/*
 * Fetches what is playing on a channel right now through getSongRightNowForChannel, still as a
 * Resource-wrapped list of songs.
 */
package se.sr.android.usecases.music

import se.sr.domain.models.music.Song
import se.sr.android.repository.MusicRepository
import se.sr.android.util.Resource

class GetSongsLiveForChannelUseCase(
    private val musicRepository: MusicRepository) {

    suspend operator fun invoke(channelId: Int): Resource<List<Song>> = musicRepository.getSongRightNowForChannel(channelId)
}
