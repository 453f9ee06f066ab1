/*
 * Builds the card list for a player carousel and keeps it in step with playback. Three store
 * streams are combined into one card for the playing episode, paired with the latest timeline
 * state, and replaced by one card per timeline audio source when the timeline has any. Each result
 * is pushed to the carousel, which is then scrolled to the active timeline index. A second
 * subscription records the playhead so tracking messages can report progress. Card clicks read the
 * shared currentEpisode and relevantArticleId, send tracking messages and go to the host through
 * callbacks, which detachFromCarousel clears along with both subscriptions.
 */
package se.sr.android.macroplayer

import android.net.Uri
import android.util.Log

import kotlin.math.floor

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

import se.sr.android.carousel.Carousel2
import se.sr.android.carousel.Carousel2Presenter
import se.sr.android.views.cards.MacroPlayerCardViewData
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.extensions.onMain
import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.utils.Outcome
import se.sr.core.utils.takeIfSuccess
import se.sr.player.models.AudioSource
import se.sr.player.models.AudioSourceWithMetaData
import se.sr.player.models.ContentId
import se.sr.player.models.asContentIdOrNull
import se.sr.repo.models.episodes.ContinuousEpisode
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.news.LiveArticle
import se.sr.repo.models.news.NewsArticleClip
import se.sr.repo.models.playing.PlayingEpisode
import se.sr.repo.models.timeline.TimelineState
import se.sr.repo.stores.livearticles.ILiveArticleStore
import se.sr.repo.stores.playing.ISyncedPlayingStore
import se.sr.repo.stores.timeline.ITimelineModule
import se.sr.repo.utils.UriUtils
import se.sr.repo.utils.contentId

class MacroPlayerCarouselPresenter : Carousel2Presenter() {

    interface Callbacks {
        fun menuOpenClicked(uri: Uri)
        fun navigateToEpisodePage(episode: Episode)
        fun navigateToLiveArticlePage(articleId: Int)
    }

    /**
     * Every use goes through a safe call, so clicks do nothing while this is null, for example
     * after detachFromCarousel.
     */
    var callbacks: Callbacks? = null
    private val syncedPlayingStore by lazy { Modules.require(ISyncedPlayingStore::class.java) }
    private val liveArticleStore by lazy { Modules.require(ILiveArticleStore::class.java) }
    private val timelineModule by lazy { Modules.require(ITimelineModule::class.java) }
    private val disposables = CompositeDisposable()
    /**
     * Written only inside the combineLatest combiner and read by the click handlers and the
     * progress percentage, so until the first emission they see EMPTY.
     */
    private var currentEpisode: PlayingEpisode = PlayingEpisode.EMPTY
    /**
     * Set by the currentPlaybackProgress subscription and divided by currentEpisode's endTimestamp
     * when a progress percentage is built.
     */
    private var playheadProgress = 0L
    /**
     * Non-null only while a continuous episode has a live article on its channel; moreInfoClicked
     * uses it to pick the live article page over the episode page.
     */
    private var relevantArticleId: Int? = null
    override val trackingLabel: String = ""

