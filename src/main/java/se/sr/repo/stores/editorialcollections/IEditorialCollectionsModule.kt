/*
 * Contract for loading one page of an editorial collection's episodes. By default it requests page
 * 1 with 10 episodes, and pages start at 1.
 */
package se.sr.repo.stores.editorialcollections

import io.reactivex.rxjava3.core.Flowable
import se.sr.android.di.IModule
import se.sr.repo.api.models.v2.EditorialCollectionEpisodesResponse

interface IEditorialCollectionsModule : IModule {
    fun getEpisodes(personalizeTheme: Boolean, id: Int, size: Int = 10, page: Int = 1): Flowable<EditorialCollectionEpisodesResponse>
}
