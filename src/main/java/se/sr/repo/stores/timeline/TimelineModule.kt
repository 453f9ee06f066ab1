/*
 * Turns play requests that arrive over Messaging into a playback timeline and then tells the
 * player what to play. Listeners started in onRequired resolve each request to a list of episodes
 * from the matching store or use case, record listening, tag the episodes with their collection,
 * build an audio source with metadata for each one, and wrap the result in a Timeline. Each new
 * TimelineState is pushed into one shared BehaviorProcessor, which is exposed read-only as
 * timelineState and holds an Error until the first timeline is set. Another listener follows the
 * player's content id to move the active index, and jumpToItem searches the current state before
 * it sends a jump message. Each listener uses switchMap, so a newer request of the same kind
 * cancels unfinished loading for an older one.
 */
package se.sr.repo.stores.timeline

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import se.sr.core.Messaging
import se.sr.core.utils.Outcome
import se.sr.core.utils.mapFromSuccess
import se.sr.core.utils.takeIfSuccess
import se.sr.player.SRPlayer
import se.sr.player.SoundQuality
import se.sr.player.models.AudioSource
import se.sr.player.models.AudioSourceWithMetaData
import se.sr.player.models.asContentIdString
import se.sr.repo.IPlayable
import se.sr.repo.messages.Play
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.episodes.SREpisode
import se.sr.repo.models.follow.IFavoriteStore
import se.sr.repo.models.news.NewsArticleClip
import se.sr.repo.models.playing.PlayingEpisode
import se.sr.repo.models.timeline.Reference
import se.sr.repo.models.timeline.Timeline
import se.sr.repo.models.timeline.TimelineState
import se.sr.repo.models.timeline.getIndexForContentId
import se.sr.repo.models.timeline.getIndexForEpisodeId
import se.sr.repo.playing.usecase.QualityUseCase
import se.sr.repo.stores.SRModule
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.repo.stores.episodes.ISavedEpisodesStore
import se.sr.repo.stores.itemprovider.CachedItemProvider
import se.sr.repo.stores.news.INewsStore
import se.sr.repo.stores.start.NewsCollectionStartUseCase
import se.sr.repo.utils.FirebaseRemoteConfig
import se.sr.repo.utils.UriUtils
import se.sr.repo.utils.buildMetadata

/**
 * All request kinds share one timeline state, so whichever listener emits last replaces it, while
 * changes of the player's content id only move its active index.
 */
@SuppressLint("CheckResult")
internal class TimelineModule : SRModule(), ITimelineModule {

    /**
     * Every collaborator is resolved lazily through require, so none is looked up until a listener
     * or request first uses it.
     */
    private val srPlayer by lazy {
        require<SRPlayer>()
    }
    private val savedEpisodesStore by lazy {
        require<ISavedEpisodesStore>()
    }
    private val episodeStore by lazy {
        require<IEpisodeStore>()
    }
    private val favoriteStore by lazy {
        require<IFavoriteStore>()
    }
    private val newsStore by lazy {
        require<INewsStore>()
    }
    private val itemProvider by lazy {
        require<CachedItemProvider>()
    }
    private val newsCollectionStartUseCase by lazy {
        require<NewsCollectionStartUseCase>()
    }
    private val firebaseRemoteConfig by lazy {
        require<FirebaseRemoteConfig>()
    }

    /**
     * The initial Error makes takeIfSuccess yield nothing until a timeline exists, so before the
     * first request jumpToItem returns an Error and updateActiveIndex does nothing.
     */
    private val _timelineState =
        BehaviorProcessor.createDefault<Outcome<TimelineState>>(Outcome.Error("No timeline has been set."))

    /**
     * hide() gives subscribers a plain Flowable, so they cannot cast it back to the processor and
     * emit states themselves.
     */
    override val timelineState: Flowable<Outcome<TimelineState>>
        get() = _timelineState.hide()

    /**
     * Holds the listener subscriptions created in onRequired.
     */
    private val disposables = CompositeDisposable()

