package se.sr.repo.models.episodes

import se.sr.core.Modules
import se.sr.repo.stores.metadata.IMetaDataStore

object EpisodesCache {

    /**
     * Entries past this count are dropped from the front, oldest first.
     */
    private const val maxSize = 100

    private val cache = mutableListOf<LegacyOnDemandEpisode>()

    /** Fetch an episode from the cache.
     *
     * @param id The id of the episode to retrieve.
     *
     * @return The episode if it could be found, else null.
     */
    fun getEpisode(id: Int): LegacyEpisode? {
        // Lookup is a linear scan by id; a hit only starts the metadata refresh and returns the
        // episode at once, so fields may still change after return.
        val episode = cache.find { it.id == id }

        // Lazy so the store is only resolved when an episode is found; a miss never touches the
        // module lookup.
        val stores by lazy { Modules.require<IMetaDataStore>() }

        if (episode != null) {
            stores.applyMetaDataToEpisodeAsync(episode).blockingGet()
        }

        return episode
    }

    /** Updates the cache with episodes.
     *
     * @param episodes The episodes to add to the cache.
     */
    @Synchronized
    fun updateWith(episodes: List<LegacyOnDemandEpisode>) {
        for (episode in episodes) {
            // Eviction drops the oldest entry before each add, and only once the size is already
            // above the limit, so the list can hold up to maxSize plus one.
            if (cache.size > maxSize) {
                cache.removeAt(0)
            }

            // Make sure we don't have duplicates;
            var isReplaced = false
            // A duplicate id is removed and re-added at the end, so an updated episode counts as
            // newest for eviction.
            for (cachedEpisode in cache) {
                if (cachedEpisode.id == episode.id) {
                    val index = cache.indexOfFirst { it.id == episode.id }
                    cache.removeAt(index)
                    cache.add(episode)

                    isReplaced = true
                    break
                }
            }

            if (!isReplaced) {
                cache.add(episode)
            }
        }
    }

}
