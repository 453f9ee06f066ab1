/*
 * Serves story data by calling the app API, passing each response through apiCall and then mapping
 * the payload with mapFromSuccess into story domain models built by the mappers in
 * StoryRepositoryImplKt.
 */
package se.sr.repo.appapi.story

import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.android.models.story.StoryCollectionView
import se.sr.android.models.story.StoryDetailView
import se.sr.android.repository.StoryRepository
import se.sr.repo.api.AppApi
import se.sr.repo.repository.base.apiCall

import io.reactivex.rxjava3.core.Single

class StoryRepositoryImpl(private val apiClient: AppApi) : StoryRepository {

    /**
     * Fetches the whole list of playlist collections and keeps only the entry at position, so each
     * call requests every collection. A position outside the list makes the index lookup throw
     * inside the mapper.
     */
    override fun getStoryCollectionViewAtPosition(position: Int): Single<Outcome<StoryCollectionView>> {
        return apiClient
            .playlistCollections
            .apiCall()
            .mapFromSuccess { it[position].collectionToDomainModel() }
    }

    override fun getStoryDetailView(id: Int): Single<Outcome<StoryDetailView>> {
        return apiClient
            .getPlaylistDetailView(id)
            .apiCall()
            .mapFromSuccess { it.playlistDetailViewToDomainModel() }
    }
}