    override fun jumpToItem(id: String): Outcome<Int> {
        // Only a Success state is searched. An index found for the content id is sent to the
        // player and returned unchanged.
        return _timelineState.value?.takeIfSuccess()
            ?.result
            ?.let { state ->
                val idx = state.getIndexForContentId(id).takeIf { it != -1 } ?: return@let null
                Log.d(TAG, "Jumping to idx: $idx for contentId: $id")
                // Only a message is sent here and the state is not written; the active index
                // changes only through updateActiveIndex or a new timeline.
                Messaging.send(Play.JumpTo(idx))
                Outcome.Success(idx)
            }
            ?: Outcome.Error("Cannot jump as contentId: $id does not exist in current timeline")
    }

    /**
     * Each call adds a fresh set of subscriptions, so the listeners are registered once for each
     * time this runs.
     */
    override fun onRequired() {
        super.onRequired()
        disposables.addAll(
            listenForPlayById(),
            listenForPlayByIds(),
            listenForChangedContentIds(),
            listenForRemoteSourceUpdates(),
        )
    }

    private fun listenForChangedContentIds(): Disposable {
        // The empty error handler ends this subscription on an error without logging, and the
        // active index then no longer follows the player.
        return srPlayer.contentIdFlow.subscribe(
            { playingContentId ->
                updateActiveIndex(playingContentId)
            },
            { }
        )
    }

    /**
     * For a timeline of three playables where the player reports the content id of the second one,
     * the index is 1 and the same timeline is emitted again with activeIndex 1; an unknown id
     * gives -1 and nothing is emitted.
     */
    private fun updateActiveIndex(playingContentId: String) {
        _timelineState.value
            ?.takeIfSuccess()
            ?.result
            ?.let { timelineState ->
                timelineState.getIndexForContentId(playingContentId)
                    .takeIf { it != -1 }
                    ?.let { idx -> updateTimelineWithIndex(timelineState.timeline, idx) }
            }
    }

    /**
     * Handles URI-based requests: the URI is parsed into a typed collection request, the
     * collection is loaded and turned into a timeline, and the request is kept beside the timeline
     * so the subscriber can pick the player message.
     */
    private fun listenForPlayByIds(): Disposable {
        return Messaging.listenFor<Play.ByIds>()
            .switchMap { request ->
                Log.d(TAG, "Someone wants to play: ${request.uri} with title: ${request.title}")
                // A URI that cannot be parsed becomes an Error value, and onErrorReturn turns a
                // failed load into an Error value as well, so one bad request is logged and later
                // requests are still handled.
                request.toTypedRequestOrNull()
                    ?.let { typedRequest: PlayByIdRequest.Collection ->
                        typedRequest.requestFromRepo()
                            .saveListeningRecords()
                            .let { applyCollectionToEpisode(it, typedRequest.reference) }
                            .mapToAudioSources()
                            .mapToTimeline(typedRequest.reference.title)
                            .mapFromSuccess { timeline ->
                                RequestCollectionWithTimeline(
                                    request = typedRequest,
                                    timeline = timeline
                                )
                            }
                    }
                    ?.toFlowable()
                    ?.onErrorReturn { Outcome.Error("Failed to load collection for: $request ${it.message}") }
                    ?: Flowable.just(Outcome.Error("Couldn't create typed request from: $request"))
            }
            .subscribe(
                { outcome ->
                    when (outcome) {
                        is Outcome.Success -> {
                            // startPlayingId sets the active index by episode id; for a channel
                            // collection it is always null, so the index starts at 0.
                            updateTimeline(
                                outcome.result.timeline,
                                startFromId = outcome.result.request.startPlayingId
                            )
                            // Channel collections load no episodes, so the player gets the channel
                            // id; all other collections send the playables together with the start
                            // id and start position taken from the URI.
                            when (val request = outcome.result.request) {
                                is PlayByIdRequest.Collection.SingleChannelCollection ->
                                    Messaging.send(Play.Channel(request.reference.id))
                                else -> Messaging.send(
                                    Play.Playlist(
                                        outcome.result.timeline.playables,
                                        request.startPlayingId,
                                        request.startPosition,
                                    )
                                )
                            }
                        }
                        is Outcome.Error -> Log.d(TAG, "Failed to handle request: ${outcome.message}", outcome.error)
                    }
                },
                { err ->
                    Log.e(TAG, "Exception Caught within Timeline flow.", err)
                }
            )
    }


