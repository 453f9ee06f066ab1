/*
 * Turns episodes and playables into audio sources with player metadata and hands them to SRPlayer,
 * either as a live stream or as a playlist queue, while publishing the current episode through a
 * BehaviorProcessor. The public entry points (the list play, doPlayChannel and the remote calls)
 * load metadata or channel episodes asynchronously and then route through doPlay, playOnDemand,
 * playChannel or playPlayablesStartingFromId. onRequired keeps the current-episode stream in step
 * with the player's content id, looked up in the timeline state, and publishes an episode restored
 * from file. Collaborating modules are resolved lazily from Modules on first use.
 */
package se.sr.repo.stores.playing

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Log

import io.reactivex.rxjava3.processors.BehaviorProcessor

import kotlin.Pair

import io.reactivex.rxjava3.core.Flowable

import se.sr.android.Messaging.Messages.PlaybackError
import se.sr.android.Messaging.Messages.UserDialog
import se.sr.core.Messaging
import se.sr.core.Module
import se.sr.core.Modules
import se.sr.core.R
import se.sr.core.utils.Outcome
import se.sr.core.utils.PlayExecutors
import se.sr.core.utils.takeIfSuccess
import se.sr.player.SRPlayer
import se.sr.player.models.AudioSource
import se.sr.player.models.AudioSourceWithMetaData
import se.sr.player.models.PlaybackState
import se.sr.repo.IPlayable
import se.sr.repo.episodes.usecase.GetEpisodeFromChannelUseCase
import se.sr.repo.models.episodes.ContinuousEpisode
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.news.NewsArticleClip
import se.sr.repo.models.playing.PlayingEpisode
import se.sr.repo.models.timeline.TimelineState
import se.sr.repo.models.timeline.getPlayableFromContentId
import se.sr.repo.playing.handlers.PlayHandler
import se.sr.repo.playing.usecase.EpisodeRestoreFromFileUseCase
import se.sr.repo.playing.usecase.QualityUseCase
import se.sr.repo.stores.files.IFileStore
import se.sr.repo.stores.metadata.IMetaDataStore
import se.sr.repo.stores.timeline.ITimelineModule
import se.sr.repo.tasks.AddEpisodeTask
import se.sr.repo.utils.buildMetadata

class PlayingStore : Module(), IPlayerModule {

    /**
     * Each lazy delegate calls Modules.require only on first access, not when the store is
     * constructed, so the modules need to be registered only by the time a play call or
     * subscription first touches them.
     */
    private val metaDataStore: IMetaDataStore by lazy { Modules.require<IMetaDataStore>() }
    private val timelineModule: ITimelineModule by lazy { Modules.require<ITimelineModule>() }
    private val playHandler: PlayHandler by lazy { Modules.require<PlayHandler>() }
    private val srPlayer: SRPlayer by lazy { Modules.require<SRPlayer>() }
    private val qualityUseCase = QualityUseCase()
    internal val fileStore: IFileStore by lazy { Modules.require<IFileStore>() }
    private val getEpisodeFromChannelUseCase: GetEpisodeFromChannelUseCase =
        GetEpisodeFromChannelUseCase()

    /**
     * Holds the latest playing episode and starts with PlayingEpisode.EMPTY, so every subscriber
     * and getCurrent receive a value immediately.
     */
    private val _currentEpisodeStream: BehaviorProcessor<PlayingEpisode> =
        BehaviorProcessor.createDefault(PlayingEpisode.EMPTY)

    /**
     * This method checks what kind of episode it is and picks the appropriate play method for that type
     */
    private fun doPlay(episode: PlayingEpisode, position: Long) {
        val original = episode.original

        // ContinuousEpisode and NewsArticleClip are played directly, while OnDemandEpisode goes
        // through the metadata and download handling first; any other type matches no branch, so
        // nothing is sent to the player.
        when (original) {
            is ContinuousEpisode, is NewsArticleClip -> {
                play(episode, position)
            }
            is OnDemandEpisode -> {
                playOnDemand(episode, position)
            }
        }
    }

