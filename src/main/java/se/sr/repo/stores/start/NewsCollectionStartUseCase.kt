/*
 * Supplies timeline episodes for a news collection reference. It fetches the collection, converts
 * each article into a playable clip and drops articles that have no audio. get chooses between the
 * mixed repository, used for collection type "ekot" with the saved P4 channel, and the plain
 * repository. Both requests ask for a one-minute cache, and their entities pass through the same
 * mapper into a SingleNewsCollectionModel. A failed Outcome is mapped to an empty list, so it
 * never reaches the caller as an error value.
 */
package se.sr.repo.stores.start

import android.util.Log
import io.reactivex.rxjava3.core.Single
import se.sr.android.di.IModule
import se.sr.core.utils.Outcome
import se.sr.core.utils.mapFromSuccess
import se.sr.repo.api.models.start.SingleStartNewsCollectionEntity
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.episodes.player.mapToNewsArticleClip
import se.sr.repo.models.episodes.player.mapToPlayableNewsArticleClip
import se.sr.repo.models.home.SingleNewsCollectionModel
import se.sr.repo.models.home.toAudioModel
import se.sr.repo.models.home.toImageModel
import se.sr.repo.models.home.toProgramModel
import se.sr.repo.models.news.NewsArticleModel
import se.sr.repo.models.news.ProgramModel
import se.sr.repo.models.programs.Program
import se.sr.repo.models.timeline.Reference
import se.sr.repo.stores.news.MixedNewsCollectionRepository
import se.sr.repo.stores.news.NewsCollectionRepository
import se.sr.repo.stores.timeline.TimelineDataSource
import se.sr.repo.utils.ChannelUtils

class NewsCollectionStartUseCase(
  private val newsCollectionRepository: NewsCollectionRepository,
  private val mixedNewsCollectionRepository: MixedNewsCollectionRepository
) : TimelineDataSource, IModule {

  companion object {
    /**
     * This cache lifetime, in milliseconds, is passed to both repository requests.
     */
    const val STANDARD_NEWS_MAX_AGE = 60000L // one minute
    private val TAG = NewsCollectionStartUseCase::class.java.simpleName
  }

  override fun get(reference: Reference): Single<List<Episode>> {
    // With no collection id there is nothing to fetch, so an empty list is returned at once.
    if (reference.collectionId == null) return Single.just(emptyList())

    // Only a NewsArticleCollection reference carries a collection type. Any other Reference
    // subtype yields null and so takes the plain repository path.
    val collectionType = if (reference is Reference.NewsArticleCollection) {
      reference.collectionType
    } else null

    // Example: a NewsArticleCollection with collectionType "ekot" and collectionId "42" goes to
    // getMixedTopNewsCollection("42"). A null type, or any other type, goes to getNewsCollection.
    return (if (collectionType == "ekot") getMixedTopNewsCollection(reference.collectionId) else getNewsCollection(reference.collectionId))
      .map {
        when (it) {
          is Outcome.Success -> {
            it.result.items
              .mapNotNull { article ->
                if (article.audios.isEmpty()) {
                  // Articles whose audios list is empty are logged and skipped. audios holds at
                  // most one entry, built by the mapper below from the entity's single optional
                  // audio.
                  Log.d(TAG, "Article is missing audio: [id: ${article.id}, title: ${article.title}]")
                  null
                } else {
                  // Each clip gets a fresh reference pointing back at this collection, carrying
                  // the fetched collection's title and id and the same collection type. contentId
                  // is fixed at -1.
                  mapToNewsArticleClip(
                    mapToPlayableNewsArticleClip(
                      article, Reference.NewsArticleCollection(
                        contentId = -1,
                        title = it.result.collectionTitle,
                        collectionType = collectionType,
                        collectionId = it.result.id.toString()
                      )
                    )
                  )
                }
              }
          }
          is Outcome.Error -> emptyList()
        }
      }
  }

  /**
   * Requests the collection with the STANDARD_NEWS_MAX_AGE cache lifetime and maps only a
   * successful outcome's data to the shared model.
   */
  private fun getNewsCollection(collectionId: String): Single<Outcome<SingleNewsCollectionModel>> {
    val cacheParams = NewsCollectionRepository.RepositoryParams.NewsCollectionParams(collectionId = collectionId, cacheMilliseconds = STANDARD_NEWS_MAX_AGE)
    return newsCollectionRepository.getSingle(cacheParams)
      .mapFromSuccess { collection -> collection.data.mapToSingleNewsCollectionModel() }
  }

  private fun getMixedTopNewsCollection(collectionId: String): Single<Outcome<SingleNewsCollectionModel>> {
    // A saved P4 channel id of -1 is sent as an empty string. Any other value is sent as its
    // decimal text, so 212 becomes "212".
    val currentP4ChannelId = if (ChannelUtils.getSavedP4ChannelId() == -1) "" else ChannelUtils.getSavedP4ChannelId().toString()

    return mixedNewsCollectionRepository.getSingle(
      params = MixedNewsCollectionRepository.RepositoryParams.NewsCollectionParams(
        collectionId = collectionId, p4ChannelId = currentP4ChannelId, cacheMilliseconds = STANDARD_NEWS_MAX_AGE
      )
    ).mapFromSuccess { collection -> collection.data.mapToSingleNewsCollectionModel() }
  }

  /**
   * Copies the collection fields and turns each entity article into a NewsArticleModel, keeping
   * their order. An optional image or audio becomes a list with zero or one element.
   */
  private fun SingleStartNewsCollectionEntity.mapToSingleNewsCollectionModel(): SingleNewsCollectionModel {
    return SingleNewsCollectionModel(
      id = id,
      collectionTitle = collectionTitle,
      articleTitle = articleTitle,
      image = image?.toImageModel(),
      numberOfItems = numberOfItems,
      theme = theme,
      items = items.map { article ->
        val program = (article.program?.toProgramModel() ?: ProgramModel(id = 0, name = Program.FAKING_NEWS_PROGRAM.name))
        NewsArticleModel(
          id = article.id,
          htmlUrl = article.htmlUrl,
          title = article.title,
          description = article.description,
          body = article.body,
          publisher = article.publisher,
          theme = article.theme,
          published = article.publishDate,
          program = program,
          images = article.image?.let { listOf(it.toImageModel()) } ?: emptyList(),
          audios = article.audio?.let { listOf(it.toAudioModel()) } ?: emptyList(),
          null
        )
      }
    )
  }
}