    /**
     * Handles requests by type and playable id: the item is looked up in the cached item provider,
     * mapped to a single request, loaded and wrapped in a timeline. No onErrorReturn is applied,
     * so an exception from loading reaches the error handler below and ends this subscription.
     */
    private fun listenForPlayById(): Disposable {
        return Messaging.listenFor<Play.ById>()
            .switchMap { request ->
                Log.d(TAG, "Someone wants to play: ${request.type} ${request.playableId}")
                // The content id is the type name, a slash and the playable id, so a type named X
                // with playableId 42 gives "X/42".
                getCachedItem(request.toContentId())
                    .flatMap { playByIdRequest ->
                        when (playByIdRequest) {
                            is Outcome.Success -> playByIdRequest.result.let { request ->
                                request.requestFromRepo()
                                    .saveListeningRecords()
                                    .let { applyCollectionToEpisode(it, request.reference) }
                                    .mapToAudioSources()
                                    .mapToTimeline(request.reference.title)
                                    .mapFromSuccess {
                                        RequestWithTimeline(
                                            request = request,
                                            timeline = it
                                        )
                                    }
                            }
                            is Outcome.Error -> Single.just<Outcome<RequestWithTimeline>>(playByIdRequest)
                        }
                    }
                    .toFlowable()
            }
            .subscribe(
                { outcome ->
                    when (outcome) {
                        is Outcome.Success -> {
                            // No start id is passed, so the active index is 0; a non-channel
                            // request holds one episode, sent as a playlist with no start id or
                            // position.
                            updateTimeline(outcome.result.timeline)
                            when (val request = outcome.result.request) {
                                is PlayByIdRequest.Single.Channel ->
                                    Messaging.send(Play.Channel(request.reference.id))
                                else -> Messaging.send(Play.Playlist(outcome.result.timeline.playables, null, null))
                            }
                        }
                        is Outcome.Error -> Log.d(TAG, "Failed to handle request: ${outcome.message}", outcome.error)
                    }
                },
                { err ->
                    Log.d(TAG, err.message ?: "")
                }
            )
    }

    /**
     * Follows the same lookup and loading chain as listenForPlayById, but the results are sent as
     * remote messages.
     */
    private fun listenForRemoteSourceUpdates(): Disposable {
        return Messaging.listenFor<Play.ByRemoteSourceId>()
            .switchMap { request ->
                getCachedItem(request.toContentId())
                    .flatMap { playByIdRequest ->
                        when (playByIdRequest) {
                            is Outcome.Success -> playByIdRequest.result.let { request ->
                                request.requestFromRepo()
                                    .saveListeningRecords()
                                    .let { applyCollectionToEpisode(it, request.reference) }
                                    .mapToAudioSources()
                                    .mapToTimeline(request.reference.title)
                                    .mapFromSuccess {
                                        RequestWithTimeline(
                                            request = request,
                                            timeline = it
                                        )
                                    }
                            }
                            is Outcome.Error -> Single.just<Outcome<RequestWithTimeline>>(playByIdRequest)
                        }
                    }
                    .toFlowable()
            }
            .subscribe(
                { outcome ->
                    when (outcome) {
                        is Outcome.Success -> {
                            updateTimeline(outcome.result.timeline)
                            when (val request = outcome.result.request) {
                                is PlayByIdRequest.Single.Channel -> request.reference.id.also {
                                    // The logged id is the same channel id that the remote channel
                                    // message carries.
                                    Log.d(TAG, "Remote Play Timeline Channel Update: $it")
                                    Messaging.send(Play.RemoteChannel(request.reference.id))
                                }
                                else -> outcome.result.timeline.audioSources.first().id.also {
                                    Log.d(TAG, "Remote Play Timeline Playable Update: $it")
                                    Messaging.send(Play.RemotePlayable(outcome.result.timeline.playables.first()))
                                }
                            }
                        }
                        is Outcome.Error -> Log.d(TAG, "Failed to handle request: ${outcome.message}", outcome.error)
                    }
                },
                { err ->
                    Log.e(TAG, "Exception Caught within ByRemoteSourceId flow.", err)
                }
            )
    }

    /**
     * Gives the string key that getCachedItem uses for the lookup.
     */
    private fun Play.ByRemoteSourceId.toContentId(): String = contentId.asContentIdString()

