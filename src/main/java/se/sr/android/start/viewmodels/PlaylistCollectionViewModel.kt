/*
 * Loads one story-playlist collection for the start page and exposes it as carousel cards.
 * Construction checks a remote-config flag, and only when it is on does it ask
 * GetStoryCollectionViewUseCase for the slot's position. A successful Outcome becomes a list of
 * playlist cards posted to dataObservable. Each card's action sends tracking events when a label
 * was given, then loads the card's playlist into the player. Subclasses choose the slot through
 * CollectionType, and the nested factory interfaces and Dagger module let callers build each
 * subclass with only its tracking label.
 */
package se.sr.android.start.viewmodels

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.Disposable
import se.sr.android.Outcome
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.models.story.StoryCard
import se.sr.android.usecases.GetStoryCollectionViewUseCase
import se.sr.android.usecases.player.control.PlayerLoadPlaylistByIdUseCase
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

abstract class PlaylistCollectionViewModel constructor(
        private val trackingLabel: String?,
        private val collectionType: CollectionType,
        private val getStoryCollectionViewUseCase: GetStoryCollectionViewUseCase,
        private val playerLoadPlaylistByIdUseCase: PlayerLoadPlaylistByIdUseCase,
        private val eventTracker: EventTracker
) : CarouselViewModel(), DefaultLifecycleObserver {

    /**
     * Selects which start-page slot the subclass shows; getPosition turns it into the index
     * requested from the use case.
     */
    enum class CollectionType {
        TOP,
        MIDDLE,
        BOTTOM
    }

    private var apiCallDisposable : Disposable? = null
    private val firebaseRemoteConfig by lazy { Modules.require(FirebaseRemoteConfig::class.java) }

    /**
     * Declared before init because Kotlin runs property initializers and init blocks in textual
     * order, and getData posts to this field during construction.
     */
    private val _dataObservable = MutableLiveData<List<CarouselCardViewData>>()
    override val dataObservable: LiveData<List<CarouselCardViewData>> get() {
        return _dataObservable
    }

    /**
     * With the flag off no request is made, and dataObservable never receives a value.
     */
    init {
        if(firebaseRemoteConfig.fetchPlaylistCollectionsFromAppApi()) {
            getData()
        }
    }

    private fun createPlaylistCollectionViewData(
            playlistCard: StoryCard,
            collectionTitle: String?,
            index: Int
    ): CarouselCardViewData.PlaylistCardViewData {
        // A missing description or header becomes an empty string, and the formatted duration
        // fills the date field.
        return CarouselCardViewData.PlaylistCardViewData(
                title = playlistCard.title,
                description = playlistCard.description ?: "",
                image = playlistCard.image,
                header = playlistCard.header ?: "",
                date = playlistCard.formattedDuration,
                categoryTitle = collectionTitle,
                action = { _ ->
                    trackingLabel?.let { label -> sendStartTrackingEvents(playlistCard.title, "start", label) }
                    playPlaylist(playlistCard)
                }
        )
    }

    private fun getData() {
        val position = getPosition(collectionType)
        // The subscription handle is kept so onCleared can dispose it.
        apiCallDisposable = getStoryCollectionViewUseCase(position)
                .subscribe(
                        { result ->
                            if(result is Outcome.Success) {
                                // Cards keep the order of storyCards, and each is tagged with the
                                // collection's title.
                                val playlistCollection = ArrayList<CarouselCardViewData>()
                                result.result.storyCards.forEachIndexed { index, card ->
                                    playlistCollection.add(
                                            createPlaylistCollectionViewData(card, result.result.title, index)
                                    )
                                }
                                // postValue is used because no scheduler is set here, so the
                                // result may arrive off the main thread.
                                _dataObservable.postValue(playlistCollection.toList())
                            } else if(result is Outcome.Error) {
                                // An Error outcome clears the carousel with an empty list. A
                                // thrown error, handled below, is only logged and leaves the last
                                // value in place.
                                _dataObservable.postValue(emptyList())
                            }
                        },
                        { throwable ->
                            Log.e(
                                    TAG,
                                    "Error while getting playlistCollection from App Api according to startpage structure",
                                    throwable
                            )
                        }
                )
    }

    /**
     * For example, MidPlaylistCollectionViewModel passes MIDDLE, which yields position 1.
     */
    private fun getPosition(collectionType: CollectionType) =
            when(collectionType) {
                CollectionType.TOP -> 0
                CollectionType.MIDDLE -> 1
                CollectionType.BOTTOM -> 2
            }

    private fun playPlaylist(card: StoryCard) {
        playerLoadPlaylistByIdUseCase(card.playlistId)
    }

    /**
     * Sends one event through Messaging and one Events.Module.Start through eventTracker. The
     * Messaging event uses the fixed tab label as trackingLabel, this method's trackingLabel as
     * carousel title, and the card title in a custom definition. The eventTracker event marks the
     * Home screen and uses the label as both content type and module name.
     */
    private fun sendStartTrackingEvents(cardTitle: String, tabLabel: String, trackingLabel: String) {
        val audioName = CustomDefinitions(customId = 46, customText = cardTitle)
        Messaging.send(
                Tracking.Carousel(
                        trackingLabel = tabLabel,
                        carouselTitle = trackingLabel,
                        customDefinitions = listOf(audioName)
                )
        )
        eventTracker.send(
                Events.Module.Start(
                        baseParameters = Events.Module.BaseParameters(
                                audioType = EventParameters.AudioType(type = EventParameters.AudioType.Type.STORY),
                                audioName = EventParameters.AudioName(cardTitle),
                                contentType = EventParameters.ContentType(trackingLabel),
                                screenName = EventParameters.ScreenName(EventParameters.ScreenName.Type.Home),
                                moduleName = EventParameters.ModuleName(trackingLabel)
                        )
                )
        )
    }

    companion object {
        private val TAG = PlaylistCollectionViewModel::class.java.simpleName
    }

    override fun onCleared() {
        super.onCleared()
        apiCallDisposable?.dispose()
    }

    interface TopAssistedFactory {
        fun create(trackingLabel: String?): TopPlaylistCollectionViewModel
    }

    interface MidAssistedFactory {
        fun create(trackingLabel: String?): MidPlaylistCollectionViewModel
    }

    interface BotAssistedFactory {
        fun create(trackingLabel: String?): BotPlaylistCollectionViewModel
    }

    /**
     * Bundles the three per-slot factories into one PlaylistCollectionAssistedFactory, so a caller
     * can build whichever slot it needs.
     */
    @Module
    object PlaylistCollectionAssistFactoryModule {
        @Provides
        fun createAssistFactories(
                top: TopAssistedFactory,
                mid: MidAssistedFactory,
                bot: BotAssistedFactory
        ) = PlaylistCollectionAssistedFactory(top, mid, bot)
    }

    class PlaylistCollectionAssistedFactory constructor(
            val top: TopAssistedFactory,
            val mid: MidAssistedFactory,
            val bot: BotAssistedFactory
    )
}
