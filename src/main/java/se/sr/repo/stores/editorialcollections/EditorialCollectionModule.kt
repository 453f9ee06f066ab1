/*
 * Fetches one page of an editorial collection's episodes and tags each episode with the collection
 * it belongs to. getEpisodes picks the personalised or plain endpoint and runs the request on the
 * IO scheduler. It then passes the episodes to the metadata store and sets each episode's partOf
 * reference, with its position counted across all pages. Any failure in the chain becomes the
 * shared EMPTY response, so subscribers never see an error signal.
 */
package se.sr.repo.stores.editorialcollections

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Flowable
import se.sr.core.Modules
import se.sr.repo.api.Api
import se.sr.repo.api.ApiModule
import se.sr.repo.api.models.v2.EditorialCollectionEpisodesResponse
import se.sr.repo.models.Pagination
import se.sr.repo.models.timeline.Reference
import se.sr.repo.stores.SRModule
import se.sr.repo.stores.metadata.IMetaDataStore
import se.sr.repo.stores.recommendations.IPersonalizationStore

class EditorialCollectionModule : SRModule(), IEditorialCollectionsModule {

    companion object {
        /**
         * Fallback response for errors: id -1, empty title fields, no episodes and empty
         * pagination.
         */
        private val EMPTY = EditorialCollectionEpisodesResponse(-1, "", "", listOf(), Pagination.EMPTY, null, null)
    }

    /**
     * Resolved at construction, so the ApiModule must be registered before this module is created.
     * The two stores below are resolved only on first use inside getEpisodes.
     */
    private val api: Api = (Modules.require<ApiModule>() as ApiModule).api

    private val personalisationStore: IPersonalizationStore by lazy {
        (Modules.require<IPersonalizationStore>() as IPersonalizationStore)
    }

    private val metaDataStore: IMetaDataStore by lazy {
        (Modules.require<IMetaDataStore>() as IMetaDataStore)
    }

    // Pages are 1-based, the index is 0-based within the page.
    internal fun calculatePositionFromPageIndexAndSize(page: Int, index: Int, pageSize: Int): Int = ((page - 1) * pageSize) + index

    /**
     * The personalised endpoint is used only when the flag is set and the store's userId is
     * non-empty; otherwise the plain endpoint is called without a user.
     */
    override fun getEpisodes(personalizeTheme: Boolean, id: Int, size: Int, page: Int): Flowable<EditorialCollectionEpisodesResponse> {
        return (
            if (personalizeTheme && personalisationStore.userId.isNotEmpty())
                api.getEditorialCollectionWithPersonalisation(id, size, page, personalisationStore.userId)
            else
                api.getEditorialCollection(id, size, page)
            )
            .toFlowable()
            .subscribeOn(Schedulers.io())
            .map { response ->
                metaDataStore.applyMetaDataToEpisodes(response.episodes)
                // The same response object is passed on unchanged; whatever
                // applyMetaDataToEpisodes returns is ignored.
                response
            }
            .map { response ->
                // Mark each episode as part of this collection, with its overall position.
                response.episodes.mapIndexed { idx, episode ->
                    episode.partOf = Reference.EpisodeCollection(
                        episode.id,
                        title = response.title,
                        collectionType = "editorial",
                        collectionId = id.toString(),
                        position = calculatePositionFromPageIndexAndSize(
                            page,
                            idx,
                            size
                        )
                    )
                }
                // Worked example: with page 2, size 10 and the fourth episode (idx 3), position =
                // (2 - 1) * 10 + 3 = 13.
                response
            }
            .onErrorReturnItem(EMPTY)
    }
}