    /**
     * When startFromId is 1234 and the episode with that id is third in the timeline, the index is
     * 2; only a null startFromId falls back to 0, and otherwise the value from
     * getIndexForEpisodeId is used as it comes back.
     */
    private fun updateTimeline(timeline: Timeline, startFromId: Int? = null) {
        val startingIdx = startFromId?.let { idx ->
            timeline.getIndexForEpisodeId(idx)
        } ?: 0
        updateTimelineWithIndex(timeline, startIdx = startingIdx)
    }

    /**
     * Every call emits a new Success that replaces the whole previous state, and size is always
     * the number of playables.
     */
    private fun updateTimelineWithIndex(timeline: Timeline, startIdx: Int) {
        _timelineState.onNext(
            Outcome.Success(
                TimelineState(
                    timeline = timeline,
                    activeIndex = startIdx,
                    size = timeline.playables.size
                )
            )
        )
    }

    /**
     * Picks the source for each collection type. Article collections use the start API only when
     * both the remote config flag and the request's own flag are true. Channel collections load no
     * episodes.
     */
    private fun PlayByIdRequest.Collection.requestFromRepo(): Single<Outcome<List<Episode>>> =
        when (this) {
            is PlayByIdRequest.Collection.ArticleCollection ->
                if (firebaseRemoteConfig.fetchNewsFromStartApi() && isStartApiSource) {
                    // Both article branches pass the same reference and differ only in the source
                    // that resolves it.
                    newsCollectionStartUseCase.get(this.reference).asSuccess()
                } else {
                    newsStore.get(this.reference).asSuccess()
                }
            is PlayByIdRequest.Collection.DownloadedEpisodeCollection ->
                episodeStore.get(this.reference).asSuccess()
            is PlayByIdRequest.Collection.EpisodeCollection ->
                episodeStore.get(this.reference).asSuccess()
            is PlayByIdRequest.Collection.FavoriteEpisodeCollection ->
                favoriteStore.get(this.reference).asSuccess()
            is PlayByIdRequest.Collection.SavedEpisodeCollection ->
                savedEpisodesStore.get(this.reference).asSuccess()
            is PlayByIdRequest.Collection.SingleChannelCollection ->
                Single.just(Outcome.Success(emptyList()))
            is PlayByIdRequest.Collection.SingleArticle ->
                fromNewsArticleSource(this.reference)
            is PlayByIdRequest.Collection.SingleEpisode ->
                fromOnDemandSource(this.reference)
        }

    /**
     * Store results are wrapped as Success; a store failure stays an error of the Single and does
     * not become an Outcome.Error.
     */
    private fun Single<out List<Episode>>.asSuccess(): Single<Outcome<List<Episode>>> =
        map { Outcome.Success(result = it) }

    /**
     * Single requests from the cache resolve to at most one episode, and a channel resolves to an
     * empty list.
     */
    private fun PlayByIdRequest.Single.requestFromRepo(): Single<Outcome<List<Episode>>> {
        return when (this) {
            is PlayByIdRequest.Single.NewsArticle -> fromNewsArticleSource(this.reference)
            is PlayByIdRequest.Single.OnDemand -> fromOnDemandSource(this.reference)
            is PlayByIdRequest.Single.Channel -> Single.just(Outcome.Success(emptyList()))
        }
    }

    /**
     * The article comes back as a one-item Success list; a failure from getNewsArticle stays an
     * error of the Single.
     */
    private fun fromNewsArticleSource(collection: Reference.CollectionOfOne): Single<Outcome<List<Episode>>> {
        return newsStore.getNewsArticle(collection.id)
            .map { Outcome.Success(listOf(it)) }

    }

    private fun fromOnDemandSource(collection: Reference.CollectionOfOne): Single<Outcome<List<Episode>>> {
        // A new use case is created for each call; its Outcome is kept, and only a success payload
        // is wrapped into a one-item list.
        return PlayEpisodeUseCase().getEpisode(collection.id)
            .mapFromSuccess {
                listOf(it)
            }

    }

    /**
     * Records a listening entry for each episode in list order and returns the same episodes
     * unchanged, so the recording happens each time the Single is subscribed.
     */
    private fun Single<Outcome<List<Episode>>>.saveListeningRecords(): Single<Outcome<List<Episode>>> =
        mapFromSuccess {
            it.map { episode ->
                episodeStore.saveListeningRecord(episode)
                episode
            }
        }

