/*
 * Wraps an SRPlayer as an ObservablePlaylistPlayer and feeds it playlists from a PlaylistLoader.
 * Loading a loader publishes it in a behavior processor. The loading-state, current-playlist and
 * current-item streams are derived from that processor and always switch to the newest loader. The
 * same call subscribes to that loader's states and, once the player reports ready, hands it either
 * a live stream or an on-demand queue. Top-level extension functions turn playlist items into
 * AudioSource, MetaData and ContentId values by dispatching over the item subtypes.
 */
package se.sr.repo.player

import io.reactivex.rxjava3.core.Flowable

import io.reactivex.rxjava3.disposables.Disposable

import io.reactivex.rxjava3.processors.BehaviorProcessor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asPublisher
import kotlinx.coroutines.rx3.asFlowable

import se.sr.core.utils.PlayExecutors
import se.sr.core.utils.ImageUrl
import se.sr.domain.models.player.PlayerProgress
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.PlaylistLoadingState
import se.sr.domain.models.player.isFinished
import se.sr.domain.repository.player.ObservablePlaylistPlayer
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.episode.GetEpisodeLastPlayedPositionUseCase
import se.sr.repo.player.AudioObservable
import se.sr.player.QualityUseCase
import se.sr.player.SRPlayer
import se.sr.player.SoundQuality
import se.sr.player.models.AudioSource
import se.sr.player.models.AudioSourceWithMetaData
import se.sr.player.models.ContentId
import se.sr.player.models.MetaData
import se.sr.player.models.PlaybackProgress
import se.sr.player.models.PlaybackState
import se.sr.player.models.asContentIdString

/**
 * Seek and speed calls notify audioObservable before the player, so observers learn of the change
 * first. Every other control call goes straight to srPlayer.
 */
