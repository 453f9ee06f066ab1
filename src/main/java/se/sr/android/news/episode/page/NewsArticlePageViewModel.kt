/*
 * Backs a single news article page. The article id comes from saved state, the article is loaded
 * from the news repository, and the result is pushed into one MutableLiveData. All article fields
 * shown on the page are derived from that value with map, so they update together. A separate
 * player-state subscription decides whether this article is the one playing. Play, long-press and
 * read-more clicks start playback, post view actions or send analytics. Subscriptions opened in
 * init and by the carousel are disposed in onCleared.
 */
package se.sr.android.news.episode.page

import se.sr.android.utils.extensions.getPublishedString
import se.sr.core.time.Clock
import se.sr.repo.models.episodes.Episode
import android.net.Uri
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.parcelize.Parcelize
import se.sr.android.Outcome
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.model.CarouselData
import se.sr.android.event.Event
import se.sr.android.livearticle.models.mapToNewsArticleCardViewDataOrNull
import se.sr.android.mapFromSuccess
import se.sr.android.news.NewsArticleCollectionFragment
import se.sr.android.news.episode.page.model.ContentDescriptionData
import se.sr.android.news.episode.page.model.NewsArticleAction
import se.sr.android.news.episode.page.model.TrackingData
import se.sr.android.player.usecases.GetPlayerStateAndContentIdUseCase
import se.sr.android.repository.player.PlayerState
import se.sr.android.usecases.player.control.PlayPlaylistUseCase
import se.sr.android.views.cards.MacroPlayerCardViewData
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.time.TimeUtilities
import se.sr.core.utils.ImageUrl
import se.sr.player.models.ContentId
import se.sr.repo.mapNewPlaylistLegacy
import se.sr.repo.messages.Play
import se.sr.repo.models.episodes.player.mapToNewsArticleClip
import se.sr.repo.models.episodes.player.mapToPlayableNewsArticleClip
import se.sr.repo.models.livearticles.RelatedArticlesModel
import se.sr.repo.models.news.NewsArticleClip
import se.sr.repo.models.news.toNewsArticleModel
import se.sr.repo.models.timeline.Reference
import se.sr.repo.stores.news.NewsRepository
import se.sr.repo.stores.news.RelatedArticlesUseCase
import se.sr.repo.utils.UriPlayable
import se.sr.repo.utils.UriUtils
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

/**
 * Formats the publish time through getPublishedString, passing both clock labels. The default now
 * is read from Clock.now() on each call, so the text shifts as time passes.
 */
private fun NewsArticlePageResources.getPublishedDate(
    episode: Episode,
    now: Long = Clock.now(),
): String {
    return episode.getPublishedString(now, accSendClock, accClock)
}