    /**
     * Each episode is paired with its stream and metadata, so the timeline can later split them
     * into two lists of the same order.
     */
    private fun Single<Outcome<List<Episode>>>.mapToAudioSources(): Single<Outcome<List<AudioSourceWithEpisode>>> =
        mapFromSuccess { episodes ->
            episodes.map { episode ->
                val source = episode.asStream(
                    quality = episode.quality()
                )
                // Metadata is built from the episode wrapped as a PlayingEpisode.
                val metaData = buildMetadata(PlayingEpisode(episode))
                AudioSourceWithEpisode(
                    audioSource = AudioSourceWithMetaData(source, metaData),
                    episode = episode
                )
            }
        }

    /**
     * Continuous episodes use the live quality setting and all others the on-demand one, and a new
     * QualityUseCase is created for each episode.
     */
    private fun Episode.quality(): SoundQuality = QualityUseCase().get(
        if (isContinuous) {
            QualityUseCase.QualityType.Live
        } else {
            QualityUseCase.QualityType.OnDemand
        }
    )

    /**
     * audioSources and playables are mapped from the same list, so they have equal size and one
     * index points to the same item in both.
     */
    private fun Single<Outcome<List<AudioSourceWithEpisode>>>.mapToTimeline(title: String): Single<Outcome<Timeline>> =
        mapFromSuccess { audioSources ->
            Timeline(
                title = title,
                audioSources = audioSources.map { it.audioSource },
                playables = audioSources.map { it.episode }
            )
        }

    /**
     * SREpisodes are copied with the collection title and offline collection type only when the
     * list has more than one episode; a collection of three saved episodes gets the collection
     * title on all three, while a single episode or any other Episode type is passed on unchanged.
     */
    private fun applyCollectionToEpisode(
        single: Single<Outcome<List<Episode>>>,
        collection: Reference
    ): Single<Outcome<List<Episode>>> = single.mapFromSuccess {
        it.map { sr ->
            when (sr) {
                is SREpisode ->
                    if (it.size > 1) sr.copy(
                        offlineCollectionName = collection.title,
                        offlineCollectionType = collection.type.getCollectionTypeValueForOfflineEpisode()
                    )
                    else sr

                else -> sr
            }
        }
    }

    /**
     * An Error from the provider and a playable that cannot be mapped both give the same Error
     * naming the content id.
     */
    private fun getCachedItem(contentId: String): Single<Outcome<PlayByIdRequest.Single>> =
        itemProvider.getCachedItem(contentId)
            .map { playable ->
                playable.takeIfSuccess()?.result?.let { item ->
                    item.toTypedRequestOrNull()?.let {
                        Outcome.Success(it)
                    }
                }
                    ?: Outcome.Error("Unable to create Collection for playable from contentId: $contentId")
            }

    /**
     * The slash-joined type name and id form the key for the cached item lookup.
     */
    private fun Play.ById.toContentId(): String = "${type.name}/$playableId"

    /**
     * Channels become Channel requests and episodes become article or on-demand requests, each
     * with a one-item reference of the matching audio type; any other IPlayable gives null.
     */
    private fun IPlayable.toTypedRequestOrNull(): PlayByIdRequest.Single? {
        return when (this) {
            is Channel -> PlayByIdRequest.Single.Channel(
                reference = Reference.CollectionOfOne(
                    id = this.id,
                    title = this.name,
                    type = AudioSource.Type.LIVE
                )
            )
            is Episode -> if (this is NewsArticleClip) {
                // NewsArticleClip is checked inside the Episode branch, because it matches Episode
                // and would otherwise be treated as on-demand.
                PlayByIdRequest.Single.NewsArticle(
                    reference = Reference.CollectionOfOne(
                        id = this.id,
                        title = this.title,
                        type = AudioSource.Type.ARTICLE
                    )
                )
            } else {
                PlayByIdRequest.Single.OnDemand(
                    reference = Reference.CollectionOfOne(
                        id = this.id,
                        title = this.title,
                        type = AudioSource.Type.ONDEMAND
                    )
                )
            }
            else -> null
        }
    }

