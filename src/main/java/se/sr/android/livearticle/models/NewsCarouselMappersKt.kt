/*
 * Maps domain articles and repository news article models to news carousel card view data. Each
 * card's click action either plays the list the card came from, starting at this card, or sends a
 * navigation request that opens this article's page tagged as related. The two mappers differ in
 * how they pick the image and find the start position, and only the model mapper can drop an item.
 */
@file:JvmName("NewsCarouselMappersKt")

package se.sr.android.livearticle.models

import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.news.article.ArticlePageFragment
import se.sr.android.news.start.CardViewClickActionData
import se.sr.android.utils.ImageUtils
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.domain.models.article.Article
import se.sr.domain.models.sizedImage
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.repo.mapAsNewsPlaylist
import se.sr.repo.mapPlaylist
import se.sr.repo.models.news.NewsArticleModel

/**
 * Despite the name this never returns null; a missing image yields a null imageUrl.
 */
fun Article.mapToNewsArticleCardViewDataOrNull(
    surfaceWidth: Int,
    carouselTitle: String,
    listToPLay: List<Article>,
    playlistUseCase: PlayPlaylistUseCase,
    index: Int
): CarouselCardViewData.NewsArticleCardViewData {
    // The image url comes from the image sized to surfaceWidth, and a missing description becomes
    // an empty string.
    return CarouselCardViewData.NewsArticleCardViewData(
        title = title,
        id = id,
        description = description ?: "",
        programName = programName,
        image = image?.sizedImage(surfaceWidth)?.url?.toString(),
        clickAction = { cardData: CardViewClickActionData ->
            if (cardData.play) {
                // The index is passed through unchecked as the playlist start, so it must match
                // this article's position in listToPLay.
                playlistUseCase(listToPLay.mapPlaylist(carouselTitle, index))
            } else {
                // The request carries a lambda that builds the article page fragment rather than a
                // ready fragment.
                Messaging.send(
                    Navigation.FragmentRequest {
                        ArticlePageFragment.newInstance(
                            EpisodeIdentifier.NewsType.NewsArticleClipType(
                                id,
                                "related"
                            )
                        )
                    }
                )
            }
        }
    )
}

fun NewsArticleModel.mapToNewsArticleCardViewDataOrNull(
    surfaceWidth: Int,
    carouselTitle: String,
    listToPLay: List<NewsArticleModel>,
    playlistUseCase: PlayPlaylistUseCase
): CarouselCardViewData.NewsArticleCardViewData? {
    // A null title makes the whole function return null through the elvis inside the argument
    // list, so no card is built.
    return CarouselCardViewData.NewsArticleCardViewData(
        title = title ?: return null,
        id = id,
        description = description ?: "",
        programName = program.name,
        image = ImageUtils.pickBestFitForWidth(
            images.firstOrNull()?.variants ?: emptyList(),
            surfaceWidth
        )?.url,
        clickAction = { cardData: CardViewClickActionData ->
            if (cardData.play) {
                // The position is found by equality in listToPLay; an article not in the list
                // gives -1, which becomes a null start index.
                val currentPlayableIndex = listToPLay.indexOf(this)
                val startIndex = if (currentPlayableIndex != -1) {
                    currentPlayableIndex
                } else null

                playlistUseCase(
                    listToPLay.mapAsNewsPlaylist(
                        title = carouselTitle,
                        startIndex
                    )
                )
            } else {
                Messaging.send(
                    Navigation.FragmentRequest {
                        ArticlePageFragment.newInstance(
                            EpisodeIdentifier.NewsType.NewsArticleClipType(
                                id,
                                "related"
                            )
                        )
                    }
                )
            }
        }
    )
}