    /**
     * Play a episode from a position
     */
    internal fun play(episode: PlayingEpisode, position: Long) {
        // The stream is always built with the OnDemand quality setting, and this path does not
        // push the episode to _currentEpisodeStream itself.
        val source =
            episode.asStream(position, qualityUseCase.get(QualityUseCase.QualityType.OnDemand))
        sendToPlayer(episode, source)
    }

    /**
     * Play a channel episode from a position as a live stream
     */
    private fun playChannel(episode: PlayingEpisode, position: Long) {
        // Unlike play, the channel episode is published as current before the player is given the
        // source.
        _currentEpisodeStream.onNext(episode)

        val source =
            episode.asStream(position, qualityUseCase.get(QualityUseCase.QualityType.OnDemand))

        // Always goes to setLiveStream, whatever type the built source reports.
        sendChannelToPlayer(episode, source)
    }

    /**
     * Applies metadata to the on demand episode, adds it if absent and then plays it,
     * using the downloaded sound file when there is one.
     */
    @SuppressLint("CheckResult", "RxLeakedSubscription")
    private fun playOnDemand(episode: PlayingEpisode, position: Long) {
        val original = episode.original
        // The cast throws if original is not an OnDemandEpisode; doPlay only calls this for that
        // type.
        original as OnDemandEpisode

        // The result is observed on Schedulers.computation(); errors are swallowed.
        metaDataStore.applyMetaDataToEpisodeAsync(original)
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .subscribe(
                { episodeWithMetaData ->
                    val id = when {
                        // -1 marks that no sound was selected; a selectedSoundId of 5 is used as
                        // is, while -1 falls back to the preferred metadata's soundId.
                        episode.selectedSoundId != -1 -> episode.selectedSoundId
                        else -> original.preferredMetaData.soundId
                    }

                    // The callback runs once the task finishes, so the metadata lookup for the
                    // chosen sound id sees the episode as updated by the task.
                    AddEpisodeTask(original, id) { _ ->

                        // try to save file when done updating episode and get the correct status
                        val metaData = original.getMetaData(id)
                        // Only a downloaded sound with a non-negative offlineId is played from
                        // disk; an offlineId of -1 is streamed even if flagged as downloaded.
                        if (metaData.isDownloaded && metaData.offlineId > -1) {
                            val downloadedSoundFile =
                                fileStore.getSoundFile(metaData.offlineId.toString())
                            if (downloadedSoundFile.exists()) {
                                // offlineUrl is set before play is called, so the episode carries
                                // the local file URI when its source is built.
                                original.offlineUrl = Uri.fromFile(downloadedSoundFile).toString()
                                // Play the downloaded episode
                                play(episode, position)
                            } else {
                                // When the downloaded file is gone, nothing is played; a
                                // PlaybackError carrying the episode and its soundId is sent
                                // instead.
                                val bundle = Bundle()
                                bundle.putParcelable(PlaybackError.BUNDLE_EPISODE, original)
                                bundle.putInt(
                                    "soundId",
                                    metaData.soundId
                                )

                                Messaging.send(PlaybackError(bundle))
                            }
                        } else {
                            // We might want to update the file if it has been removed from
                            // the device. (Like if it has been copied to removable memory
                            // like an SD card and the SD card has been removed.)
                            play(episode, position)
                        }
                    }.execute()
                },
                {})
    }

