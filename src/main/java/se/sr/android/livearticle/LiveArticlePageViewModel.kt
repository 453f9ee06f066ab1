/*
 * Holds the state of a live article page: refresh asks the page use case for the article whose id
 * comes from the saved state, and a successful result is stored in one LiveData. Every display
 * field is mapped from that LiveData, so they all update together. One-shot view actions (stopping
 * the load animation, sharing) go through a separate Event LiveData. The play button looks up the
 * article's channel and plays its playlist, while share and screen views are sent to the event
 * tracker. Nothing loads at construction, so the screen must call refresh.
 */
package se.sr.android.livearticle

import android.text.Spannable
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import se.sr.android.Outcome
import se.sr.android.event.Event
import se.sr.android.livearticle.models.CarouselData
import se.sr.android.livearticle.models.LiveArticleContentDescriptionData
import se.sr.android.livearticle.models.LiveArticleItem
import se.sr.android.livearticle.models.mapToNewsArticleCardViewDataOrNull
import se.sr.core.time.Clock
import se.sr.core.time.TimeUtilities
import se.sr.core.utils.spannedFromHtml
import se.sr.core.utils.ImageUrl
import se.sr.domain.usecases.channel.GetChannelUseCaseOld
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.repo.models.livearticles.LiveArticleModel
import se.sr.repo.models.livearticles.getDuration
import se.sr.repo.stores.livearticles.ApiParsingException
import se.sr.repo.stores.livearticles.LiveArticlePageUseCase
import se.sr.repo.toNewPlaylist
import se.sr.tracker.model.EventParameters.AudioId
import se.sr.tracker.model.EventParameters.AudioLength
import se.sr.tracker.model.EventParameters.AudioName
import se.sr.tracker.model.EventParameters.AudioType
import se.sr.tracker.model.EventParameters.ChannelId
import se.sr.tracker.model.EventParameters.ChannelName
import se.sr.tracker.model.EventParameters.Origin
import se.sr.tracker.model.EventParameters.ProgramName
import se.sr.tracker.model.EventParameters.ScreenName
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class LiveArticlePageViewModel(resources: LiveArticleResource,
                               private val liveArticlePageUseCase: LiveArticlePageUseCase,
                               private val getChannelUseCaseOld: GetChannelUseCaseOld,
                               private val playPlaylistUseCase: PlayPlaylistUseCase,
                               private val eventTracker: EventTracker,
                               private val playlistUseCase: PlayPlaylistUseCase,
                               savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Text templates for the page: publisher and photographer contain a "%s" that is replaced,
     * while didAirClock and willAirClock are passed to String.format with the start and stop times
     * in that order. surfaceWidth is passed on to the related-card mapping.
     */
    data class LiveArticleResource(val navigationContentDescription: String,
                                   val publisher: String,
                                   val didAirClock: String,
                                   val willAirClock: String,
                                   val accLength: String,
                                   val photographer: String,
                                   val carouselTitle: String,
                                   val surfaceWidth: Int,
                                   val shareText: String)

    private val resources: LiveArticleResource = resources

    val shareText: String = resources.shareText

    private val disposables = CompositeDisposable()

    /**
     * Written only on the main thread after a successful load. An error result leaves the last
     * item, and so all derived fields, unchanged.
     */
    private val _liveArticleLiveData: MutableLiveData<LiveArticleItem> = MutableLiveData()
    private val liveArticleLiveData: LiveData<LiveArticleItem> = _liveArticleLiveData

    /**
     * Each emission is wrapped in a new Event instance, so repeated actions of the same kind are
     * still delivered as separate values.
     */
    private val _viewActionEvents: MutableLiveData<Event<LiveArticlePageAction>> = MutableLiveData()
    internal val viewActionEvents: LiveData<Event<LiveArticlePageAction>> = _viewActionEvents

    /**
     * The "live_article_identifier" key must be present, or construction fails with an
     * IllegalStateException.
     */
    private var articleId: Int = checkNotNull(savedStateHandle.get<Int>("live_article_identifier")) { "ArticleId can not be null" }

    val navigationTitle: LiveData<String> = liveArticleLiveData.map { liveArticleItem ->
        liveArticleItem.liveArticle.episode.channelData.channelName
    }
    val title: LiveData<String> = liveArticleLiveData.map { liveArticleItem ->
        liveArticleItem.liveArticle.liveArticleTitle
    }
    val theme: LiveData<String?> = liveArticleLiveData.map { liveArticleItem ->
        liveArticleItem.liveArticle.theme
    }
    /**
     * A null publisher replaces the placeholder with an empty string, so the template text stays
     * but without a name.
     */
    val publisher: LiveData<String> = liveArticleLiveData.map { liveArticleItem ->
        this.resources.publisher.replace("%s", liveArticleItem.liveArticle.publisher ?: "")
    }
    val photographer: LiveData<String?> = liveArticleLiveData.map { liveArticleItem ->
        liveArticleItem.liveArticle.image.photographer?.takeIf { it.isNotBlank() }?.let {
            // Null or blank names give null. Otherwise " %s" is cut from the template and the name
            // is appended after one space, so "Photo: %s" with "X" becomes "Photo: X".
            this.resources.photographer.replace(" %s", "") + " " + it
        }
    }
    val image: LiveData<String> = liveArticleLiveData.map { liveArticleItem ->
        ImageUrl.getImageUrl(liveArticleItem.liveArticle.image.defaultUrl, ImageUrl.Preset.LARGE)
    }

    /**
     * A missing description stays null instead of becoming an empty span.
     */
    val description: LiveData<Spannable?> = liveArticleLiveData.map { liveArticleItem ->
        liveArticleItem.liveArticle.description?.let {
            spannedFromHtml(it)
        }
    }

    /**
     * Computed against the clock when a new item arrives. It does not change on its own as time
     * passes, and neither does liveTag.
     */
    val airTime: LiveData<String> = liveArticleLiveData.map { liveArticleItem ->
        getAirTimeAsTxt(liveArticleItem)
    }

    val liveTag: LiveData<Boolean> = liveArticleLiveData.map { liveArticleItem ->
        getIfNowIsInRange(liveArticleItem)
    }

    /**
     * Related articles that map to null are dropped. Each card also receives the whole related
     * list and the carousel title.
     */
    val relatedCarousel: LiveData<CarouselData?> = liveArticleLiveData.map { liveArticleItem ->
        CarouselData(
                title = this.resources.carouselTitle,
                id = liveArticleItem.liveArticle.liveArticleId,
                viewData = liveArticleItem.relatedArticles.data.mapNotNull {
                    it.mapToNewsArticleCardViewDataOrNull(this.resources.surfaceWidth, this.resources.carouselTitle, liveArticleItem.relatedArticles.data, playlistUseCase)
                }
        )
    }

    val navigationDescription: String = this.resources.navigationContentDescription

    /**
     * Uses the variant with a length when both episode times exist, and otherwise falls back to
     * the plain description.
     */
    val contentDescription: LiveData<LiveArticleContentDescriptionData> = liveArticleLiveData.map { liveArticleItem ->
        val duration = getDurationOrNull(liveArticleItem)
        if (duration != null) {
            val item = toContentDescWithDuration(liveArticleItem, duration)
            if (item != null) {
                return@map item
            }
        }
        toContentDesc(liveArticleItem)
    }

    /**
     * A missing stop time counts as 0, so the text is always the "did air" form. A missing start
     * or stop reaches String.format as null and prints as "null". Example: stop 1000 and now 2000
     * select didAirClock, while stop 3000 selects willAirClock.
     */
    private fun getAirTimeAsTxt(item: LiveArticleItem, nowTimestamp: Long = Clock.now()): String {
        val startHHmm = item.liveArticle.episode.startTime?.let { TimeUtilities.getHoursAndMinutes(it) }
        val stopHHmm = item.liveArticle.episode.stopTime?.let { TimeUtilities.getHoursAndMinutes(it) }
        val liveArticleTime = String.format(if ((item.liveArticle.episode.stopTime ?: 0L) < nowTimestamp) {
            resources.didAirClock
        } else {
            resources.willAirClock
        }, startHHmm, stopHHmm)
        return liveArticleTime
    }

    /**
     * Returns stop minus start only when both exist, for example 4600 − 1000 = 3600. It returns
     * null if either is missing.
     */
    private fun getDurationOrNull(item: LiveArticleItem): Long? =
            item.liveArticle.episode.stopTime
                    .let { stop ->
                        item.liveArticle.episode.startTime
                                .takeIf { start -> start != null && stop != null }
                                ?.let { start -> stop!! - start }
                    }

    /**
     * Both ends are inclusive, so now equal to start or stop counts as live. A missing bound is
     * never live.
     */
    private fun getIfNowIsInRange(item: LiveArticleItem, nowTimestamp: Long = Clock.now()): Boolean {
        val start = item.liveArticle.episode.startTime
        val stop = item.liveArticle.episode.stopTime
        return if (start != null && stop != null) {
            start <= nowTimestamp && nowTimestamp <= stop
        } else {
            false
        }
    }

    /**
     * Requests a retrieval that may fall back, then hops to the main thread before touching
     * LiveData. The subscription is kept in disposables so onCleared can cancel it.
     */
    private fun getLiveArticles() {
        liveArticlePageUseCase.invoke(LiveArticlePageUseCase.RequestParams.RetrieveWithFallback(articleId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    stopLoadAnimation()
                    // The load animation has already been stopped for both outcomes. A stream
                    // error instead goes to the second lambda, which only logs.
                    when (result) {
                        is Outcome.Success -> _liveArticleLiveData.value = LiveArticleItem(
                                liveArticle = result.result.liveArticleModel,
                                relatedArticles = result.result.relatedArticles
                        )
                        is Outcome.Error -> handleError(result)
                    }
                }, {
                    Log.e(TAG, "Error when trying to get LiveArticles", it)
                })
                .also { disposables.add(it) }
    }

    /**
     * Only an ApiParsingException that is not null is sent to Crashlytics. Every error result is
     * logged, with its message and throwable.
     */
    private fun handleError(result: Outcome.Error) {
        // Only parsing failures are reported to Crashlytics
        result.takeIf { it.error is ApiParsingException }?.let {
            it.error?.let { error -> FirebaseCrashlytics.getInstance().recordException(error) }
        }
        Log.e(TAG, result.message, result.error)
    }

    /**
     * Does nothing before the first successful load. Success converts the channel into a playlist
     * and plays it, while an error outcome or stream failure is recorded in Crashlytics. No
     * observeOn is applied here, so results arrive on whatever thread the channel use case emits
     * on.
     */
    private fun playLiveArticle() {
        liveArticleLiveData.value?.let { item ->
            item.liveArticle?.let {  article ->
                article.episode?.let { episode ->
                    episode.channelData?.let { channel ->
                        getChannelUseCaseOld.invoke(channel.channelId).subscribe({
                            when (it) {
                                is Outcome.Success -> playPlaylistUseCase.invoke(it.result.toNewPlaylist())
                                is Outcome.Error -> {
                                    it.error?.let { error ->
                                        FirebaseCrashlytics.getInstance().recordException(error)
                                    }
                                }
                            }
                        }, {
                            FirebaseCrashlytics.getInstance().recordException(it)
                        })
                    }
                }
            }
        }
    }

    /**
     * Cancels the load subscriptions so no result writes to LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    private fun stopLoadAnimation() {
        // Emitted for each completed load result, success or error.
        _viewActionEvents.value = Event(LiveArticlePageAction.StopLoadAnimation)
    }

    private fun toContentDesc(item: LiveArticleItem): LiveArticleContentDescriptionData {
        // With program "P" and title "T" the header is "P. T.", and the full text becomes "P. T.
        // <air time>.".
        val header = item.liveArticle.episode.programData.programName + ". " + item.liveArticle.liveArticleTitle + "."
        val time = getAirTimeAsTxt(item)
        val text = header + " " + time + "."
        return LiveArticleContentDescriptionData(textWithOrWithoutPlaceholder = text)
    }

    private fun toContentDescWithDuration(item: LiveArticleItem, duration: Long): LiveArticleContentDescriptionData {
        val header = item.liveArticle.episode.programData.programName + ". " + item.liveArticle.liveArticleTitle + "."
        val time = getAirTimeAsTxt(item)
        val lengthLabel = resources.accLength
        // "{DURATION}" is left in the text as a literal token, and the raw duration goes into its
        // own field next to it.
        return LiveArticleContentDescriptionData(textWithOrWithoutPlaceholder = header + " " + time + ". " + lengthLabel + " {DURATION}.",
                duration = duration)
    }

    /**
     * Ignored before the first successful load. Tracking is sent before the share action is
     * emitted; the link is the shared text and the episode title serves as both title and subject.
     */
    fun onShare() {
        liveArticleLiveData.value?.let { item ->
            item.liveArticle?.let { liveArticle ->
                trackArticleShared(liveArticle)
                _viewActionEvents.value = Event(LiveArticlePageAction.Share(LiveArticlePageAction.ShareData(extraText = liveArticle.toAppLiveArticleShareUrl(), extraTitle = liveArticle.episode.title, extraSubject = liveArticle.episode.title)))
            }
        }
    }

    private fun trackArticleShared(liveArticle: LiveArticleModel) {
        // Program id and category are sent as null. The episode duration is read as milliseconds
        // for the audio length.
        eventTracker.send(Events.SoundDetailPage.ShareIntention(
                audioType = AudioType(AudioType.Type.ARTICLE),
                channelName = ChannelName(liveArticle.episode.channelData.channelName),
                channelId = ChannelId(liveArticle.episode.channelData.channelId),
                programName = ProgramName(liveArticle.episode.programData.programName),
                programId = null,
                audioName = AudioName(liveArticle.liveArticleTitle),
                audioId = AudioId(liveArticle.liveArticleId),
                programCategory = null,
                audioLength = AudioLength(value = liveArticle.episode.getDuration().toDuration(DurationUnit.MILLISECONDS)),
                screenName = ScreenName(ScreenName.Type.Article),
                origin = Origin(Origin.Type.Unspecified),
        ))
    }

    fun playButtonClicked() {
        // Delegates to playLiveArticle, which ignores the click until an article has loaded.
        playLiveArticle()
    }

    fun refresh() {
        // Starts a new load each time it is called. Earlier subscriptions are not cancelled and
        // stay in disposables.
        getLiveArticles()
    }

    fun trackScreen() {
        // Records a screen view for the article screen only, with no article details, so it can be
        // sent before loading completes.
        eventTracker.send(Events.Screen.Show(screenName = ScreenName(ScreenName.Type.Article)))
    }

    companion object {
        /**
         * The log tag is the class's simple name, shared by all Log.e calls above.
         */
        private val TAG = LiveArticlePageViewModel::class.java.simpleName
    }
}
