package se.sr.domain.usecases.program

import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.repository.ProgramRepository
import se.sr.domain.util.isSuccessOrNull

/**
 * Returns the relevant cover image URL for a [PlaylistItem]
 *
 * For channels and articles, this is simply the playlist item's image url, but for episodes, it is the image url of the episode's program.
 * This requires fetching the program by the program id, which is what this use case does.
 *
 * @param playlistItem A [PlaylistItem] to get the relevant cover image for
 * @return An image url to use as the cover image cover for the [PlaylistItem]
 */
class GetCoverImageUseCase(
    private val programRepository: ProgramRepository
) {
    suspend operator fun invoke(playlistItem: PlaylistItem): String? {
        // Exhaustive over the sealed item types; channels and articles return their own imageUrl,
        // which may be null.
        return when (playlistItem) {
            is PlaylistItem.LivePlaylistItem.Channel -> playlistItem.imageUrl
            is PlaylistItem.OnDemandPlaylistItem.Article -> playlistItem.imageUrl
            is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                // An episode's own programImageUrl wins and avoids a fetch; otherwise the program
                // is loaded by programId.
                playlistItem.programImageUrl ?: playlistItem.programId?.let {
                    // A failed program fetch yields null here, so the episode's own imageUrl is
                    // the final fallback rather than an error.
                    programRepository.getProgram(it).isSuccessOrNull()?.imageUrl?.toString()
                } ?: playlistItem.imageUrl
            }
        }
    }
}