class PlaylistPlayer constructor(
    private val srPlayer: SRPlayer,
    private val qualityUseCase: QualityUseCase,
    private val audioObservable: AudioObservable,
    private val getEpisodeLastPlayedPositionUseCase: GetEpisodeLastPlayedPositionUseCase,
    private val coroutineScope: CoroutineScope,
) : ObservablePlaylistPlayer {

    /**
     * Keeps the latest loader so new subscribers of playlistLoadingState get its state at once,
     * and so reloadPlaylist can read it back. Until the first loadPlaylistLoader call it holds
     * nothing, and every stream derived from it stays silent.
     */
    private val currentPlaylistLoader: BehaviorProcessor<PlaylistLoader> =
        BehaviorProcessor.create<PlaylistLoader>()

    //Last item whose metadata was pushed to the player, so unchanged items are not pushed again
    private var oldPlaylistItem: PlaylistItem? = null
    /**
     * Subscription to the active loader's states. loadPlaylistLoader disposes it and replaces it
     * on each load, so only the newest loader can push playlists into the player.
     */
    private var disposable: Disposable? = null
    /**
     * switchMap drops the previous loader's state flow as soon as a new loader is published, so
     * subscribers see only the newest loader's states.
     */
    override fun playlistLoadingState(): Flowable<PlaylistLoadingState> = currentPlaylistLoader.switchMap {
        it.state.asPublisher()
    }

    /**
     * Pairs the latest loaded playlist with the content id the player reports and resolves which
     * item is playing. combineLatest keeps the last playlist, so while a new loader is still
     * loading, ids are matched against the old playlist.
     */
    override fun currentItem(): Flowable<PlaylistItem> =
        Flowable.combineLatest(
            currentPlaylist(),
            srPlayer.contentIdFlow
        ) { playlist: Playlist, contentIdAsString: String ->
            PlaylistAndCurrentContentId(playlist, contentIdAsString)
        }.switchMap { playlistAndCurrentContentId ->
            val playlist = playlistAndCurrentContentId.playlist
            val contentIdPlayerString = playlistAndCurrentContentId.contentId
            // A live playlist yields its single item whatever id the player reports. An on-demand
            // playlist yields the first item whose id string matches, and yields nothing for that
            // pair if none matches.
            when (playlist) {
                is Playlist.LivePlaylist -> Flowable.just(playlist.item)
                is Playlist.OnDemandPlaylist -> playlist.items.firstOrNull {
                    // Both sides are compared as strings produced by asContentIdString, so an item
                    // matches only if its ContentId renders exactly as the player's current id.
                    it.toContentId().asContentIdString() == contentIdPlayerString
                }?.let { Flowable.just(it) } ?: Flowable.empty()
            }
        }.distinctUntilChanged().doOnNext {
            // The field is shared by every subscriber of currentItem, while distinctUntilChanged
            // works per subscription. The check keeps a second subscriber from pushing the same
            // metadata again.
            if (oldPlaylistItem != it) {
                srPlayer.updateMediaMetaData(it.mapToMetaData())
                oldPlaylistItem = it
            }
        }

    override fun playerState(): Flowable<PlayerState> {
        return srPlayer.playbackStateFlow.map {
            // Any playback state other than the four listed is reported as ERROR.
            when (it) {
                PlaybackState.NONE -> PlayerState.NONE
                PlaybackState.PAUSED -> PlayerState.PAUSED
                PlaybackState.PLAYING -> PlayerState.PLAYING
                PlaybackState.BUFFERING -> PlayerState.BUFFERING
                else -> PlayerState.ERROR
            }
        }
    }

    private fun setInitialAudioQuality(initialAudioQuality: SoundQuality) =
        srPlayer.setInitialAudioQuality(initialAudioQuality)

    /**
     * Only Loaded states pass. Initial, Loading and Error map to empty flows, so downstream keeps
     * whatever playlist it saw last.
     */
    override fun currentPlaylist(): Flowable<Playlist> = playlistLoadingState().switchMap {
        when (it) {
            is PlaylistLoadingState.Loaded -> Flowable.just(it.playlist)
            PlaylistLoadingState.Initial,
            PlaylistLoadingState.Loading,
            PlaylistLoadingState.Error,
            -> Flowable.empty()
        }
    }

    fun fadeOut(durationMs: Long, onFadeComplete: () -> Unit) =
        srPlayer.fadeOut(durationMs, onFadeComplete)

    fun forward() = srPlayer.forward()

    val currentPlaybackProgressFlow: Flowable<PlaybackProgress>
        get() = srPlayer.currentPlaybackProgressFlow

    /**
     * Runs inside coroutineScope.launch and so returns at once. The loader is published first so
     * the state streams switch to it, then audioObservable is told a playlist is loading, then
     * load() starts. shouldStartPlaying and startPositionSeconds are captured by the subscriber
     * and reused for every Loaded state this loader emits.
     */
    fun loadPlaylistLoader(
        playlistLoader: PlaylistLoader,
        shouldStartPlaying: Boolean,
        startPositionSeconds: Long?,
    ) {
        coroutineScope.launch {
            currentPlaylistLoader.onNext(playlistLoader)
            audioObservable.loadPlaylist()

            playlistLoader.load()
            // Each loading state is held back until the player reports it is ready
            disposable?.dispose()
            // switchMap drops a pending wait when a newer state arrives. Each true emission of
            // isPlayerReady re-delivers the current state, so the player can be handed the same
            // playlist again if readiness toggles.
            disposable = playlistLoader.state.asFlowable()
                .switchMap { playlistState ->
                    srPlayer.isPlayerReady().filter { it }.map { playlistState }
                }
                .subscribe { playlistLoadingState ->
                    when (playlistLoadingState) {
                        is PlaylistLoadingState.Loaded -> {
                            when (val playlist = playlistLoadingState.playlist) {
                                is Playlist.LivePlaylist -> {
                                    // Live quality is looked up here and applied through
                                    // setInitialAudioQuality only after the stream is set.
                                    val quality = qualityUseCase.get(QualityUseCase.QualityType.Live)
                                    // For live playlists startPosition is a playback position, not
                                    // an index. A null value becomes 0 and ends up as the
                                    // AudioSource position.
                                    srPlayer.setLiveStream(
                                        playlist.item.mapToAudioSourceWithMetaData(
                                            playlist.startPosition ?: 0,
                                        ),
                                        shouldStartPlaying = shouldStartPlaying,
                                    )
                                    setInitialAudioQuality(quality)
                                }

                                is Playlist.OnDemandPlaylist -> {
                                    val quality =
                                        qualityUseCase.get(QualityUseCase.QualityType.OnDemand)
                                    // An empty on-demand playlist never reaches the player.
                                    if (playlist.items.isNotEmpty()) {
                                        // The per-item position lookups and the setPlaylistQueue
                                        // call both run inside PlayExecutors.dbThread.
                                        PlayExecutors.dbThread {
                                            // Here playlist.startPosition is an index into items.
                                            // Branch order means an explicit start time beats a
                                            // stored episode position, but only for that index;
                                            // every other item falls through to the later
                                            // branches.
                                            val result = playlist.items.mapIndexed { index, item ->
                                                val startPosition = when {
                                                    // An explicit start position applies only to the
                                                    // starting item in the queue, and is
                                                    // converted from seconds to milliseconds (e.g. 90 s
                                                    // becomes 90000 ms).
                                                    startPositionSeconds != null && index == playlist.startPosition -> {
                                                        startPositionSeconds * 1000
                                                    }

                                                    // Episodes resume from their stored last played
                                                    // position unless isFinished reports that position
                                                    // as done. For example, an unfinished episode with
                                                    // stored position 120000 starts there, while a
                                                    // finished one restarts at 0. Articles always start
                                                    // at 0.
                                                    item is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                                                        getEpisodeLastPlayedPositionUseCase(item.id, item.soundId)
                                                            ?.takeIf { !item.isFinished(it) }
                                                            ?: 0L
                                                    }

                                                    else -> {
                                                        0L
                                                    }
                                                }

                                                val source = item.mapToAudioSource(quality, startPosition)
                                                val data = item.mapToMetaData()
                                                AudioSourceWithMetaData(source, data)
                                            }
                                            // playlist.startPosition must be a valid index into
                                            // items, otherwise result[...] throws. The item to
                                            // play is named by its metadata contentId, the same
                                            // string the queue entries carry.
                                            srPlayer.setPlaylistQueue(
                                                audioSources = ArrayList(result),
                                                itemToPlay = result[playlist.startPosition].metaData.contentId,
                                                shouldStartPlaying = shouldStartPlaying,
                                            )
                                        }
                                    } else {
                                        PlaylistLoadingState.Error
                                    }
                                }
                            }
                        }

                        // States other than Loaded leave the player untouched.
                        PlaylistLoadingState.Error,
                        PlaylistLoadingState.Initial,
                        PlaylistLoadingState.Loading,
                        -> {}
                    }
                }
        }
    }

    fun pause() = srPlayer.pause()

    fun playPause(isLive: Boolean) = srPlayer.playPause(isLive)

    override fun playerProgress(): Flowable<PlayerProgress> {
        // distinctUntilChanged drops consecutive equal PlayerProgress values, so repeated ticks
        // with the same progress and live-edge flag are not re-emitted.
        return srPlayer.currentPlaybackProgressFlow.map {
            PlayerProgress(it.progress, it.atLiveEdge)
        }.distinctUntilChanged()
    }

    /**
     * Runs the whole load again with the latest loader, including a fresh load(). It forces
     * playback and drops any explicit start time, so episodes resume from their stored positions.
     * Does nothing if no loader was ever loaded.
     */
    fun reloadPlaylist() {
        currentPlaylistLoader.value?.also { loader ->
            loadPlaylistLoader(loader, shouldStartPlaying = true, startPositionSeconds = null)
        }
    }

    fun rewind() = srPlayer.rewind()

    fun seekTo(progress: Long) {
        audioObservable.seekTo(progress)
        srPlayer.seekTo(progress)
    }

    fun seekToLiveEdge() {
        audioObservable.seekToLiveEdge()
        srPlayer.seekToLiveEdge()
    }

    fun setMaxLiveAudioQuality(quality: SoundQuality) =
        srPlayer.setMaxLiveAudioQuality(quality)

    fun setPlaybackSpeed(speed: Float) {
        audioObservable.setPlaybackSpeed(speed)
        srPlayer.setPlaybackSpeed(speed)
    }

    fun skipNext() = srPlayer.skipNext()

    fun skipPrevious() = srPlayer.skipPrevious()

    fun skipTo(id: Int) = srPlayer.skipTo(id)

    fun stop() = srPlayer.stop()

    fun updateQuality(quality: SoundQuality) = srPlayer.updateQuality(quality)

    /**
     * Holder for combineLatest's two values, used so the switchMap can read the playlist and the
     * id by name.
     */
    private data class PlaylistAndCurrentContentId(
        val playlist: Playlist,
        val contentId: String,
    )
}

