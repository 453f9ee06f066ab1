/*
 * Models a saved-episode list in two shapes: one carries its episodes and the other carries only a
 * count, and both share the header fields that toString prints.
 */
package se.sr.repo.models.savedepisodes

import java.util.Date

sealed class SavedEpisodesList {

    abstract val name: String
    abstract val id: Int
    abstract val touched: Date
    abstract val numberOfEpisodes: Int

    /**
     * numberOfEpisodes defaults to episodes.size but can be passed in, so it may differ from the
     * list's real length.
     */
    class SavedEpisodesListWithEpisodes constructor(
        override val name: String,
        override val id: Int,
        override val touched: Date = Date(),
        val episodes: List<SavedEpisode>,
        override val numberOfEpisodes: Int = episodes.size
    ) : SavedEpisodesList()

    class SavedEpisodesListWithoutEpisodes constructor(
        override val name: String,
        override val id: Int,
        override val touched: Date,
        override val numberOfEpisodes: Int,
    ) : SavedEpisodesList()

    override fun toString(): String {
        return "$name[$id] created on $touched with $numberOfEpisodes episodes"
    }

}
