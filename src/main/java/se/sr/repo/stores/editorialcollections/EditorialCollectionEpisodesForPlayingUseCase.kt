/*
 * Builds a list of playable episodes from an editorial collection, starting near a given position.
 * getEpisodes fetches two consecutive pages through the collections module that Modules supplies,
 * and zips the two results together. fetchPage turns every page result into an Outcome, so a
 * failed or out-of-range page never makes the zipped Single fail. The episodes from whichever
 * pages succeeded are joined in page order.
 */
package se.sr.repo.stores.editorialcollections

import io.reactivex.rxjava3.core.Single

import se.sr.core.Modules
import se.sr.core.utils.Outcome
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.utils.FirebaseRemoteConfig

class EditorialCollectionEpisodesForPlayingUseCase {

    companion object {
        private const val PAGINATION_SIZE = 20
    }

    private val editorialCollectionModule by lazy {
        Modules.require<IEditorialCollectionsModule>()
    }

    private val firebaseRemoteConfig by lazy { Modules.require<FirebaseRemoteConfig>() }

    /**
     * Takes only the first emission of the module's stream, and turns any error into an
     * Outcome.Error, including the error from an empty stream.
     */
    private fun fetchPage(page: Int, collectionId: Int) =
            editorialCollectionModule.getEpisodes(firebaseRemoteConfig.personalizeTheme,
                    collectionId, PAGINATION_SIZE, page)
                    .map { response ->
                        when (response.pagination.totalPages >= response.pagination.page) {
                            // A page number above totalPages counts as an error, so its episodes
                            // are not passed on.
                            true -> Outcome.Success(response.episodes)
                            else -> Outcome.Error("We should not propagate data from non-existent page, bug in API")
                        }
                    }
                    .firstOrError()
                    .onErrorReturn {
                        Outcome.Error("Error while fetching episodes from editorialCollectionModule", it)
                    }

    fun getEpisodes(params: RequestParams): Single<Outcome<List<Episode>>> {
        // With 20 episodes per page, position 45 gives index 2, so pages 3 and 4 are fetched.
        val currentPage = params.position / PAGINATION_SIZE

        // Pages are one-based: fetch the page holding the position and the one after it
        return Single.zip(fetchPage(currentPage + 1,
                params.collectionId), fetchPage(currentPage + 2,
                params.collectionId)) { first, second ->
            val results = listOf(first, second)
                    .filterIsInstance<Outcome.Success<List<OnDemandEpisode>>>()
                    .map { it.result }
                    .flatten()

            // The list is empty only when both pages failed or neither returned any episodes.
            when (results.isEmpty()) {
                true -> Outcome.Error("Could not fetch episodes to play")
                else -> Outcome.Success(results)
            }
        }
    }

    data class RequestParams(val collectionId: Int, val position: Int)
}