/**
 * Live metadata carries published 0 and the channel id as remoteId. The contentId prefix
 * "LIVE/" keeps channel ids apart from article and episode ids that may share the same number.
 */
fun PlaylistItem.LivePlaylistItem.Channel.mapToMetaData(): MetaData {
    return MetaData(
        contentId = "LIVE/${id}",
        title = title,
        subtitle = subTitle,
        imageUri = imageUrl?.let { url ->
            ImageUrl.getImageUri(url, ImageUrl.Preset.MEDIUM)
        },
        published = 0,
        remoteId = id,
    )
}

/**
 * Live sources never carry an offline uri, and their duration is 0.
 */
fun PlaylistItem.LivePlaylistItem.Channel.mapToAudioSource(startPosition: Long): AudioSource {
    return AudioSource(
        uri = url,
        offlineUri = null,
        position = startPosition,
        duration = 0,
        type = AudioSource.Type.LIVE
    )
}

/**
 * Channel is the only live subtype, so the when needs no other branch.
 */
fun PlaylistItem.LivePlaylistItem.mapToAudioSource(startPosition: Long): AudioSource {
    return when (this) {
        is PlaylistItem.LivePlaylistItem.Channel -> mapToAudioSource(startPosition)
    }
}

fun PlaylistItem.LivePlaylistItem.mapToAudioSourceWithMetaData(startPosition: Long): AudioSourceWithMetaData =
    AudioSourceWithMetaData(mapToAudioSource(startPosition), mapToMetaData())

