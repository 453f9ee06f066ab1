/*
 * Loads news collections through NewsCollectionsRepository and turns each collection entity into a
 * NewsCollectionModel with its article items. The request carries a fixed max age and the saved P4
 * channel id, and the mapping is applied only to the success result.
 */
package se.sr.repo.stores.start

import se.sr.android.mapFromSuccess
import se.sr.repo.api.models.startapi.StartCollectionsResponseEntity
import se.sr.repo.api.models.v3.NewsArticleEntity
import se.sr.repo.models.home.NewsCollectionModel
import se.sr.repo.models.home.toImageModel
import se.sr.repo.models.home.toTypeFromGenre
import se.sr.repo.models.news.toNewsArticleModel
import se.sr.repo.stores.news.NewsCollectionsRepository
import se.sr.repo.utils.ChannelUtils

class NewsCollectionsStartUseCase(private val newsCollectionsRepository: NewsCollectionsRepository) {
    /**
     * Each entry in data becomes one model: the genre becomes a type, a missing image stays null
     * and every item entity becomes an article model, so output order and length match data.
     */
    private fun StartCollectionsResponseEntity.mapCollectionEntityToModel() = this.data.map {
        NewsCollectionModel(
            id = it.id,
            title = it.collectionTitle,
            type = it.genre.toTypeFromGenre(),
            connectedNews = it.articleTitle,
            image = it.image?.toImageModel(),
            numberOfItems = it.numberOfItems,
            theme = it.theme,
            items = it.items.map(NewsArticleEntity::toNewsArticleModel)
        )
    }

    // A saved channel id of -1 is sent as no channel
    operator fun invoke() = newsCollectionsRepository.getSingle(
        NewsCollectionsRepository.NewsCollectionsParams(
            STANDARD_NEWS_MAX_AGE, ChannelUtils.getSavedP4ChannelId().takeIf { it != -1 }
        )
    )
        .mapFromSuccess { startCollectionResponseEntity -> startCollectionResponseEntity.mapCollectionEntityToModel() }

    companion object {
        const val STANDARD_NEWS_MAX_AGE = 60000L
    }
}
