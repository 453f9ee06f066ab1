/*
 * Builds the cards for a news carousel: it fetches news collections, turns each into a highlighted
 * card or a reload card, and posts the list to LiveData. Which source is used depends on the
 * carousel type and a remote config flag. Refresh follows the lifecycle. onResume subscribes to a
 * timer that fires at once and then every 65 seconds, merged for the standard type with P4 channel
 * selection messages, and each emission calls getData. onPause disposes that subscription. Tapping
 * a card sends two kinds of tracking events and plays the collection as a playlist.
 */
package se.sr.android.start.viewmodels

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import se.sr.android.Outcome
import se.sr.android.asTransientErrorOrNull
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.usecases.player.control.PlayPlaylistUseCase
import se.sr.android.utils.ImageUtils
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.time.TimeUtilities
import se.sr.repo.mapNewPlaylist
import se.sr.repo.messages.ChannelSelection
import se.sr.repo.models.home.NewsCollectionModel
import se.sr.repo.stores.start.NewsCollectionUseCase
import se.sr.repo.stores.start.NewsCollectionUseCase.NewsCarouselType
import se.sr.repo.stores.start.NewsCollectionUseCase.NewsCarouselType.STANDARD
import se.sr.repo.stores.start.NewsCollectionsStartUseCase
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

/**
 * Subclasses fix the carousel type and resources. The refresh stream only runs when an instance is
 * registered as a lifecycle observer, because only onResume and onPause start and stop it.
 */