class NewsArticlePageViewModel(
    private val resources: NewsArticlePageResources,
    private val relatedArticlesUseCase: RelatedArticlesUseCase,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    private val getPlayerStateAndContentIdUseCase: GetPlayerStateAndContentIdUseCase,
    private val eventTracker: EventTracker,
    private val uriPlayable: UriPlayable,
    newsRepository: NewsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        /**
         * Passed as the max-age argument of the by-id repository request on every load.
         */
        private const val NEWS_MAX_AGE = 60_000L
        private val TAG: String = NewsArticlePageViewModel::class.java.simpleName
    }

    /**
     * A required argument read under the key news_article_clip_identifier; construction fails with
     * IllegalStateException if it is missing. It must stay declared above init, which reads
     * identifier.id while the object is still being initialized.
     */
    private val identifier: EpisodeIdentifier.NewsType =
        savedStateHandle.get<EpisodeIdentifier.NewsType>("news_article_clip_identifier")
            ?: throw IllegalStateException("EpisodeIdentifier can not be null")
    /**
     * The single source for the page: every map-derived LiveData below is recomputed from it
     * whenever a new clip is set.
     */
    private val _episodeLiveData = MutableLiveData<NewsArticleClip>()
    /**
     * Starts as false, so isPlaying.value is non-null before the first player event arrives.
     */
    private val _isPlaying = MutableLiveData(false)
    val isPlaying: LiveData<Boolean> = _isPlaying
    private val _viewActionEvents = MutableLiveData<Event<NewsArticleAction>>()
    val viewActionEvents: LiveData<Event<NewsArticleAction>> = _viewActionEvents
    /**
     * Receives the URI of the loaded article, built by the injected uriPlayable.
     */
    private val _episodeExtraMenuPresenter = MutableLiveData<Uri>()
    val episodeExtraMenuPresenter: LiveData<Uri> = _episodeExtraMenuPresenter
    private val episodeDisposable: Disposable
    private val playStateDisposable: Disposable
    /**
     * Only set once the carousel's trailing lambda runs, which is why it is nullable and disposed
     * with a null check.
     */
    private var relatedNewsLegacy: Disposable? = null

    init {
        Log.d(TAG, "Displaying episode from: $identifier")
        // The repository stream is consumed for the ViewModel's whole life. Results are moved to
        // the main thread because LiveData.value may only be set there.
        val episodeLiveShow = newsRepository.getNewsArticleById(
            NewsRepository.RepositoryParams.NewsArticleByIdParams(NEWS_MAX_AGE, identifier.id)
        )

        episodeDisposable = episodeLiveShow
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An error outcome is recorded only when it carries a throwable; an Error with a
                // null error is dropped. A success is converted from model to playable clip with
                // Reference.EMPTY, then to NewsArticleClip.
                when (it) {
                    is Outcome.Error -> it.error?.let { error -> logOnError(it.message).accept(error) }
                    is Outcome.Success -> it.result.data.toNewsArticleModel()
                        .mapToPlayableNewsArticleClip(Reference.EMPTY)
                        .mapToNewsArticleClip()
                        .let { episode ->
                            _episodeExtraMenuPresenter.value =
                                uriPlayable.getUriForSinglePlayable(episode)
                            // Set after the menu URI because setValue notifies active observers
                            // synchronously. Observers reacting to the new episode therefore
                            // already find the matching URI.
                            _episodeLiveData.value = episode
                        }
                }
            }, logOnError("Could not fetch episode with id: ${identifier.id}"))

        playStateDisposable = listenToPlayingState()
    }

    val navigationDescription: String get() = resources.navigationContentDescription

    /**
     * Replaces every %s in the publisher template. For example, the template "By %s" with
     * publisher "X" gives "By X".
     */
    val publisher: LiveData<String> =
        _episodeLiveData.map { episode ->
            resources.publisher.replace("%s", episode.publisher)
        }

    /**
     * Removes the " %s" token, including its leading space, then appends a space and the name. For
     * example, "Photo: %s" with "Name" gives "Photo: Name". A template without " %s" still gets
     * the name appended.
     */
    val photographer: LiveData<String> =
        _episodeLiveData.map { episode ->
            "${resources.photographer.replace(" %s", "")} ${episode.photographer}"
        }

    val title: LiveData<String> =
        _episodeLiveData.map { episode -> episode.title }

    /**
     * The first value is the duration text from TimeUtilities; the second is the program name.
     */
    val durationNameRow: LiveData<Pair<String, String>> =
        _episodeLiveData.map { episode ->
            Pair(TimeUtilities.getStringFromDuration(episode.duration), episode.program.name)
        }

    /**
     * Both parts are trimmed, and the body is added after a blank line only when it has
     * non-whitespace text. For example, " Intro " and "Body\n" give "Intro\n\nBody".
     */
    val description: LiveData<String> =
        _episodeLiveData.map { episode ->
            val description = episode.description.trim()
            if (episode.text.isNotBlank()) {
                "$description\n\n${episode.text.trim()}"
            } else {
                description
            }
        }

    /**
     * A blank image id maps to an empty string rather than a URL; otherwise the LARGE preset URL
     * is built.
     */
    val image: LiveData<String> = _episodeLiveData.map { episode ->
        if (episode.image.isBlank()) ""
        else ImageUrl.getImageUrl(episode.image, ImageUrl.Preset.LARGE)
    }

    /**
     * Null and blank themes both come out as null; any other value passes through unchanged.
     */
    val theme: LiveData<String?> =
        _episodeLiveData.map { episode ->
            episode.theme?.let {
                if (it.isNotBlank()) {
                    it
                } else {
                        null
                    }
            }
        }

    val tags: LiveData<MacroPlayerCardViewData.EpisodeCardData> =
        _episodeLiveData.map {
            // Card data is built from the clip with both optional arguments left null.
            MacroPlayerCardViewData.EpisodeCardData.fromEpisode(it, null, null)
        }

    val tracking: LiveData<TrackingData> =
        _episodeLiveData.map { episode ->
            TrackingData(
                episodeId = episode.id,
                category = episode.program.category.name
            )
        }

    val contentDescription: LiveData<ContentDescriptionData> =
        _episodeLiveData.map {
            createTemplatedContentDescription(it)
        }

    /**
     * Built with UriUtils directly rather than the injected uriPlayable used for the extra-menu
     * URI.
     */
    val currentEpisodeUri: LiveData<Uri> =
        _episodeLiveData.map { episode ->
            UriUtils.getUriForSinglePlayable(episode)
        }

    /**
     * Each new episode creates a fresh CarouselData. Its pages LiveData subscribes to the
     * related-articles query when observed. Cards are built from the screen width, the carousel
     * title and the full related list, and models that map to null are skipped.
     */
    val relatedCarousel: LiveData<CarouselData> =
        _episodeLiveData.map {
            CarouselData(
                title = resources.relatedCarouselTitle,
                id = it.id,
                pages = relatedArticlesUseCase(it.id)
                        .mapFromSuccess { related ->
                            related.data.mapNotNull { model ->
                                model.mapToNewsArticleCardViewDataOrNull(
                                    resources.surfaceWidth,
                                    resources.relatedCarouselTitle,
                                    related.data
                                )
                            }
                        }
                        .toFlowable()
                        .flatMap<List<CarouselCardViewData>> { outcome ->
                            // Failed lookups are logged and yield no carousel items
                            when (outcome) {
                                is Outcome.Success -> Flowable.just(outcome.result)
                                is Outcome.Error -> {
                                    Log.e(TAG, outcome.message, outcome.error)
                                    Flowable.empty()
                                }
                            }
                        }
                .toLiveData()
            ) {
                // The trailing lambda runs the related-articles query again each time it is
                // called. On success it sends a request for a NewsArticleCollectionFragment
                // listing those articles. Errors, whether an Outcome.Error or a stream failure,
                // are only logged. The latest subscription is kept for onCleared.
                relatedNewsLegacy = relatedArticlesUseCase(it.id)
                    .subscribe({ related: Outcome<RelatedArticlesModel> ->
                        if (related is Outcome.Success) {
                            // Every related clip gets this collection reference: position 0, the
                            // carousel title, the literal "related" and the current article id as
                            // a string. Here it still means the current episode; inside the map
                            // below it is shadowed by each related model.
                            val ref = Reference.NewsArticleCollection(
                                0,
                                resources.relatedCarouselTitle,
                                "related",
                                it.id.toString()
                            )
                            Messaging.send(
                                Navigation.FragmentRequest {
                                    NewsArticleCollectionFragment.newInstance(
                                        RelatedNewsCollection(
                                            title = resources.relatedCarouselTitle,
                                            articles = related.result.data
                                                .map {
                                                    it.mapToPlayableNewsArticleClip(ref)
                                                        .mapToNewsArticleClip()
                                                }
                                        )
                                    )
                                }
                            )
                        } else if (related is Outcome.Error) {
                            Log.e(TAG, related.message, related.error)
                        }
                    }, { err -> Log.e(TAG, err.message, err) })
            }
        }

    /**
     * Joins program name, title, published text and the length label with ". ", ending in the
     * duration placeholder. The raw duration in milliseconds is carried alongside so the
     * placeholder can be filled later.
     */
    private fun createTemplatedContentDescription(episode: Episode): ContentDescriptionData =
        ContentDescriptionData(
            contentDescription = "${episode.program.name}. ${episode.title}. " +
                "${resources.getPublishedDate(episode)}. " +
                "${resources.accLength} {DURATION}}",
            duration = episode.duration
        )

    /**
     * Disposes the repository and player-state subscriptions, and the related-articles one if the
     * carousel lambda ever ran. This stops callbacks from writing to LiveData after the ViewModel
     * is gone.
     */
    override fun onCleared() {
        episodeDisposable.dispose()
        playStateDisposable.dispose()
        relatedNewsLegacy?.dispose()
    }

    /**
     * The value is true only when the current content is a news item whose id equals this
     * article's id and the state is PLAYING. Any other state, such as paused, gives false.
     */
    private fun listenToPlayingState(): Disposable =
        getPlayerStateAndContentIdUseCase()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _isPlaying.value = it.second.id == identifier.id &&
                        it.first == PlayerState.PLAYING &&
                        it.second is ContentId.NewsContentId
            }, { })

    /**
     * Returns a Consumer that records the throwable with Crashlytics.
     */
    private fun logOnError(msg: String) = Consumer<Throwable> { e ->
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * If this article is playing, sends Play.Toggle. Otherwise it calls playEpisode, which does
     * nothing until the article has loaded.
     */
    fun playButtonClicked() {
        isPlaying.value?.let {
            if (it) {
                Messaging.send(Play.Toggle())
            } else {
                playEpisode()
            }
        }
    }

    /**
     * Posts a menu action, then sends the extra-menu analytics event labelled öppna.
     */
    fun playButtonLongClicked() {
        _viewActionEvents.value = Event(NewsArticleAction.ShowEpisodeMenu(collapseMenu = true))
        trackMenuOpenEvent()
    }

    /**
     * Posts the expand action, then tracks it; tracking is skipped if the article has not loaded
     * yet.
     */
    fun readMoreClicked() {
        _viewActionEvents.value = Event(NewsArticleAction.ExpandReadMore(expand = true))
        trackToggleReadMoreEvent()
    }

    private fun trackMenuOpenEvent() {
        Messaging.send(Tracking.ExtraMenu(label = "öppna"))
    }

    private fun trackToggleReadMoreEvent() {
        // Sends the read-more event built from the loaded clip, converting its millisecond
        // duration to a Duration. A second AudioPage message carries the title.
        _episodeLiveData.value?.let { episode ->
            eventTracker.send(
                Events.SoundDetailPage.ReadMore(
                    audioType = EventParameters.AudioType(EventParameters.AudioType.Type.ARTICLE),
                    channelName = EventParameters.ChannelName(episode.channel.name),
                    channelId = EventParameters.ChannelId(episode.channel.id),
                    programName = EventParameters.ProgramName(episode.program.name),
                    programId = EventParameters.ProgramId(episode.program.id),
                    audioName = EventParameters.AudioName(episode.title),
                    audioId = EventParameters.AudioId(episode.id),
                    programCategory = EventParameters.ProgramCategory(episode.program.category.name),
                    contentPresentationTime =
                    EventParameters.AudioLength(
                        episode.duration.toDuration(DurationUnit.MILLISECONDS)
                    ),
                    screenName = EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramEpisode),
                    origin = EventParameters.Origin("[unspecified]")
                )
            )
            Messaging.send(Tracking.AudioPage(label = "Läs mer", variable = episode.title))
        }
    }

    @Parcelize
    data class RelatedNewsCollection(
        val title: String,
        val articles: List<NewsArticleClip>
    ) : Parcelable

    /**
     * Wraps the single loaded clip in a playlist named after its program, with 0 as the final
     * argument, and hands it to playPlaylistUseCase.
     */
    private fun playEpisode() {
        _episodeLiveData.value?.let { episode ->
            playPlaylistUseCase(mapNewPlaylistLegacy(listOf(episode), episode.program.name, 0))
        }
    }
}