fun PlaylistItem.LivePlaylistItem.toContentId() = when (this) {
    is PlaylistItem.LivePlaylistItem.Channel -> toContentId()
}

fun PlaylistItem.LivePlaylistItem.Channel.toContentId() = ContentId.ContinuousContentId(
    id = id
)

fun PlaylistItem.LivePlaylistItem.mapToMetaData(): MetaData = when (this) {
    is PlaylistItem.LivePlaylistItem.Channel -> mapToMetaData()
}

/**
 * The "ARTICLE/" prefix separates article media ids from live and on-demand ones.
 * Metadata carries published 0; the audio source carries the real length.
 */
fun PlaylistItem.OnDemandPlaylistItem.Article.mapToMetaData(): MetaData {
    return MetaData(
        contentId = "ARTICLE/${id}",
        title = title,
        subtitle = subTitle,
        imageUri = imageUrl?.let { url ->
            ImageUrl.getImageUri(url, ImageUrl.Preset.MEDIUM)
        },
        published = 0,
        remoteId = id,
    )
}

/**
 * qualityUris maps each quality id to its URL. Medium is always present, and low and high are
 * added only when non-null. The primary uri takes the requested quality and falls back to medium
 * when that URL is null: asking for HIGH with no highQualityUrl plays the medium URL. Duration is
 * given in whole milliseconds.
 */
fun PlaylistItem.OnDemandPlaylistItem.Article.mapToAudioSource(
    defaultQuality: SoundQuality,
    startPosition: Long
): AudioSource {
    val uriMap: MutableMap<Int, String> = mutableMapOf()
    audio.lowQualityUrl?.let { url ->
        uriMap[SoundQuality.LOW.id] = url
    }
    audio.mediumQualityUrl.let { url ->
        uriMap[SoundQuality.MEDIUM.id] = url
    }
    audio.highQualityUrl?.let { url ->
        uriMap[SoundQuality.HIGH.id] = url
    }
    return AudioSource(
        uri = when (defaultQuality) {
            SoundQuality.LOW -> audio.lowQualityUrl
            SoundQuality.MEDIUM -> audio.mediumQualityUrl
            SoundQuality.HIGH -> audio.highQualityUrl
        } ?: audio.mediumQualityUrl,
        offlineUri = audio.offlineUrl,
        position = startPosition,
        duration = audio.duration.inWholeMilliseconds,
        type = AudioSource.Type.ARTICLE,
        qualityUris = uriMap
    )
}

fun PlaylistItem.OnDemandPlaylistItem.Article.toContentId() = ContentId.NewsContentId(id)

/**
 * contentId joins both ids, so id 5 with soundId 7 gives "ONDEMAND/5/7". remoteId carries only id.
 */