    /**
     * Precondition: playables must be non-empty when startPlayingId is null, and an Episode with
     * that id must exist otherwise, since the result is cast to Episode.
     */
    private fun playPlayablesStartingFromId(
        playables: List<IPlayable>,
        audioSourceWithMetaDatas: List<AudioSourceWithMetaData>,
        startPlayingId: Int?,
        startPosition: Long? = null
    ) {
        // Find item to start playing from
        val current = if (startPlayingId != null) {
            playables.firstOrNull { (it as Episode).id == startPlayingId }
        } else {
            playables.first()
        }

        val playingEpisode = PlayingEpisode((current as Episode))
        // A single item goes through doPlay, so it gets the per-type handling, including the
        // on-demand metadata path; the start position defaults to 0.
        if (playables.size == 1) {
            doPlay(playingEpisode, startPosition ?: 0)
        } else {
            _currentEpisodeStream.onNext(playingEpisode)
            // indexOf returning -1 means the start item is not in the list, and playback falls
            // back to doPlay below.
            val playingPos = playables.indexOf(current)
            if (playingPos != -1) {
                // The list is copied before the start entry is replaced. All prebuilt sources
                // start at 0, so only the start item's source is rebuilt at startPosition.
                // Example: playables A, B, C with startPlayingId set to B's id and startPosition
                // 30000 give index 1, B is rebuilt at 30000, and the queue A, B, C is sent with
                // B's content id as the starting item.
                val playlistQueue = ArrayList(audioSourceWithMetaDatas)
                if (startPosition != null) {
                    playlistQueue[playingPos] = AudioSourceWithMetaData(
                        current.asStream(
                            startPosition,
                            qualityUseCase.get(QualityUseCase.QualityType.OnDemand)
                        ),
                        buildMetadata(playingEpisode)
                    )
                }
                // The second argument is the content id to start from; "NONE" is passed when the
                // start entry's metadata has no contentId.
                srPlayer.setPlaylistQueue(
                    playlistQueue,
                    playlistQueue[playingPos].metaData?.contentId ?: "NONE"
                )
            } else {
                doPlay(playingEpisode, startPosition ?: 0)
            }
        }
    }

    private fun sendChannelToPlayer(episode: PlayingEpisode, source: AudioSource) {
        val metaData = buildMetadata(episode)
        val audioSourceWithMetaData = AudioSourceWithMetaData(source, metaData)

        srPlayer.setLiveStream(audioSourceWithMetaData)
    }

    private fun sendToPlayer(episode: PlayingEpisode, source: AudioSource) {
        val metaData = buildMetadata(episode)
        val audioSourceWithMetaData = AudioSourceWithMetaData(source, metaData)

        // A LIVE source replaces playback as a live stream; anything else becomes a one-item
        // playlist queue.
        if (source.type == AudioSource.Type.LIVE) {
            srPlayer.setLiveStream(audioSourceWithMetaData)
        } else {
            srPlayer.setPlaylistQueue(listOf(audioSourceWithMetaData))
        }
    }

    /**
     * Uses the preferred metadata rather than a selected sound. If the downloaded file exists,
     * offlineUrl is set; if not, offlineUrl is left unchanged and no error is sent. The source
     * always starts at position 0.
     */
    private fun mapOnDemandToAudioSourceWithMetaData(onDemandEpisode: OnDemandEpisode): AudioSourceWithMetaData {
        val metadata = onDemandEpisode.preferredMetaData
        // It's a downloaded episode
        if (metadata.isDownloaded) {
            val downloadedSoundFile = fileStore.getSoundFile(metadata.offlineId.toString())
            if (downloadedSoundFile.exists()) {
                onDemandEpisode.offlineUrl = Uri.fromFile(downloadedSoundFile).toString()
            }
        }

        val audioSource =
            onDemandEpisode.asStream(0, qualityUseCase.get(QualityUseCase.QualityType.OnDemand))
        val data = buildMetadata(PlayingEpisode(onDemandEpisode))

        return AudioSourceWithMetaData(audioSource, data)
    }

    companion object {
        private const val TAG = "PlayingStore"
    }

