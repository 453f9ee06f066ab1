/*
 * Feeds a home-screen carousel with at most one live-article card. Construction subscribes to the
 * live article stream, skipping consecutive equal lists. One large or extra-large article is
 * picked from each list, and a one-card list or an empty list is posted to LiveData. A tap on the
 * card first sends tracking through sendTrackingStartEvent, then plays the article episode's
 * channel as a new playlist. Stream errors post an empty list.
 */
package se.sr.android.start.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.usecases.player.control.PlayPlaylistUseCase
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.repo.models.news.LiveArticle
import se.sr.repo.stores.livearticles.ILiveArticleStore
import se.sr.repo.toNewPlaylist
import se.sr.tracker.model.EventParameters.AudioId
import se.sr.tracker.model.EventParameters.AudioName
import se.sr.tracker.model.EventParameters.AudioType
import se.sr.tracker.model.EventParameters.AudioType.Type.ARTICLE
import se.sr.tracker.model.EventParameters.ChannelId
import se.sr.tracker.model.EventParameters.ChannelName
import se.sr.tracker.model.EventParameters.ContentType
import se.sr.tracker.model.EventParameters.ModuleName
import se.sr.tracker.model.EventParameters.ProgramCategory
import se.sr.tracker.model.EventParameters.ProgramId
import se.sr.tracker.model.EventParameters.ProgramName
import se.sr.tracker.model.EventParameters.ScreenName
import se.sr.tracker.model.EventParameters.ScreenName.Type.Home
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

import io.reactivex.rxjava3.disposables.Disposable

import io.reactivex.rxjava3.functions.Consumer

class LiveLargeViewModel : CarouselViewModel() {
    private var disposable: Disposable? = null
    private val liveArticleStore: ILiveArticleStore by lazy { Modules.require<ILiveArticleStore>() }
    /**
     * Set to the id of the article most recently chosen for the card.
     */
    private var previousId: Int = 0
    internal val playlistUseCase: PlayPlaylistUseCase by lazy { Modules.require<PlayPlaylistUseCase>() }
    private val eventTracker: EventTracker by lazy { Modules.require<EventTracker>() }
    private val _dataObservable = MutableLiveData<List<CarouselCardViewData>>()

    init {
        getData()
    }

    private fun getData() {
        disposable = liveArticleStore.articleStream
            .distinctUntilChanged()
            .subscribe(
                Consumer { articles ->
                    val articlesFiltered = articles.filter { it.isExtraLarge || it.isLarge }
                    // Only large or extra-large articles qualify; the first extra-large one wins,
                    // otherwise the last large one. Example: [large 1, large 2] picks 2; [large 1,
                    // xl 2, xl 3] picks 2.
                    val viewData = if (articlesFiltered.isNotEmpty()) {
                        val article = articlesFiltered.firstOrNull {
                            it.isExtraLarge
                        } ?: articlesFiltered.last()

                        // Built once per emission and captured by the card's tap handler, so the
                        // tracked title is the one shown on the card.
                        val customDimensions = listOf(
                            CustomDefinitions(
                                21,
                                article.title,
                            )
                        )

                        previousId = article.id

                        listOf(
                            CarouselCardViewData.LiveArticleCardViewData(
                                title = article.title,
                                articleId = article.id,
                                orientation = article.theme,
                                image = article.image.url,
                                channel = article.episode.channel.name,
                            ) {
                                // Tracking is sent only when the tap carries a non-null label,
                                // which becomes the module name; playback starts either way.
                                it.label?.let { label ->
                                    sendTrackingStartEvent(
                                        customDimensions,
                                        article,
                                        label
                                    )
                                }

                                // Playback starts the article episode's channel as a playlist, not
                                // the episode itself.
                                playlistUseCase(article.episode.channel.toNewPlaylist())
                            }
                        )
                    } else {
                        // With no qualifying article an empty list is posted, which removes any
                        // card shown before.
                        listOf()
                    }

                    _dataObservable.postValue(viewData)
                },
                Consumer {
                    // After onError the Rx subscription has ended, so no further articles arrive
                    // until the view model is recreated.
                    _dataObservable.postValue(listOf())
                }
            )
    }

    /**
     * Sends two events for one tap. The first is a Module.Tap to the event tracker, filled from
     * the article's episode, channel and program. The program category name serves as both the
     * program category and the content type, and the screen is Home. The second is a Carousel
     * tracking message with source "start" and the label as item.
     */
    internal fun sendTrackingStartEvent(
        customDimensions: List<CustomDefinitions>,
        article: LiveArticle,
        moduleName: String,
    ) {
        eventTracker.send(
            Events.Module.Tap(
                baseParameters = Events.Module.BaseParameters(
                    audioType = AudioType(type = ARTICLE),
                    channelName = ChannelName(value = article.episode.channel.name),
                    channelId = ChannelId(value = article.episode.channel.id),
                    programName = ProgramName(value = article.episode.program.name),
                    programId = ProgramId(value = article.episode.program.id),
                    audioName = AudioName(value = article.episode.title),
                    audioId = AudioId(value = article.episode.id),
                    programCategory = ProgramCategory(article.episode.program.category.name),
                    moduleName = ModuleName(moduleName),
                    contentType = ContentType(value = article.episode.program.category.name),
                    screenName = ScreenName(Home)
                )
            )
        )

        Messaging.send(
            Tracking.Carousel(
                source = "start",
                item = moduleName,
                customDimensions = customDimensions,
            )
        )
    }

    override val dataObservable: LiveData<List<CarouselCardViewData>> get() = _dataObservable

    /**
     * Disposing stops the store subscription so it no longer posts to this cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