abstract class NewsCollectionViewModel(
    private val newsCarouselType: NewsCarouselType,
    protected open val newsCollectionResources: NewsCollectionResources,
    private val newsCollectionUseCase: NewsCollectionUseCase,
    private val newsCollectionsStartUseCase: NewsCollectionsStartUseCase,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    private val eventTracker: EventTracker,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : CarouselViewModel(), DefaultLifecycleObserver {

    /**
     * Puts the carousel type name into the message, so that recorded Crashlytics reports show
     * which carousel failed.
     */
    private class NewsCollectionRetrievalException(
        newsCarouselType: NewsCarouselType,
        cause: Throwable
    ) :
        Exception("Failure to retrieve news collections with type " + newsCarouselType.name, cause)

    /**
     * appWidthPixels selects the image variant for each card, and topNewsDefaultTheme is the
     * fallback theme for "ekot" collections that have no theme.
     */
    data class NewsCollectionResources(
        val appWidthPixels: Int,
        val topNewsDefaultTheme: String? = null
    )

    /**
     * Written only with postValue, so that callbacks can post from any thread, such as the
     * computation scheduler that drives the update timer.
     */
    private val _dataObservable = MutableLiveData<List<CarouselCardViewData>>()
    /**
     * Holds the subscription from the most recent getData call; onCleared disposes it.
     */
    private var apiCallDisposable: Disposable? = null
    private var intervalDisposable: Disposable? = null
    /**
     * With a delay of 0 ms the first tick comes as soon as it is subscribed, then one every 65000
     * ms. share() lets concurrent subscribers use one timer, and subscribing again after a dispose
     * restarts it from tick zero.
     */
    private val updateInterval: Observable<Long> =
        Observable.interval(
            INITIAL_DELAY,
            UPDATE_INTERVAL,
            TimeUnit.MILLISECONDS,
            Schedulers.computation()
        )
            .share()

    /**
     * The start API path is taken only for STANDARD carousels when the remote flag is set, and it
     * returns early. Every other case uses the per-type use case, which yields one outcome per
     * collection.
     */
    fun getData() {
        if (newsCarouselType == STANDARD && firebaseRemoteConfig.fetchNewsFromStartApi()) {
            newsCollectionsStartUseCase().subscribe(
                { collectionsOutcome ->
                    val carouselCardViewDataList = when (collectionsOutcome) {
                        is Outcome.Success -> {
                            // The size of the whole result list is passed along, so each card
                            // knows whether it has siblings in the carousel.
                            collectionsOutcome.result.map {
                                getHighlightedCardViewData(
                                    it,
                                    collectionsOutcome.result.size
                                )
                            }
                        }
                        is Outcome.Error -> {
                            // A transient error gives a single reload card that calls getData
                            // again. Any other error gives an empty list, which clears the
                            // carousel.
                            listOfNotNull(
                                collectionsOutcome.asTransientErrorOrNull()?.let {
                                    CarouselCardViewData.ReloadCardViewData { getData() }
                                }
                            )
                        }
                    }
                    _dataObservable.postValue(carouselCardViewDataList)
                },
                { throwable -> handleError(throwable) }
            ).also {
                apiCallDisposable = it
            }
            return
        }

        // Each outcome is handled on its own, so successful collections still appear next to
        // reload cards. The count passed on includes failed entries. For example, three outcomes
        // with one non-transient error give two cards, and each is told there are 3 items.
        newsCollectionUseCase.getNewsCollectionsByType(newsCarouselType).subscribe(
            { newsModelsOutcomeList ->
                val carouselCardViewDataList: List<CarouselCardViewData> =
                    newsModelsOutcomeList.mapNotNull {
                        when (it) {
                            is Outcome.Success -> getHighlightedCardViewData(
                                it.result,
                                newsModelsOutcomeList.size
                            )
                            is Outcome.Error -> {
                                // A transient error becomes a reload card in its slot, and
                                // mapNotNull drops any other error.
                                it.asTransientErrorOrNull()?.let { _ ->
                                    CarouselCardViewData.ReloadCardViewData { getData() }
                                }
                            }
                        }
                    }
                _dataObservable.postValue(carouselCardViewDataList)
            },
            { throwable ->
                handleError(throwable)
            }
        ).also {
            apiCallDisposable = it
        }
    }

    /**
     * Picks the image variant that best fits the app width; a missing image or missing variants
     * give a null image URL. Both tap callbacks play the same collection and differ only in the
     * tracking action they send.
     */
    private fun getHighlightedCardViewData(
        newsCollectionModel: NewsCollectionModel,
        numberOfItemsInCollection: Int
    ): CarouselCardViewData.HighlightedCardViewData {

        val appWidthPixels = newsCollectionResources.appWidthPixels
        val bestFitImage = newsCollectionModel.image?.variants?.let {
            ImageUtils.pickBestFitForWidth(it, appWidthPixels)
        }

        // "ekot" collections without a theme fall back to the default top news theme
        val defaultTheme = newsCollectionResources.topNewsDefaultTheme
        val theme = if (newsCollectionModel.type == "ekot" &&
            newsCollectionModel.theme == null &&
            defaultTheme != null
        ) {
            defaultTheme
        } else {
            // In every other case the collection's own theme is used, or an empty string when it
            // has none, so the card never gets a null theme.
            newsCollectionModel.theme ?: ""
        }

        // The flag passed after size is true only when the carousel holds more than one entry.
        // Tracking is sent only when the click carries a label, but playback starts either way.
        return CarouselCardViewData.HighlightedCardViewData(
            newsCollectionModel.articleTitle,
            newsCollectionModel.id,
            theme,
            bestFitImage?.url,
            newsCollectionModel.collectionTitle,
            newsCollectionModel.size,
            numberOfItemsInCollection > 1,
            clickAction = { startClickAction ->
                startClickAction.label?.let {
                    sendStartTrackingEvents(
                        newsCollectionModel,
                        START_ACTION_SAMLINGSBILD,
                        it
                    )
                }

                playNewsCollection(newsCollectionModel)
            },
            playAction = { startClickAction ->
                startClickAction.label?.let {
                    sendStartTrackingEvents(
                        newsCollectionModel,
                        START_ACTION_BILD,
                        it
                    )
                }
                playNewsCollection(newsCollectionModel)
            }
        )
    }

    /**
     * Used both for fetch failures and for refresh stream failures. The carousel is replaced with
     * a single reload card that retries getData.
     */
    private fun handleError(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(
            NewsCollectionRetrievalException(newsCarouselType, throwable)
        )
        _dataObservable.postValue(listOf(CarouselCardViewData.ReloadCardViewData { getData() }))
    }

    private fun playNewsCollection(newsCollectionsModel: NewsCollectionModel) {
        // Playback always starts from the first item of the collection.
        val currentPlayable = 0
        val playList = mapNewPlaylist(
            newsCollectionsModel.items,
            newsCollectionsModel.collectionTitle,
            currentPlayable
        )
        playPlaylistUseCase(playList)
    }

    /**
     * Reports one tap to two systems: a Tracking.Carousel message sent through Messaging, and an
     * Events.Module.Start event sent through eventTracker.
     */
    private fun sendStartTrackingEvents(
        newsCollectionModel: NewsCollectionModel,
        action: String,
        label: String
    ) {
        // "local" collections get a fixed playlist name. Other collections use their title
        // lowercased with the Swedish locale, so that case mapping does not depend on the device
        // locale.
        val playListName = if (newsCollectionModel.type == "local") {
            "lokala nyheter"
        } else {
            newsCollectionModel.collectionTitle.lowercase(TimeUtilities.SWEDISH_LOCALE)
        }
        // Both custom definitions carry the same playlist name.
        val exceptAutoPlay = listOf(
            CustomDefinitions(
                36,
                playListName
            ),
            CustomDefinitions(
                46,
                playListName
            )
        )
        Messaging.send(Tracking.Carousel(action, label, exceptAutoPlay))

        // The theme and type become the category and channel name only when they are present;
        // otherwise the event gets null for them.
        val programCategory = newsCollectionModel.theme?.let {
            EventParameters.ProgramCategory(it)
        }
        val channelName = newsCollectionModel.type?.let {
            EventParameters.ChannelName(it)
        }
        var audioId: EventParameters.AudioId? = null
        var audioLength: EventParameters.AudioLength? = null
        var audioName: EventParameters.AudioName? = null
        var programId: EventParameters.ProgramId? = null
        var programName: EventParameters.ProgramName? = null

        // Audio and program fields come only from the first audio of the first item. If the items
        // are empty, the title is null, the audios are empty or the program is null, the matching
        // fields stay null.
        if (newsCollectionModel.items.isNotEmpty()) {
            newsCollectionModel.items.first()
                .let { newsArticleModel ->
                    newsArticleModel.title?.let {
                        audioName = EventParameters.AudioName(it)
                    }
                    if (newsArticleModel.audios.isNotEmpty()) {
                        newsArticleModel.audios.first().let { newsAudioModel ->
                            audioId = EventParameters.AudioId(newsAudioModel.id)
                            audioLength = EventParameters.AudioLength(
                                newsAudioModel.duration
                            )
                            newsAudioModel.program?.let {
                                programId = EventParameters.ProgramId(it.id)
                                programName = EventParameters.ProgramName(it.name)
                            }
                        }
                    }
                }
        }
        // This event uses the raw collection title for both the playlist name and the content
        // type, not the lowercased or "local" name from the message above, and it sends the label
        // as the module name.
        eventTracker.send(
            Events.Module.Start(
                Events.Module.BaseParameters(
                    EventParameters.AudioType(EventParameters.AudioType.Type.ARTICLE),
                    channelName,
                    null,
                    programName,
                    programId,
                    audioName,
                    audioId,
                    programCategory,
                    audioLength,
                    EventParameters.PlayListName(newsCollectionModel.collectionTitle),
                    EventParameters.ModuleName(label),
                    null,
                    null,
                    EventParameters.ContentType(newsCollectionModel.collectionTitle),
                    EventParameters.ScreenName(EventParameters.ScreenName.Type.Home),
                    null,
                    null
                )
            )
        )
    }

    private fun startUpdate() {
        // Non-standard carousels merge with an empty stream, so only the timer refreshes them.
        val p4ChannelSelection = if (newsCarouselType == STANDARD) {
            Messaging.listenFor(ChannelSelection.P4SelectedResponse::class)
        } else {
            Observable.empty()
        }
        // Because the timer fires at once, every resume fetches right away. An error from either
        // source ends the merged subscription after handleError, and refresh resumes only on the
        // next onResume.
        Observable
            .merge(
                updateInterval,
                p4ChannelSelection
            ).subscribe(
                { getData() },
                { throwable -> handleError(throwable) }
            ).also {
                intervalDisposable = it
            }
    }

    override val dataObservable: LiveData<List<CarouselCardViewData>> get() {
        return _dataObservable
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the last fetch from posting after the view model is cleared.
        apiCallDisposable?.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Starts the periodic and channel-driven refresh, including an immediate fetch.
        startUpdate()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Stops the timer and the channel listening. A fetch already in flight keeps its own
        // subscription and can still post.
        intervalDisposable?.dispose()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    companion object {
        /**
         * 65000 ms is 65 seconds between automatic refreshes.
         */
        private const val UPDATE_INTERVAL = 65000L
        private const val INITIAL_DELAY = 0L
        /**
         * These are the action names for the two tap callbacks: one for clickAction and one for
         * playAction.
         */
        private const val START_ACTION_SAMLINGSBILD = "starta_samlingsbild"
        private const val START_ACTION_BILD = "starta_bild"
    }
}