    @SuppressLint("CheckResult", "RxLeakedSubscription")
    override fun doPlayChannel(channelId: Int, position: Long) {
        // On success the live quality is raised to its maximum before playing. An error outcome
        // and a stream error both show the same info dialog.
        getEpisodeFromChannelUseCase.getAsContinuousEpisode(channelId)
            .subscribe({
                if (it is Outcome.Success) {
                    playHandler.setMaxLiveAudioQuality()
                    playChannel(PlayingEpisode(it.result), position)
                } else if (it is Outcome.Error) {
                    Messaging.send(UserDialog.InfoDialog(R.string.open_channel_error))
                }

            }, {
                Messaging.send(UserDialog.InfoDialog(R.string.open_channel_error))
            })
    }

    override fun getCurrent(): Episode {
        // Falls back to ContinuousEpisode.EMPTY if the processor holds no value.
        return _currentEpisodeStream.getValue()?.original ?: ContinuousEpisode.EMPTY
    }

    override fun getCurrentEpisodeStream(): Flowable<PlayingEpisode> {
        // hide() hands out a read-only view, so callers cannot push episodes into the processor.
        return _currentEpisodeStream.hide()
    }

    override fun getPlaybackStateStream(): Flowable<PlaybackState> {
        // startWithItem gives subscribers PlaybackState.UNKNOWN at once, before the player emits
        // anything.
        return srPlayer.playbackStateFlow.startWithItem(PlaybackState.UNKNOWN)
    }

    /**
     * No LiveState is emitted until playbackStateFlow has emitted once, because combineLatest
     * needs a value from each source and only the episode stream starts with one.
     */
    override fun isCurrentlyPlayingLive(): Flowable<LiveState> {

        // Emits whenever either the playback state or the current episode changes; distinctUntilChanged() drops
        // repeated equal values.
        return Flowable.combineLatest(srPlayer.playbackStateFlow, _currentEpisodeStream) { playbackState, playingEpisode ->
            LiveState(playbackState.isPlaying, playingEpisode.isContinuous())
        }.distinctUntilChanged()
    }

    @SuppressLint("CheckResult", "RxLeakedSubscription")
    override fun onRequired() {
        // withLatestFrom pairs each content id with the most recent timeline state; ids that
        // arrive before the timeline has emitted are dropped. A state that is not a success
        // becomes null and is ignored below.
        srPlayer.contentIdFlow
            .withLatestFrom(timelineModule.timelineState) { contentId, state ->
                Pair(contentId, state.takeIfSuccess()?.result)
            }
            .subscribe({
                val contentId = it.first
                val state: TimelineState? = it.second

                if (state != null) {
                    // A content id with no matching playable in the timeline leaves the current
                    // episode unchanged.
                    getPlayableFromContentId(state, contentId)?.let {
                        _currentEpisodeStream.onNext(PlayingEpisode(it as Episode))
                    }
                }
            }, {})

        // Restore episode using EpisodeRestoreFromFileUseCase
        EpisodeRestoreFromFileUseCase().get().subscribe({
            // Only a successful restore is published, and errors are logged. A later content id
            // from the player can overwrite the restored episode.
            if (it is Outcome.Success) {
                _currentEpisodeStream.onNext(it.result)
            }
        }, {
            Log.e(TAG, "Got exception when restoring episode", it)
        })
    }

    /**
     * Only updates the current-episode stream; the player is not called and quality is not
     * changed. Non-success outcomes and errors are ignored.
     */
    @SuppressLint("CheckResult", "RxLeakedSubscription")
    override fun remoteChannel(channelId: Int) {
        // TODO should play handler change the quality when we load the metadata
        getEpisodeFromChannelUseCase.getAsContinuousEpisode(channelId)
            .subscribe({
                if (it is Outcome.Success) {
                    _currentEpisodeStream.onNext(PlayingEpisode(it.result))
                }

            }, {})
    }

