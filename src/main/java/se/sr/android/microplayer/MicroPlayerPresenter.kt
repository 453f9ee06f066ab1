/*
 * Drives the compact player bar. On attach it subscribes to the playing episode combined with the
 * timeline, to the live-edge flag, to the sleep timer and to the casting state, and pushes each
 * change to the attached view. Most of these streams are moved to the main thread. The latest
 * episode and live-edge flag are cached, so a redraw and the background click can both use them.
 * Every subscription goes into one CompositeDisposable that detach clears. The remote config is
 * only set at the end of attach, so backgroundClicked relies on attach having run first.
 */
package se.sr.android.microplayer

import android.content.Intent
import android.util.Log
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import se.sr.android.Messaging.Messages.Navigation
import se.sr.android.macroplayer.MacroPlayerActivity
import se.sr.android.player.view.PlayerActivity
import se.sr.android.sleep.SleepModule
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.extensions.onMain
import se.sr.core.utils.takeIfSuccess
import se.sr.player.models.asContentIdOrNull
import se.sr.repo.models.playing.PlayingEpisode
import se.sr.repo.models.programs.IProgram
import se.sr.repo.models.timeline.TimelineState
import se.sr.repo.models.timeline.containsContentId
import se.sr.repo.models.timeline.title
import se.sr.repo.stores.playing.CastModule
import se.sr.repo.stores.playing.ISyncedPlayingStore
import se.sr.repo.stores.timeline.ITimelineModule
import se.sr.repo.utils.FirebaseRemoteConfig
import se.sr.repo.utils.contentId

class MicroPlayerPresenter : ViewPresenter<IMicroPlayerView>(), IMicroPlayerView.Callbacks {
    companion object {
        private val TAG = MicroPlayerPresenter::class.java.simpleName
    }

    private val castModule by lazy { Modules.require<CastModule>() }
    private val sleepModule by lazy { Modules.require<SleepModule>() }
    private val syncedPlayingStore by lazy { Modules.require<ISyncedPlayingStore>() }
    private val timelineModule by lazy { Modules.require<ITimelineModule>() }
    private val disposables = CompositeDisposable()
    /**
     * Holds the last episode from the combined stream. It stays EMPTY until the first emission,
     * and while it is EMPTY backgroundClicked does nothing.
     */
    private var currentEpisode: PlayingEpisode = PlayingEpisode.EMPTY
    /**
     * Last live-edge value. A live episode reads it when it redraws, so its indicators match the
     * latest flag and not the default.
     */
    private var currentlyAtLiveEdge = false
    private lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Set on the first accepted click and never reset in this class, so later clicks are ignored
     * until it is cleared from outside.
     */
    var isOpeningMacroPlayer = false

    private data class CurrentWithTimeline(
            val current: PlayingEpisode,
            val timeline: TimelineState?
    )

    private fun getProgramName(episode: PlayingEpisode): String? {
        /**
         * A program id of 0 counts as no program, so the name becomes null and the callers show
         * empty text.
         */
        val program: IProgram? = if (episode.program.id == 0) null else episode.program
        return program?.name
    }

    private fun setupSubscriptions() {
        // combineLatest emits only after both streams have emitted once, then again whenever
        // either of them changes.
        val currentEpisodePlusTimeline = Observable.combineLatest(
                syncedPlayingStore.currentEpisodeStream,
                timelineModule.timelineState
        ) { current, timelineResult ->
            // Only keep the timeline if it contains the episode being played
            val timeline = timelineResult.takeIfSuccess()?.result?.run {
                val contentId = current.contentId
                // A failed timeline result, or one that lacks the playing content id, gives null,
                // which sends updateView to the single-episode branch.
                if (containsContentId(this, contentId)) this else null
            }
            CurrentWithTimeline(current, timeline)
        }

        // The error handler is empty, so a stream error ends this subscription without any update
        // or log.
        val timeline = currentEpisodePlusTimeline.onMain()
                .subscribe(
                        {
                            currentEpisode = it.current
                            updateView(it.current, it.timeline)
                        },
                        {}
                )
        disposables.add(timeline)

        // distinctUntilChanged drops repeated values, so the view is only touched when the flag
        // actually flips.
        val liveEdge = syncedPlayingStore.playingAtLiveEdgeStream.distinctUntilChanged()
        val liveEdgeSubscription = liveEdge.onMain()
                .subscribe(
                        {
                            currentlyAtLiveEdge = it
                            // The two calls always get opposite values: off the live edge the
                            // indicators show, at the edge only the dot shows.
                            view?.showLiveIndicators(!it)
                            view?.showLiveDot(it)
                        },
                        {}
                )
        disposables.add(liveEdgeSubscription)

        // Any positive time left shows the timer; zero or a negative value hides it.
        val sleep = sleepModule.timeLeft.onMain()
                .subscribe(
                        { view?.showSleepTimer(it > 0) },
                        {}
                )
        disposables.add(sleep)
    }