    /**
     * Must be assigned before the first emission reaches the subscriber, or that emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var carouselNavigator: CarouselNavigator

    override fun attachToCarousel(carousel: Carousel2) {
        super.attachToCarousel(carousel)
        carousel.setAllowCardSqueezing(true)

        // combineLatest waits until each of the three streams has emitted once, then rebuilds the
        // card whenever any one of them changes.
        val carouselData = Observable.combineLatest(
            syncedPlayingStore.currentEpisodeStream,
            liveArticleStore.articleStream,
            syncedPlayingStore.playingAtLiveEdgeStream,
            Function3<PlayingEpisode, List<LiveArticle>, Boolean, ViewDataWithCurrent> { episode, articles, playingAtLiveEdge ->
                currentEpisode = episode
                // Picks the first article whose episode is on the playing episode's channel, or
                // null when no article matches.
                val relevantArticle = articles.firstOrNull { it.episode.channel.id == episode.channel.id }
                // Branch order matters: the live article card needs both a continuous episode and
                // a matching article. Every branch sets relevantArticleId, so an id from an
                // earlier emission never outlives its article.
                val viewData = if (episode.original is ContinuousEpisode && relevantArticle != null) {
                    relevantArticleId = relevantArticle.id
                    MacroPlayerCardViewData.LiveArticleData(relevantArticle, this::moreInfoClicked, this::menuOpenClicked)
                        .also { it.showLiveTag = playingAtLiveEdge }
                } else if (episode.original is NewsArticleClip) {
                    relevantArticleId = null
                    MacroPlayerCardViewData.NewsEpisodeCardData.fromEpisode(episode.original, this::moreInfoClicked)
                        .also { it.showLiveTag = playingAtLiveEdge }
                } else {
                    relevantArticleId = null
                    MacroPlayerCardViewData.EpisodeCardData.fromEpisode(episode.original, this::moreInfoClicked, this::menuOpenClicked)
                        .also { it.showLiveTag = playingAtLiveEdge }
                }
                ViewDataWithCurrent(currentEpisode.contentId, viewData)
            }
        )
            .withLatestFrom(
                timelineModule.timelineState,
                BiFunction<ViewDataWithCurrent, Outcome<TimelineState>, ViewDataWithTimeline> {
                        // withLatestFrom only samples the timeline, so a timeline change alone
                        // emits nothing, and cards are dropped until the timeline has emitted
                        // once. Any non-success Outcome becomes a null timeline.
                        viewData: ViewDataWithCurrent,
                        timeline: Outcome<TimelineState> ->
                    ViewDataWithTimeline(viewData, timeline.takeIfSuccess()?.result)
                }
            )
            .map {
                val timeline = it.timeline
                // A non-empty audio source list replaces the single combined card. A null timeline
                // or an empty list falls back to that card. If no source has metadata, the mapped
                // list is empty.
                val viewData = timeline?.timeline?.audioSources?.takeUnless { it.isEmpty() }?.let { audioSources ->
                    mapToViewData(audioSources)
                } ?: listOf(it.viewData.viewData)
                // An index of -1 becomes null, so no scroll happens. An index of 2 becomes
                // scrollTo(2, true).
                val activePosition = it.timeline?.activeIndex.takeUnless { it == -1 }
                ViewDataWithPosition(activePosition, true, viewData)
            }

        // Results are delivered through onMain before they reach the carousel. An error ends this
        // stream and is only logged, so later store changes no longer update the cards.
        val disposable = carouselData.onMain()
            .subscribe(
                {
                    carousel.setData(it.viewData)
                    it.activePosition?.let { position -> carouselNavigator.scrollTo(position, it.smoothScroll) }
                },
                { Log.e(TAG, "Couldn't combine latest from syncedPlayingStore and/or liveArticleStore", it) }
            )

        disposables.add(disposable)

        // Not routed through onMain. It only overwrites playheadProgress, which the click and
        // swipe handlers read later.
        val disposable2 = syncedPlayingStore.currentPlaybackProgress.subscribe(
            { progress -> playheadProgress = progress.progress },
            { Log.e(TAG, "Received onError from syncedPlayingStore.currentPlaybackProcess: $it") }
        )

        disposables.add(disposable2)
    }

    override fun detachFromCarousel() {
        super.detachFromCarousel()
        callbacks = null
        // clear rather than dispose, so the same CompositeDisposable takes new subscriptions when
        // the presenter is attached again.
        disposables.clear()
    }

    override fun getTitleResourceId() = 0

    /**
     * Rounds down to whole tens: a playhead of 4700 with endTimestamp 10000 gives 4.7, then 4,
     * then "40". The division is in Double, so an endTimestamp of 0 gives NaN or Infinity rather
     * than throwing, and toInt turns these into 0 or Int.MAX_VALUE.
     */
    private fun getCurrentPlayingEpisodeProgressInPercent(): String =
        (floor(playheadProgress * 1.0 / currentEpisode.original.endTimestamp * 10) * 10).toInt().toString()