    // Builds a typed collection request from the query parameters of the request URI.
    private fun Play.ByIds.toTypedRequestOrNull(): PlayByIdRequest.Collection? {
        // Without a playable id no request is built, and the listener reports an Error.
        val playableId = UriUtils.playableId(uri) ?: return null
        // The playable type is one of live, episodes or articles, and any other value gives null.
        // Episodes with a collection type of download, saved or favorites go to the store for that
        // kind, any other collection type builds a general episode collection, and a missing
        // collection type gives a single episode with the selected sound id.
        return when (UriUtils.playableType(uri)) {
            "live" -> PlayByIdRequest.Collection.SingleChannelCollection(
                startPosition = uri.toStartPosition(),
                reference = Reference.CollectionOfOne(
                    id = playableId,
                    title = title,
                    type = AudioSource.Type.LIVE
                )
            )
            "episodes" -> uri.toCollectionType()?.let { collectionType ->
                when (collectionType) {
                    "download" -> PlayByIdRequest.Collection.DownloadedEpisodeCollection(
                        startPosition = uri.toStartPosition(),
                        startPlayingId = playableId,
                        reference = Reference.DownLoadsEpisodesCollection(0, 0, title, "download")
                    )
                    "saved" -> PlayByIdRequest.Collection.SavedEpisodeCollection(
                        startPosition = uri.toStartPosition(),
                        startPlayingId = playableId,
                        reference = Reference.SavedEpisodesCollection(1, 0, title, "saved")
                    )
                    "favorites" -> PlayByIdRequest.Collection.FavoriteEpisodeCollection(
                        startPosition = uri.toStartPosition(),
                        startPlayingId = playableId,
                        reference = Reference.FavouriteEpisodesCollection(0, 0, title, "favorites")
                    )
                    else -> PlayByIdRequest.Collection.EpisodeCollection(
                        startPosition = uri.toStartPosition(),
                        startPlayingId = playableId,
                        reference = Reference.EpisodeCollection(
                            playableId,
                            title,
                            collectionType,
                            uri.toCollectionId(),
                            uri.toPosition()
                        )
                    )
                }
            } ?: PlayByIdRequest.Collection.SingleEpisode(
                startPosition = uri.toStartPosition(),
                startPlayingId = playableId,
                reference = Reference.CollectionOfOne(
                    playableId,
                    title,
                    AudioSource.Type.ONDEMAND,
                    uri.toSelectedSoundId()
                )
            )
            "articles" -> {
                // Article requests follow the same split as episodes: with a collection type they
                // load a collection, and without one a single article.
                val collectionType = uri.toCollectionType()
                val isStartApiSource = uri.toIsStartApiSource()
                if (collectionType != null) {
                    // A playableId of -1 becomes a null startPlayingId, so the timeline then
                    // starts at index 0.
                    PlayByIdRequest.Collection.ArticleCollection(
                        startPosition = uri.toStartPosition(),
                        startPlayingId = playableId.takeIf { it != -1 },
                        reference = Reference.NewsArticleCollection(
                            playableId,
                            title,
                            collectionType,
                            uri.toCollectionId()
                        ),
                        isStartApiSource = isStartApiSource
                    )
                } else {
                    // A single article is loaded through fromNewsArticleSource with the playable
                    // id.
                    PlayByIdRequest.Collection.SingleArticle(
                        startPosition = uri.toStartPosition(),
                        startPlayingId = playableId.takeIf { it != -1 },
                        reference = Reference.CollectionOfOne(
                            id = playableId,
                            title = title,
                            type = AudioSource.Type.ARTICLE
                        )
                    )
                }
            }
            else -> null
        }
    }

    /**
     * Returns null when the parameter is missing, and the collection reference then has no
     * collection id.
     */
    private fun Uri.toCollectionId(): String? = getQueryParameter("collectionId")

    /**
     * A null collection type is what selects the single episode and single article branches.
     */
    private fun Uri.toCollectionType(): String? = getQueryParameter("collectionType")

    /**
     * Only the text true, in any letter case, gives true; a missing or other value gives false.
     */
    private fun Uri.toIsStartApiSource(): Boolean =
        getQueryParameter("startApiSource")?.toBoolean() ?: false

    /**
     * A missing parameter gives null. Text that is not numeric also gives null.
     */
    private fun Uri.toPosition(): Int? = getQueryParameter("collectionPosition")?.toIntOrNull()

