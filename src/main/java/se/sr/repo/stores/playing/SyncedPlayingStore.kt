/*
 * Tracks what is playing, whether a live channel or an on-demand episode, and publishes it as
 * streams of episode, current song, playback progress and live-edge state. Episodes from the
 * player module are republished at once. After onRequired, buffering states and once-a-second
 * progress samples drive the rest. For continuous channels the store loads the channel schedule,
 * picks the entry covering the playhead, adds full episode metadata and polls the channel playlist
 * on a timer. For on-demand episodes it loads the episode playlist once, and progress values are
 * matched against absolute song and schedule timestamps.
 */
package se.sr.repo.stores.playing

import android.annotation.SuppressLint
import android.util.Log

import io.reactivex.rxjava3.processors.BehaviorProcessor

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlin.random.Random

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import io.reactivex.rxjava3.schedulers.Schedulers

import se.sr.core.Modules
import se.sr.core.time.Clock
import se.sr.player.SRPlayer
import se.sr.player.models.PlaybackProgress
import se.sr.player.models.PlaybackState
import se.sr.repo.api.Api
import se.sr.repo.api.ApiModule
import se.sr.repo.models.Song
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.ContinuousEpisode
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.episodes.ScheduledEpisode
import se.sr.repo.models.playing.PlayingEpisode
import se.sr.repo.models.programs.Program
import se.sr.repo.stores.SRModule
import se.sr.repo.stores.channels.IExtraBroadcastStore
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.repo.stores.tableau.IScheduleStore