    private fun mapToViewData(audioSources: List<AudioSourceWithMetaData>): List<MacroPlayerCardViewData> =
        mutableListOf<MacroPlayerCardViewData>().apply {
            for (audioSource in audioSources) {
                // Sources without metaData add no card, so the result can be shorter than the
                // input.
                audioSource.metaData?.let { metaData ->
                    add(with(metaData) {
                        val title = title
                        val subtitle = subtitle
                        val descriptionText = description.orEmpty()
                        val imageUrl = imageUri?.toString().orEmpty()
                        val duration = audioSource.audioSource.duration
                        val contentId = contentId

                        // News content ids get a news card carrying published and theme. All
                        // others get an episode card with isLive taken from the source type and 0L
                        // for the two long arguments.
                        if (contentId.asContentIdOrNull() is ContentId.NewsContentId) {
                            val published = published
                            val theme = theme

                            MacroPlayerCardViewData.NewsEpisodeCardData(
                                title, subtitle, descriptionText, imageUrl, duration, contentId, published, theme, ::moreInfoClicked
                            )
                        } else {
                            val isLive = audioSource.audioSource.type == AudioSource.Type.LIVE
                            val published = published

                            MacroPlayerCardViewData.EpisodeCardData(
                                title, subtitle, descriptionText, imageUrl, duration, contentId, isLive, published, 0L, 0L, ::moreInfoClicked, ::menuOpenClicked
                            )
                        }
                    })
                }
            }
        }

    private fun menuOpenClicked() {
        // The uri comes from the currently playing episode, not from the card the menu was opened
        // on.
        val uri = UriUtils.getUriForSinglePlayable(currentEpisode.original)
        callbacks?.menuOpenClicked(uri)
    }

    /**
     * Sends a text-click event and a "more from" event, with the program category and the progress
     * in tens, then navigates.
     */
    private fun moreInfoClicked() {
        val episode = currentEpisode.original
        Messaging.send(
            Tracking.Player("klick_ljudtext", episode.statKey)
        )
        Messaging.send(
            Tracking.Player(
                if (episode.isContinuous) "Mer från (live)" else "Mer från (podd/on demand)",
                customDefinitions = listOf(
                    CustomDefinitions(
                        dimension = 17,
                        value = episode.program.category.name
                    ),
                    CustomDefinitions(
                        dimension = 19,
                        value = getCurrentPlayingEpisodeProgressInPercent()
                    )
                )
            )
        )

        // If callbacks is null, the let yields null and run is reached. Its call is also a no-op
        // then, so nothing navigates.
        relevantArticleId?.let { articleId ->
            callbacks?.navigateToLiveArticlePage(articleId)
        } ?: run {
            callbacks?.navigateToEpisodePage(episode)
        }
    }

    /**
     * The tag names the timeline item to jump to. The swipe is tracked, with the current progress,
     * only when jumpToItem returns Success.
     */
    fun onItemSwiped(swipeEvent: String, tag: String) {
        timelineModule.jumpToItem(tag).also {
            if (it is Outcome.Success) {
                Messaging.send(
                    Tracking.Player(
                        command = swipeEvent,
                        customDefinitions = listOf(
                            CustomDefinitions(
                                dimension = 19,
                                value = getCurrentPlayingEpisodeProgressInPercent()
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Sends a share event under the extra menu, using the caller's label and category and the
     * current playback progress in tens.
     */
    fun newsArticleShareClicked(category: String, label: String) {
        Messaging.send(
            Tracking.ExtraMenu(
                "dela", label, listOf(
                    CustomDefinitions(
                        dimension = 17,
                        value = category
                    ),
                    CustomDefinitions(
                        dimension = 19,
                        value = getCurrentPlayingEpisodeProgressInPercent()
                    )
                )
            )
        )
    }

    companion object {
        private val TAG = MacroPlayerCarouselPresenter::class.java.simpleName
    }

    private data class ViewDataWithCurrent(val currentContentId: String, val viewData: MacroPlayerCardViewData)
    private data class ViewDataWithTimeline(val viewData: ViewDataWithCurrent, val timeline: TimelineState?)
    /**
     * Final pipeline value: the cards, an optional index to scroll to, and the scroll style, which
     * this presenter always sets to smooth.
     */
    private data class ViewDataWithPosition(val activePosition: Int?, val smoothScroll: Boolean, val viewData: List<MacroPlayerCardViewData>)
}