fun PlaylistItem.OnDemandPlaylistItem.Episode.mapToMetaData(): MetaData {
    return MetaData(
        contentId = "ONDEMAND/${id}/${soundId}",
        title = title,
        subtitle = subTitle,
        imageUri = imageUrl?.let { url ->
            ImageUrl.getImageUri(url, ImageUrl.Preset.MEDIUM)
        },
        published = 0,
        remoteId = id,
    )
}

/**
 * Same URL selection and medium fallback as for articles, but the source is typed ONDEMAND.
 */
fun PlaylistItem.OnDemandPlaylistItem.Episode.mapToAudioSource(
    defaultQuality: SoundQuality,
    startPosition: Long
): AudioSource {
    val uriMap: MutableMap<Int, String> = mutableMapOf()
    audio.lowQualityUrl?.let { url ->
        uriMap[SoundQuality.LOW.id] = url
    }
    audio.mediumQualityUrl.let { url ->
        uriMap[SoundQuality.MEDIUM.id] = url
    }
    audio.highQualityUrl?.let { url ->
        uriMap[SoundQuality.HIGH.id] = url
    }
    return AudioSource(
        uri = when (defaultQuality) {
            SoundQuality.LOW -> audio.lowQualityUrl
            SoundQuality.MEDIUM -> audio.mediumQualityUrl
            SoundQuality.HIGH -> audio.highQualityUrl
        } ?: audio.mediumQualityUrl,
        offlineUri = audio.offlineUrl,
        position = startPosition,
        duration = audio.duration.inWholeMilliseconds,
        type = AudioSource.Type.ONDEMAND,
        qualityUris = uriMap
    )
}

fun PlaylistItem.OnDemandPlaylistItem.Episode.toContentId() = ContentId.OnDemandContentId(
    id = id,
    soundId = soundId,
)

fun PlaylistItem.OnDemandPlaylistItem.mapToMetaData(): MetaData = when (this) {
    is PlaylistItem.OnDemandPlaylistItem.Article -> mapToMetaData()
    is PlaylistItem.OnDemandPlaylistItem.Episode -> mapToMetaData()
}

fun PlaylistItem.OnDemandPlaylistItem.mapToAudioSource(
    defaultQuality: SoundQuality,
    startPosition: Long
): AudioSource =
    when (this) {
        is PlaylistItem.OnDemandPlaylistItem.Article -> mapToAudioSource(
            defaultQuality,
            startPosition
        )

        is PlaylistItem.OnDemandPlaylistItem.Episode -> mapToAudioSource(
            defaultQuality,
            startPosition
        )
    }

/**
 * Flat dispatch over all three item subtypes, used by currentItem to build metadata for whatever
 * item is playing.
 */
fun PlaylistItem.mapToMetaData(): MetaData = when (this) {
    is PlaylistItem.LivePlaylistItem.Channel -> mapToMetaData()
    is PlaylistItem.OnDemandPlaylistItem.Article -> mapToMetaData()
    is PlaylistItem.OnDemandPlaylistItem.Episode -> mapToMetaData()
}

/**
 * Returns the subtype's own ContentId, whose string form currentItem compares with the id reported
 * by the player.
 */
fun PlaylistItem.toContentId() = when (this) {
    is PlaylistItem.LivePlaylistItem.Channel -> toContentId()
    is PlaylistItem.OnDemandPlaylistItem.Article -> toContentId()
    is PlaylistItem.OnDemandPlaylistItem.Episode -> toContentId()
}

fun PlaylistItem.OnDemandPlaylistItem.toContentId() = when (this) {
    is PlaylistItem.OnDemandPlaylistItem.Article -> toContentId()
    is PlaylistItem.OnDemandPlaylistItem.Episode -> toContentId()
}

/**
 * Every item in the list gets the same defaultQuality and startPosition, unlike the per-item
 * positions computed in loadPlaylistLoader.
 */
fun List<PlaylistItem.OnDemandPlaylistItem>.mapToAudioSourcesWithMetaData(
    defaultQuality: SoundQuality,
    startPosition: Long
): List<AudioSourceWithMetaData> =
    map { playlistItem ->
        AudioSourceWithMetaData(
            audioSource = playlistItem.mapToAudioSource(defaultQuality, startPosition),
            metaData = playlistItem.mapToMetaData(),
        )
    }
