/*
 * Fetches the song list for a channel id from MusicRepository and returns its Resource unchanged,
 * so loading and error states come from the repository.
 */
package se.sr.android.usecases.music

import se.sr.domain.models.music.Song
import se.sr.android.repository.MusicRepository
import se.sr.android.util.Resource

class GetSongsForChannelUseCase(
    private val musicRepository: MusicRepository) {

    suspend operator fun invoke(channelId: Int): Resource<List<Song>> = musicRepository.getSongsForChannel(channelId)
}