    private fun updateView(episode: PlayingEpisode, timeline: TimelineState?) {
        // Order matters: a continuous episode is drawn as live even when a matching timeline
        // exists.
        when {
            episode.isContinuous -> updateViewForLive(episode)
            timeline != null -> updateViewForPlaylist(episode, timeline)
            else -> updateViewForSingleEpisode(episode)
        }
    }

    private fun updateViewForLive(episode: PlayingEpisode) {
        view?.apply {
            // Live playback shows the channel id as the logo and the channel name in place of a
            // program name.
            setChannelLogo(episode.channel.id)
            showLiveIndicators(!currentlyAtLiveEdge)
            setProgramName(episode.channel.name)
            setEpisodeName(episode.title)
        }
    }

    private fun updateViewForPlaylist(episode: PlayingEpisode, timeline: TimelineState) {
        view?.apply {
            // The timeline title wins. If it is null, the program name is used, and if that is
            // also null the text is empty.
            setProgramName(timeline.title ?: getProgramName(episode).orEmpty())
            showChannelLogo(false)
            showLiveIndicators(false)
            showLiveDot(false)
            setEpisodeName(episode.title)
        }
    }

    private fun updateViewForSingleEpisode(episode: PlayingEpisode) {
        view?.apply {
            setProgramName(getProgramName(episode).orEmpty())
            showChannelLogo(false)
            showLiveIndicators(false)
            showLiveDot(false)
            setEpisodeName(episode.title)
        }
    }
    ////////////////////
    // callbacks
    ////////////////////

    override fun backgroundClicked() {
        if (currentEpisode != PlayingEpisode.EMPTY && !isOpeningMacroPlayer) {
            isOpeningMacroPlayer = true
            // The remote flag picks PlayerActivity, which needs a content id, over
            // MacroPlayerActivity, which needs none.
            val feature = firebaseRemoteConfig.newPlayerViewEnabled
            val id = currentEpisode.contentId.asContentIdOrNull()

            fun newMacroPlayer() {
                Messaging.send(Navigation.ActivityRequestForResult(1) { sourceActivity ->
                    Intent(sourceActivity, MacroPlayerActivity::class.java)
                })
            }
            fun newPlayerActivity() {
                // Without a content id only an error is logged and no navigation message is sent.
                if (id != null) {
                    Messaging.send(Navigation.ActivityRequestForResult(1) { PlayerActivity.newIntent(it, id) })
                } else {
                    Log.e(TAG, "Unable to open PlayerActivity withitout a contentId for episode: $currentEpisode")
                }
            }

            if (feature) {
                newPlayerActivity()
            } else {
                newMacroPlayer()
            }
        }
    }

    ////////////////////
    // presenter lifecycle
    ////////////////////

    override fun detachFromView() {
        // clear disposes the current subscriptions but keeps the container usable, so the next
        // attach can add new ones.
        disposables.clear()
        super.detachFromView()
    }

    override fun attachToView(view: IMicroPlayerView) {
        super.attachToView(view)

        // Callbacks are registered before the subscriptions start, so clicks are routed to this
        // presenter from the first update on.
        view.setCallbacks(this)
        setupSubscriptions()

        val castingSubscription = castModule.isCastingStream()
                .subscribe(
                        { isCasting -> view.showCasting(isCasting) },
                        {})

        disposables.add(castingSubscription)

        // Assigned only here, so calling backgroundClicked before any attach would read an
        // uninitialized lateinit property.
        firebaseRemoteConfig = Modules.require<FirebaseRemoteConfig>()
    }
}
