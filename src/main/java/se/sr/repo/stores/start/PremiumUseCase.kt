/*
 * Picks one premium item from the premium response by position, loads the first linked episode
 * from the episode store and combines both into a PremiumModel. A missing item, a missing episode
 * or a missing title, description or theme each ends as an Outcome.Error with a message.
 * Repository errors pass through unchanged.
 */
package se.sr.repo.stores.start

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.repo.api.models.v3.Premium
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.home.PremiumModel
import se.sr.repo.models.news.ImageModel
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.core.Modules

class PremiumUseCase(private val premiumRepository: PremiumRepository) {
    /**
     * Resolved from Modules on first use rather than at construction.
     */
    private val episodeStore: IEpisodeStore by lazy { Modules.require<IEpisodeStore>() }
    private fun getEpisode(id: Int) = episodeStore.getSingleEpisode(id)

    enum class PremiumType {
        TOP, MIDDLE, BOTTOM
    }

    /**
     * Maps the enum to the position numbers in the response; for example MIDDLE selects the item
     * whose position is 2.
     */
    private fun getPosition(premiumType: PremiumType) = when (premiumType) {
        PremiumType.TOP -> 1
        PremiumType.MIDDLE -> 2
        PremiumType.BOTTOM -> 3
    }


    operator fun invoke(type: PremiumType): Single<Outcome<PremiumModel>> =
        premiumRepository.getSingle(PremiumRepository.RepositoryParams.PremiumParams(STANDARD_PREMIUM_MAX_AGE))
            .flatMap {
                when (it) {
                    is Outcome.Success -> {
                        // find keeps only the first item with a matching position, so any later
                        // duplicates are ignored.
                        val response = it.result.data.items.find { item ->
                            item.position == getPosition(type)
                        } ?: return@flatMap Single.just(Outcome.Error("No premium on this position"))
                        val episode = response.episodes.firstOrNull()
                            ?: return@flatMap Single.just(Outcome.Error("No episode is linked to premium"))
                        getEpisode(episode.id).map { onDemandEpisode ->
                            val premiumModel =
                                response.toModelOrNull(it.result.data.listId, onDemandEpisode) ?: return@map Outcome.Error("Not enough information to create premium model")
                            Outcome.Success(premiumModel)
                        }
                    }
                    is Outcome.Error -> Single.just(it)
                }
            }

    /**
     * Returns null when title, description or theme is null. Images come only from the first image
     * entry's variants, and are an empty list when there are none.
     */
    fun Premium.toModelOrNull(listId: String, episode: OnDemandEpisode): PremiumModel? {
        val images = this.images.firstOrNull()?.variants?.map {
            ImageModel(it.url, it.width, it.height)
        } ?: listOf()

        return PremiumModel(
            title ?: return null,
            id,
            description ?: return null,
            images,
            theme ?: return null,
            listId,
            episode,
            position
        )

    }

    companion object {
        const val STANDARD_PREMIUM_MAX_AGE = 60000L
    }


}