    /**
     * As with toPosition, a missing or non-numeric value gives null.
     */
    private fun Uri.toSelectedSoundId(): Int? = getQueryParameter("selectedSoundId")?.toIntOrNull()

    /**
     * The start position is parsed as a Long. It is passed to the playlist message as it is, or as
     * null when absent or not numeric.
     */
    private fun Uri.toStartPosition(): Long? = getQueryParameter("startPosition")?.toLongOrNull()

    /**
     * Keeps each audio source with the episode it came from until mapToTimeline splits them into
     * two parallel lists.
     */
    internal data class AudioSourceWithEpisode(
        val audioSource: AudioSourceWithMetaData,
        val episode: Episode
    )

    /**
     * Carries the request next to its timeline, so the subscriber can tell a channel from a
     * playable when it picks the message.
     */
    private data class RequestWithTimeline(
        val request: PlayByIdRequest.Single,
        val timeline: Timeline
    )

    /**
     * Carries the collection request so that its start id and start position reach the playlist
     * message.
     */
    private data class RequestCollectionWithTimeline(
        val request: PlayByIdRequest.Collection,
        val timeline: Timeline
    )

    /**
     * Single requests come from cached items and hold only a reference, while Collection requests
     * are parsed from a URI and also carry the start position and start id.
     */
    private sealed class PlayByIdRequest {
        // The open reference lets each subclass narrow its type while the shared code reads it
        // from the base.
        sealed class Single(open val reference: Reference) : PlayByIdRequest() {
            data class Channel(
                override val reference: Reference.CollectionOfOne
            ) : Single(reference = reference)

            data class OnDemand(
                override val reference: Reference.CollectionOfOne,
            ) : Single(reference = reference)

            data class NewsArticle(
                override val reference: Reference.CollectionOfOne
            ) : Single(reference = reference)
        }

        // startPosition and startPlayingId may be null; a null start id makes updateTimeline begin
        // at index 0.
        sealed class Collection(
            open val startPosition: Long?,
            open val startPlayingId: Int?,
            open val reference: Reference
        ) : PlayByIdRequest() {
            /**
             * A channel collection has no start id, so it always passes null to the base.
             */
            data class SingleChannelCollection(
                override val startPosition: Long?,
                override val reference: Reference.CollectionOfOne,
            ) : Collection(startPosition, null, reference)

            data class SingleEpisode(
                override val startPosition: Long?,
                override val startPlayingId: Int?,
                override val reference: Reference.CollectionOfOne,
            ) : Collection(startPosition, startPlayingId, reference)

            data class SingleArticle(
                override val startPosition: Long?,
                override val startPlayingId: Int?,
                override val reference: Reference.CollectionOfOne
            ) : Collection(startPosition, startPlayingId, reference)

            data class EpisodeCollection(
                override val startPosition: Long?,
                override val startPlayingId: Int?,
                override val reference: Reference.EpisodeCollection,
            ) : Collection(startPosition, startPlayingId, reference)

            data class FavoriteEpisodeCollection(
                override val startPosition: Long?,
                override val startPlayingId: Int?,
                override val reference: Reference.FavouriteEpisodesCollection
            ) : Collection(startPosition, startPlayingId, reference)


            data class SavedEpisodeCollection(
                override val startPosition: Long?,
                override val startPlayingId: Int?,
                override val reference: Reference.SavedEpisodesCollection
            ) : Collection(startPosition, startPlayingId, reference)


            data class DownloadedEpisodeCollection(
                override val startPosition: Long?,
                override val startPlayingId: Int?,
                override val reference: Reference.DownLoadsEpisodesCollection
            ) : Collection(startPosition, startPlayingId, reference)


            /**
             * isStartApiSource is read only together with the remote config flag, when the source
             * for the article collection is chosen.
             */
            data class ArticleCollection(
                override val startPosition: Long?,
                override val startPlayingId: Int?,
                override val reference: Reference.NewsArticleCollection,
                val isStartApiSource: Boolean = false
            ) : Collection(startPosition, startPlayingId, reference)
        }
    }

    companion object {
        /**
         * Tag used for all log output of this module.
         */
        private const val TAG = "TimelineModule"
    }
}