    /**
     * Only OnDemandEpisode playables are handled; anything else does nothing. The mapping step can
     * set offlineUrl on the episode, and the subscriber then publishes the episode as current
     * without calling the player.
     */
    @SuppressLint("CheckResult")
    override fun remotePlay(playable: IPlayable) {

        val onDemandEpisode = playable as? OnDemandEpisode

        if (onDemandEpisode != null) {
            metaDataStore.applyMetaDataToEpisodeAsync(onDemandEpisode)
                .subscribeOn(PlayExecutors.DB_SCHEDULER)
                .map { episodeWithMetaData ->
                    mapOnDemandToAudioSourceWithMetaData(episodeWithMetaData)
                }.subscribe(
                    { audioSourceWithMetaData: AudioSourceWithMetaData ->
                        // set the playing episode
                        _currentEpisodeStream.onNext(PlayingEpisode(onDemandEpisode))
                    },
                    {})
        }
    }

    /**
     * Takes the asynchronous metadata path when any playable is or wraps an OnDemandEpisode, and
     * otherwise builds every source synchronously at position 0.
     */
    @SuppressLint("CheckResult", "RxLeakedSubscription")
    override fun play(
        playables: List<IPlayable>,
        startPlayingId: Int?,
        startPosition: Long?
    ) {
        // Collects OnDemandEpisodes both given directly and wrapped in a PlayingEpisode, so
        // metadata can be loaded for all of them in one call.
        val onDemandPlayables =
            playables.filter {
                it is OnDemandEpisode || (it is PlayingEpisode && it.original is OnDemandEpisode)
            }.mapNotNull {
                (it as? OnDemandEpisode) ?: (it as? PlayingEpisode)?.original as? OnDemandEpisode
            }

        if (onDemandPlayables.isNotEmpty()) {
            metaDataStore.applyMetaDataToEpisodesAsync(onDemandPlayables)
                .subscribeOn(PlayExecutors.DB_SCHEDULER)
                .map { episodesWithMetaData ->
                    val audioSourcesAndMetaData = playables.map { playable ->
                        val onDemandIPlayable = playable as Episode

                        // Episodes are matched by id and the first match wins; a playable with no
                        // loaded metadata gets a plain stream at position 0 with metadata built
                        // from itself.
                        val mappedEpisodeWithMetaData =
                            episodesWithMetaData.firstOrNull { episodeWithMetaData ->
                                // We might want to check all metadata information for the ID:s to make sure
                                // it really is an ID for this episode in the downloaded file system
                                episodeWithMetaData.id == onDemandIPlayable.id
                            }

                        if (mappedEpisodeWithMetaData != null) {
                            // Metadata has been loaded for this episode
                            mapOnDemandToAudioSourceWithMetaData(mappedEpisodeWithMetaData)
                        } else {
                            // Metadata has not been loaded for this episode.
                            val audioSource =
                                onDemandIPlayable.asStream(
                                    0,
                                    qualityUseCase.get(QualityUseCase.QualityType.OnDemand)
                                )

                            val data = buildMetadata(PlayingEpisode(onDemandIPlayable))
                            AudioSourceWithMetaData(audioSource, data)
                        }

                    }
                    audioSourcesAndMetaData
                }.subscribe(
                    { audioSourcesAndMetaData ->
                        // set the playing episode
                        playPlayablesStartingFromId(
                            playables,
                            audioSourcesAndMetaData,
                            startPlayingId,
                            startPosition
                        )
                    }, {}
                )
        } else {
            // This might only be PlayingEpisode? Which contains ContinuousEpisode, which will
            // not be included using this play(IPlayable) call
            val audioSourcesAndMetaData = playables.map { playable ->
                val audioSource =
                    playable.asStream(
                        0,
                        qualityUseCase.get(QualityUseCase.QualityType.OnDemand)
                    )

                val data = buildMetadata(PlayingEpisode(playable as Episode))
                AudioSourceWithMetaData(audioSource, data)
            }
            playPlayablesStartingFromId(playables, audioSourcesAndMetaData, startPlayingId, startPosition)
        }
    }

}