@SuppressLint("CheckResult")
class SyncedPlayingStore : SRModule(),
    ISyncedPlayingStore {

    companion object {
        private val TAG = SyncedPlayingStore::class.java.simpleName
        /**
         * Added to the stored episode end when the playhead leaves the matched episode, so
         * schedule re-matching runs about once per 10 seconds rather than on every progress
         * sample.
         */
        private const val MINIMUM_FETCH_INTERVAL = 10 * 1000L

        // Offset in milliseconds subtracted from the current time when matching the schedule and songs
        private const val PLAYBACK_HEADSTART = 75000L
    }

    private val playingStore: IPlayerModule by lazy {
        Modules.require<IPlayerModule>()
    }

    private val episodeStore: IEpisodeStore by lazy {
        Modules.require<IEpisodeStore>()
    }

    private val scheduleStore: IScheduleStore by lazy {
        Modules.require<IScheduleStore>()
    }

    private val extraBroadcastStore: IExtraBroadcastStore by lazy {
        Modules.require<IExtraBroadcastStore>()
    }

    private val srPlayer: SRPlayer by lazy {
        Modules.require<SRPlayer>()
    }

    /**
     * Id of the continuous channel last seen while buffering; -1 means none yet, so the first
     * continuous buffering state counts as a channel change.
     */
    private var currentChannelId = -1
    override val currentEpisode: PlayingEpisode
        get() = _currentEpisodeStream.value ?: PlayingEpisode.EMPTY

    /**
     * Set from each distinct published episode; it gates the song poll timer and chooses
     * continuous or on-demand handling of progress.
     */
    private var currentIsContinuous = false

    /**
     * Emits only when progress emits, pairing each progress value with the most recent published
     * episode.
     */
    override val currentEpisodePlayback: Flowable<Pair<PlayingEpisode, Long>>
        get() = currentPlaybackProgress.withLatestFrom(currentEpisodeStream) { t1, t2 -> Pair(t2, t1.progress) }

    /**
     * Copy-on-write because io-thread callbacks write the list while progress handling on
     * computation threads reads it.
     */
    private val songList = CopyOnWriteArrayList<Song>()
    private val _currentSongStream = BehaviorProcessor.createDefault(Song.EMPTY)

    override val currentSongStream: Flowable<Song>
        get() = _currentSongStream.subscribeOn(Schedulers.computation())

    /**
     * Time in ms before which the poll timer skips fetching the channel playlist; 0 means nothing
     * has been fetched for this episode yet.
     */
    private var songExpires: Long = 0

    private val schedule = mutableListOf<ScheduledEpisode>()

    /**
     * The initial MAX_VALUE and 0 keep the episode-boundary check in onNewPlaybackProgress off
     * until a schedule entry has been matched.
     */
    private var _playingEpisodeStart = Long.MAX_VALUE
    private var _playingEpisodeEnd = 0L

    private var scheduleDisposable: Disposable? = null
    private var fetchEpisodeDisposable: Disposable? = null

    private val disposable = CompositeDisposable()
    private val _currentEpisodeStream = BehaviorProcessor.createDefault(PlayingEpisode.EMPTY)
    override val currentEpisodeStream: Flowable<PlayingEpisode>
        get() = _currentEpisodeStream.subscribeOn(Schedulers.computation())

    private val _currentPlaybackProgress = BehaviorProcessor.createDefault(PlaybackProgress("", 0L, 0L, 0L, false))
    override val currentPlaybackProgress: Flowable<PlaybackProgress>
        get() = _currentPlaybackProgress.subscribeOn(Schedulers.computation())

    private val _playingAtLiveEdge = BehaviorProcessor.createDefault(false)
    override val playingAtLiveEdgeStream: Flowable<Boolean>
        get() = _playingAtLiveEdge.subscribeOn(Schedulers.computation())

    /**
     * Ticks every 5 seconds, starting immediately, but lets a tick through only while a continuous
     * episode plays and the tick's timestamp is past songExpires, which throttles playlist
     * requests.
     */
    private val songTimerObservable = Observable.interval(0, 5, TimeUnit.SECONDS, Schedulers.io())
        .timestamp()
        .filter { currentIsContinuous }
        .filter { it.time() > songExpires }
        .observeOn(Schedulers.io())

    /**
     * Resolved at construction, unlike the lazily required stores above, so ApiModule must already
     * be registered when this store is created.
     */
    private val api: Api = (Modules.require<ApiModule>() as ApiModule).api

    init {
        // Mirrors each episode from the player module into this store's stream;
        // emitCurrentlyPlayingEpisode later replaces it with schedule-derived episodes.
        disposable.add(
            playingStore.currentEpisodeStream
                .subscribeOn(Schedulers.computation())
                .subscribe(
                    { publishCurrentEpisode(it) },
                    { Log.e(TAG, "Error while listening to playing episode updates", it) })
        )

        // distinctUntilChanged stops an equal episode emitted again from clearing the song state a
        // second time.
        disposable.add(currentEpisodeStream
            .distinctUntilChanged()
            .subscribe({
                // New episodes should get new playlist information.
                _currentSongStream.onNext(Song.EMPTY)
                songExpires = 0

                currentIsContinuous = it.isContinuous
                if (it.isContinuous) {
                    Log.v(TAG, "Next ContinuousEpisode: $it")
                } else {
                    Log.v(TAG, "Next OnDemandEpisode: $it")
                    // On-demand episodes do not poll the channel playlist; their song list is
                    // loaded in onNewState instead.
                    stopListenForSongs()
                }
            }, {
                Log.e(TAG, "Got error when listening for the current episode", it)
            }))
    }

    /**
     * Publishes the schedule entry whose start and end, both inclusive, contain the playhead; with
     * no match it returns without touching the stored bounds or the published episode.
     */
    private fun emitCurrentlyPlayingEpisode(playhead: Long) {
        Log.d(TAG, "emitCurrentlyPlayingEpisode, playhead: $playhead")
        scheduleDisposable?.dispose()

        // We might have a new episode, fetch all details.
        val existingEpisode = schedule
            .firstOrNull { playhead <= it.endTimestamp && it.startTimestamp <= playhead }
            ?: return

        Log.d(TAG, "I think we're playing $existingEpisode")

        // These bounds are what onNewPlaybackProgress compares progress against to notice that
        // this episode is over.
        _playingEpisodeStart = existingEpisode.startTimestamp
        _playingEpisodeEnd = existingEpisode.endTimestamp

        // Entries with a positive id are looked up for full metadata; id 0, as built for extra
        // broadcasts, publishes the schedule entry as it is.
        if (existingEpisode.id > 0) {
            // Fetch the actual metadata for this episode
            fetchEpisodeDisposable?.dispose()
            fetchEpisodeDisposable = episodeStore.getSingleEpisode(existingEpisode.id)
                .subscribe({
                    if (it != null) {
                        val continuousEpisode : ContinuousEpisode

                        // Fetched details are used only if they belong to the same program as the
                        // entry; the entry's times and channel then overwrite the fetched ones, so
                        // boundary checks keep the schedule's window. A null result publishes
                        // nothing.
                        if (it.program.id == existingEpisode.program.id) {
                            it.startTimestamp = existingEpisode.startTimestamp
                            it.endTimestamp = existingEpisode.endTimestamp
                            it.channel = existingEpisode.channel

                            continuousEpisode = ContinuousEpisode(it)
                        } else {
                            continuousEpisode = ContinuousEpisode(existingEpisode)
                        }

                        publishCurrentEpisode(PlayingEpisode(continuousEpisode))
                    }
                }, {
                    Log.e(TAG, "Failure in the fetch single episode flow: ${it.message}", it)
                })
        } else {
            val continuousEpisode = ContinuousEpisode(existingEpisode)
            publishCurrentEpisode(PlayingEpisode(continuousEpisode))
        }
    }

    /**
     * Defaults to the channel of the published episode, which is what the past-end refetch in
     * onNewPlaybackProgress relies on.
     */
    private fun fetchChannelSchedule(channel: Channel = currentEpisode.channel) {
        Log.v(TAG, "Fetching channel #schedule for ${channel.name}...")
        // Extra channels have no schedule, so a single entry spanning the broadcast's start and
        // end dates is built, with id 0 and an empty program.
        if (channel.type == Channel.Type.EXTRA) {
            // Extra broadcasts and such are different
            schedule.clear()
            scheduleDisposable =
                extraBroadcastStore
                    .getBroadcastForChannel(channel)
                    .subscribe({ broadcast ->
                        broadcast?.let {
                            val episode = ScheduledEpisode()
                            episode.id = 0
                            episode.title = it.name
                            episode.program = Program.EMPTY
                            episode.startTimestamp = it.startDate
                            episode.endTimestamp = it.endDate

                            schedule.add(episode)

                            // Matches at a time PLAYBACK_HEADSTART earlier than now, e.g. now
                            // 1,000,000 ms gives playhead 925,000, so an episode stays current for
                            // 75 s after its scheduled end.
                            emitCurrentlyPlayingEpisode(Clock.now() - PLAYBACK_HEADSTART)
                        }
                    }, {
                        Log.v(TAG, "Couldn't fetch extra broadcast for channel $channel")
                    })
        } else {
            // A non-extra channel that reports itself invalid is not fetched, and the previous
            // schedule stays in place.
            if (!channel.isValid) {
                return
            }

            // All other kinds of channels have a schedule.
            Log.v(TAG, "Umm, here? #channel: ${channel.name}")
            scheduleDisposable?.dispose()
            scheduleDisposable = scheduleStore
                .getScheduleForDate(channel, Clock.getCalendar())
                .subscribe({ scheduledEpisodes: List<ScheduledEpisode?> ->
                    Log.v(TAG, "Setting schedule from #channel ${channel.name}")
                    schedule.clear()
                    schedule.addAll(scheduledEpisodes as Collection<ScheduledEpisode>)

                    emitCurrentlyPlayingEpisode(Clock.now() - PLAYBACK_HEADSTART)
                }, {

                })
        }
    }

    /**
     * Searches a snapshot of the list; the first song whose start and end contain the position
     * wins, otherwise Song.EMPTY.
     */
    private fun getCurrentSong(position: Long): Song {
        return songList
            .toList()
            .firstOrNull { position <= it.end && it.start <= position }
            ?: Song.EMPTY
    }

    private fun onNewPlaybackProgress(progress: PlaybackProgress) {
        _currentPlaybackProgress.onNext(progress)

        if (!currentIsContinuous) {
            // This is an on-demand episode, We can get a song list added to the progress of this
            val songPosition = currentEpisode.original.published + progress.progress
            // The lookup position is the published timestamp plus progress, e.g. published
            // 1,000,000 and progress 30,000 look up 1,030,000.
            _currentSongStream.onNext(getCurrentSong(songPosition))
            // Returning here skips the live-edge and schedule-boundary handling, which apply only
            // to continuous episodes.
            return
        }

        // Only changes are emitted, so subscribers do not get repeated equal values.
        if (progress.atLiveEdge != _playingAtLiveEdge.value) {
            _playingAtLiveEdge.onNext(progress.atLiveEdge)
        }

        // For continuous episodes the progress value itself is compared with the absolute song and
        // schedule timestamps.
        _currentSongStream.onNext(getCurrentSong(progress.progress))

        if (_playingEpisodeStart != 0L && _playingEpisodeEnd != 0L) {
            val pastEnd = progress.progress > _playingEpisodeEnd

            // Example: with end 1,000,000 and progress 1,000,500, the end moves to 1,010,000 and
            // the schedule is re-matched. If no entry matches, the moved end stays, so samples up
            // to 1,010,000 skip both the re-match and the refetch.
            if (_playingEpisodeStart > progress.progress || pastEnd) {
                // We aren't the current episode anymore, figure out do what we play next.
                // Wait 10 seconds before checking again.
                _playingEpisodeEnd += MINIMUM_FETCH_INTERVAL
                emitCurrentlyPlayingEpisode(progress.progress)
            }

            // pastEnd was computed before the end was moved, so the refetch also runs on the
            // sample that triggered the re-match.
            if (pastEnd) {
                // We should be playing something else by now! Try to get it.
                fetchChannelSchedule()
            }
        }
    }

    /**
     * Acts only on BUFFERING states; the live-edge flag is first set to whether the buffering
     * episode is continuous.
     */
    private fun onNewState(episode: StateWithEpisode) {
        Log.v(TAG, "onNewState: ${episode.state}")

        if (episode.state == PlaybackState.BUFFERING) {
            val episodeState = episode.episode.original
            if (episodeState.isContinuous != _playingAtLiveEdge.value) {
                _playingAtLiveEdge.onNext(episodeState.isContinuous)
            }

            // A continuous episode on another channel restarts playlist polling, which first
            // clears songs, and then loads that channel's schedule.
            if (episodeState.isContinuous && episodeState.channel.id != this.currentChannelId) {
                Log.v(TAG, "#Channel changed: ${episodeState.channel}")
                currentChannelId = episodeState.channel.id
                stopListenForSongs()
                startListenForSongs()
                fetchChannelSchedule(episodeState.channel)
            } else if (!episodeState.isContinuous && episodeState is OnDemandEpisode) {
                // The playlist is requested only when the broadcast id equals the published
                // episode's selectedSoundId. The earlier request is disposed, so its response is
                // not delivered, and a failed request leaves the list empty.
                val selectedSoundId = currentEpisode.selectedSoundId
                episodeState.broadcast?.id?.let {
                    if (selectedSoundId == it) {
                        stopListenForSongs()
                        songRequestDisposable?.dispose()
                        songRequestDisposable = api
                            .getPlaylistForEpisode(currentEpisode.id)
                            .subscribeOn(Schedulers.io())
                            .subscribe({
                                this.songList.clear()
                                this.songList.addAll(it.song)
                            }, {
                                this.songList.clear()
                            })
                    }
                }
            }
        }
    }

    private fun publishCurrentEpisode(episode: PlayingEpisode) {
        Log.v(TAG, "Publishing current episode: $episode")
        _currentEpisodeStream.onNext(episode)
    }

    /**
     * songDisposable being null or disposed is what lets startListenForSongs start a new poll.
     */
    private var songDisposable: Disposable? = null
    private var songRequestDisposable: Disposable? = null

    private fun startListenForSongs() {
        if (songDisposable?.isDisposed != false) {
            // Poll the channel playlist while a continuous episode plays.
            songDisposable =
                songTimerObservable
                    .flatMap {
                        // A failed request yields no items, so the error does not end the poll.
                        api.getPlaylistForChannel(currentEpisode.channel.id)
                            .onErrorResumeNext { Observable.empty() }
                    }
                    .map {
                        Log.v(TAG, "Song expires before processing: $songExpires")
                        // Lifetime is 20 to 34 seconds, since nextLong's upper bound is exclusive.
                        // The first fetch sets songExpires to now plus lifetime, and later fetches
                        // add lifetime to the previous expiry.
                        val lifetime = Random.nextLong(20, 35) * 1000

                        songExpires += if (songExpires == 0.toLong()) {
                            lifetime + System.currentTimeMillis()
                        } else {
                            lifetime
                        }

                        // The first song that has started sets expiry to at least its end plus
                        // PLAYBACK_HEADSTART; e.g. now 1,000,000, lifetime 25,000 and end
                        // 1,010,000 give max(1,085,000, 1,025,000) = 1,085,000. With no started
                        // song, the batch is dropped.
                        val current = it.song.firstOrNull { song -> song.start <= Clock.now() }
                        if (current != null) {
                            songExpires = max(current.end + PLAYBACK_HEADSTART, songExpires)
                            Log.v(TAG, "${current.end} is the song.end")
                            Log.v(TAG, "$songExpires is the calculated song expiration")

                            it.song
                        } else {
                            emptyList<Song>()
                        }
                    }
                    .subscribe({
                        // Songs not already present are appended, so the list grows across polls
                        // until it is cleared.
                        for (song in it) {
                            if (!songList.contains(song)) {
                                songList.add(song)
                            }
                        }
                    }, {

                    })
        }
    }

    /**
     * Resets the song list, expiry and current song before disposing the poll, so the next
     * startListenForSongs begins from a clean state.
     */
    private fun stopListenForSongs() {
        songList.clear()
        songExpires = 0
        _currentSongStream.onNext(Song.EMPTY)
        songDisposable?.dispose()
    }

    override fun onRequired() {
        // Each distinct playback state is paired with the player's latest episode before
        // onNewState handles it.
        disposable.add(playingStore.playbackStateStream
            .distinctUntilChanged()
            .withLatestFrom(playingStore.currentEpisodeStream) { t1, t2 ->
                return@withLatestFrom StateWithEpisode(t1, t2)
            }
            .observeOn(Schedulers.computation())
            .subscribe({
                onNewState(it)
            }, {

            }))

        // Progress is sampled once per second and only the latest value is kept under
        // backpressure, so song and schedule matching run about once per second.
        disposable.add(srPlayer.currentPlaybackProgressFlow
            .sample(1, TimeUnit.SECONDS, Schedulers.computation())
            .onBackpressureLatest()
            .observeOn(Schedulers.computation())
            .subscribe({
                onNewPlaybackProgress(it)
            }, {

            }))
    }

    /**
     * A playback state together with the player episode that was current when the state arrived.
     */
    private data class StateWithEpisode(val state: PlaybackState, val episode: PlayingEpisode)
}
