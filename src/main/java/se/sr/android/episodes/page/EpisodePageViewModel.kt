/*
 * Drives an episode detail screen. init picks a fetch path from the identifier type and posts the
 * loaded Episode into one private LiveData, and every field the screen shows (texts, image,
 * carousels, interact and download sections) is derived from it with map. Two more Rx
 * subscriptions track whether the episode is in the saved list and whether the player is playing
 * it. Their Disposables sit in fields and are disposed together in onStop. User actions read the
 * current episode, send tracking, and then either call the stores or post actions and values for
 * the view. Download progress and state arrive through the DownloadController listener callbacks.
 * init must run before play actions, because they read the lateinit identifier.
 */
package se.sr.android.episodes.page

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.downloads.DownloadController
import se.sr.android.episodes.EpisodeGroupFragment
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.model.CarouselData
import se.sr.android.episodes.page.model.ContentDescriptionData
import se.sr.android.episodes.page.model.DownloadData
import se.sr.android.episodes.page.model.DownloadProgress
import se.sr.android.episodes.page.model.DownloadState
import se.sr.android.episodes.page.model.EpisodePageAction
import se.sr.android.episodes.page.model.EpisodePageResourceProvider
import se.sr.android.episodes.page.model.InteractSectionContinuousData
import se.sr.android.episodes.page.model.InteractSectionData
import se.sr.android.episodes.page.model.InteractSectionOnDemandData
import se.sr.android.episodes.page.model.PriorityItemData
import se.sr.android.episodes.page.model.TrackingData
import se.sr.android.episodes.page.model.getPublishedDate
import se.sr.android.event.Event
import se.sr.android.player.usecases.GetPlayerStateAndContentIdUseCase
import se.sr.android.repository.player.PlayerState
import se.sr.android.structure.mappers.createEpisodeViewData
import se.sr.android.usecases.player.control.PlayPlaylistUseCase
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.extensions.onMain
import se.sr.core.messages.Navigation
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.time.TimeUtilities
import se.sr.core.utils.ImageUrl
import se.sr.metrics.personalization.AppModule
import se.sr.metrics.personalization.AppSection
import se.sr.metrics.personalization.RecommendationInteractionEvent
import se.sr.player.models.ContentId
import se.sr.repo.messages.Play
import se.sr.repo.models.episodes.ContinuousEpisode
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.episodes.EpisodeGroup
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.stores.channels.IChannelInfoStore
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.repo.stores.episodes.ISavedEpisodesStore
import se.sr.repo.stores.recommendations.IRecommendationsStore
import se.sr.repo.toNewPlaylist
import se.sr.repo.utils.UriUtils
import se.sr.repo.utils.belongsToMyList
import se.sr.repo.utils.hasMultipleSounds
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

/**
 * As a DownloadController listener, this class receives the controller's progress and state
 * callbacks and turns them into the two download menu LiveData fields below.
 */
internal class EpisodePageViewModel(
    private val resources: EpisodePageResourceProvider,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    private val getPlayerStateAndContentIdUseCase: GetPlayerStateAndContentIdUseCase,
    private val episodeStore: IEpisodeStore,
    private val savedEpisodesStore: ISavedEpisodesStore,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val eventTracker: EventTracker
) : ViewModel(),
    DownloadController.DownloadControllerListener

{
    // Resolved from Modules on first use. The channel store is touched only for a continuous
    // identifier with id -1, and the recommendations store only when the carousel list is built.
    private val channelInfoStore: IChannelInfoStore by lazy { Modules.require<IChannelInfoStore>() }
    private val recommendationsStore: IRecommendationsStore by lazy { Modules.require<IRecommendationsStore>() }

    // Written by onReadMoreClicked, playButtonLongClicked and showChooseDownloadMenu, each
    // wrapping its action in an Event.
    private val _viewActionEvents = MutableLiveData<Event<EpisodePageAction>>()
    val viewActionEvents: LiveData<Event<EpisodePageAction>> = _viewActionEvents

    // Set only from onDownloadStateUpdate, and only for OnDemandEpisode inputs; other episode
    // types never reach it.
    private val _updateDownloadMenuItemState = MutableLiveData<DownloadState>()
    val updateDownloadMenuItemState: LiveData<DownloadState> = _updateDownloadMenuItemState

    // Set only from onDownloadProgressUpdate, with the same OnDemandEpisode filter as the state
    // field.
    private val _updateDownloadMenuItemProgress = MutableLiveData<DownloadProgress>()
    val updateDownloadMenuItemProgress: LiveData<DownloadProgress> = _updateDownloadMenuItemProgress

    // Stays null until listenToMyList first emits, and that subscription exists only for
    // non-continuous identifiers. toggleAddOrRemove checks for this null before acting.
    private val _episodeIsInMyList = MutableLiveData<Boolean>()
    val episodeExistsInMyList: LiveData<Boolean> = _episodeIsInMyList

    // startDownload and deleteDownload both post the bare episode here, so the value itself does
    // not say which of the two was requested.
    private val _downloadClicked = MutableLiveData<OnDemandEpisode>()
    val downloadClicked: LiveData<OnDemandEpisode> = _downloadClicked

    // Each is set by init and disposed in onStop. A continuous identifier sets only the continuous
    // and play-state ones, while other identifiers set the episode, saved-list and play-state
    // ones.
    private var episodeDisposable: Disposable? = null
    private var savedEpisodesDisposable: Disposable? = null
    private var continuousEpisodeDisposable: Disposable? = null
    private var playStateDisposable: Disposable? = null

    // Read by playEpisode and by the play-state subscriber, so both throw if init has not assigned
    // it.
    private lateinit var identifier: EpisodeIdentifier.EpisodeType

    // Single source for all the mapped LiveData below: posting a new episode here recomputes each
    // derived value for its active observers.
    private val _episodeLiveData = MutableLiveData<Episode>()
    private val episodeLiveData: LiveData<Episode> = _episodeLiveData

    private val _isPlaying = MutableLiveData<Boolean>()
    val isPlaying: LiveData<Boolean> = _isPlaying

    // Builds one carousel per episode group, in list order, and then always appends a
    // recommendations carousel with id 0 and a title from remote config. For example, an episode
    // with two groups yields three CarouselData entries. Each card list is a Flowable turned into
    // LiveData, so its subscription follows that LiveData's observers.
    val episodeCarouselLiveData: LiveData<List<CarouselData>> =
        episodeLiveData.map { episode ->
            episode.episodeGroups
                .map {
                    CarouselData(
                        title = it.name,
                        id = it.id,
                        data = getDataForEpisodeGroup(it).toLiveData(),
                        clickListener = {
                            Messaging.send(
                                Navigation
                                    .FragmentRequest { EpisodeGroupFragment.newInstance(it) }
                            )
                        }
                    )
                }
                .plus(
                    CarouselData(
                        title = firebaseRemoteConfig.episodeRecommendationsTitle,
                        id = 0,
                        data = getRecommendedCarousel(episode.id).toLiveData(),
                        clickListener = {
                            Messaging.send(
                                Navigation
                                    .FragmentRequest { EpisodeRecommendationsFragment.newInstance(episode.id) }
                            )
                        }
                    )
                )
        }

    // The publisher resource serves as a template, and every "%s" in it is replaced with the
    // episode's publisher.
    val publisher: LiveData<String> = episodeLiveData.map { episode ->
        val publisher =
            episode.publisher
        resources.publisher.replace("%s", publisher)
    }

    // Null when the photographer is blank, so nothing is shown. Otherwise " %s" is stripped from
    // the resource and the name is appended after one space; for example, the template "Photo: %s"
    // with photographer "X" gives "Photo:" + " " + "X" = "Photo: X".
    val photographer: LiveData<String?> = episodeLiveData.map { episode ->
        episode.photographer.takeIf { it.isNotBlank() }
            ?.let { val photographer = episode.photographer
                resources.photographer.replace(" %s", "") + " " + photographer }
    }

    // Passes the title through unchanged.
    val titleLive: LiveData<String> = episodeLiveData.map { episode ->
        episode.title
    }
    // A program id of 0 is treated as no program and yields null.
    val program: LiveData<String?> = episodeLiveData.map { episode ->
        episode.program.takeIf { it.id != 0 }?.name
    }

    // Recomputed for each posted episode. The publish date part is formatted against the current
    // time at the moment of mapping.
    val timeAndDate: LiveData<String> = episodeLiveData.map { episode ->
        toDurationDateText(episode)
    }

    // The episode is cast to each type in turn, so at most one section is non-null. The continuous
    // section can still be null when the program id is 0.
    val interactSection: LiveData<InteractSectionData> = episodeLiveData.map { episode ->
        InteractSectionData(
            onDemand = (episode as? OnDemandEpisode)?.createOnDemandSection(),
            continuous = (episode as? ContinuousEpisode)?.createContinuousSection()
        )
    }

    // Pairs the single-playable URI with the episode cast to ContinuousEpisode, or with null for
    // other types, so the observer gets both in one value.
    val currentEpisodeUri =
        episodeLiveData.map {
            UriUtils.getUriForSinglePlayable(it) to (it as? ContinuousEpisode)
        }

    // Recomputed for each posted episode, so the content description always follows the current
    // episode's program, title, publish date and duration.
    val contentDescription: LiveData<ContentDescriptionData> = episodeLiveData.map { episode ->
        episode.createTemplatedContentDescription()
    }

    // Null unless the episode is an OnDemandEpisode with isDownloadable set.
    val downloadData: LiveData<DownloadData?> = episodeLiveData.map { episode ->
        (episode as? OnDemandEpisode)
            ?.takeIf {
                it.isDownloadable
            }
            ?.let { DownloadData(it) }
    }

    // Posts the expand action first and tracks afterwards. The tracking reads the current episode
    // and sends nothing if none has loaded.
    fun onReadMoreClicked() {
        _viewActionEvents.value = Event(EpisodePageAction.ExpandReadMore(true))
        trackToggleReadMoreEvent()
    }

    // Both parts are trimmed, and a blank text adds nothing. For example, description " A " and
    // text "B" give "A\n\nB", while text "  " gives just "A".
    val description: LiveData<String> = episodeLiveData.map { episode ->
        val description = episode.description.trim()
        description + if (episode.text.isBlank()) "" else "\n\n" + episode.text.trim()
    }

    // Null when the image string is empty; otherwise ImageUrl builds a URL for the LARGE preset
    // from it.
    val image = episodeLiveData.map { episode ->
        episode.image
            .takeIf { it.isNotEmpty() }
            ?.let {
                ImageUrl.getImageUrl(
                    episode.image,
                    ImageUrl.Preset.LARGE
                )
            }
    }

    // Maps from the mutable source, which is the same object as episodeLiveData, so it updates
    // exactly like the fields above.
    val tracking = _episodeLiveData.map { episode ->
        TrackingData(id = episode.id, category = episode.program.category.name)
    }

    // A getter, so the resource provider is read on every access rather than once.
    val navigationDescription get() = resources.navigationContentDescription

    // All four strings are computed before the when, even though at most two are used.
    private fun toDurationDateText(utilityEpisode: Episode): String {

        val durationS = TimeUtilities.getStringFromDuration(utilityEpisode.duration)

        val publishedDate = TimeUtilities.getFormattedDateForClip(
            utilityEpisode.published,
            Date().time
        )
        val startTimestamp = TimeUtilities.getHoursAndMinutes(utilityEpisode.startTimestamp)
        val endTimestamp = TimeUtilities.getHoursAndMinutes(utilityEpisode.endTimestamp)

        // Branch order matters: a zero duration wins over the type check, so a continuous episode
        // with duration 0 also shows "". A continuous episode shows its start and end times, and
        // any other episode shows its duration and publish date.
        return when {
            utilityEpisode.duration == 0L -> ""
            utilityEpisode is ContinuousEpisode -> "Kl $startTimestamp - $endTimestamp"
            else -> "$durationS - $publishedDate"
        }
    }

    // Returns null when the program id is 0, which leaves interactSection.continuous empty.
    private fun ContinuousEpisode.createContinuousSection() =
        this.program.takeIf { it.id != 0 }?.let { program ->
            InteractSectionContinuousData(program.name, program.id)
        }

    // The My List item is always first and uses the active icon when partOf belongs to My List.
    // The download item is added only for downloadable episodes, and filterNotNull drops the null
    // placeholder, so the list holds one or two items.
    private fun OnDemandEpisode.createOnDemandSection() =
        InteractSectionOnDemandData(
            program = this.program.name,
            programId = this.program.id,
            priorityActions = listOf(
                PriorityItemData.MyListItem(
                    label = resources.myList,
                    drawableRes =
                    if (partOf.belongsToMyList)
                        R.drawable.icons_28x28_my_list___active
                    else
                        R.drawable.icons_28x28_my_list
                ),
                if (isDownloadable) PriorityItemData.DownloadItem else null
            ).filterNotNull()
        )

    // The duration is not formatted into the text. The template carries a DURATION placeholder,
    // and the raw duration is passed alongside it for the consumer.
    private fun Episode.createTemplatedContentDescription() =
        ContentDescriptionData(
            template =
            "${program.name}. $title. ${resources.getPublishedDate(this)}. ${resources.accLength} {DURATION}}",
            duration = duration
        )

    private fun requestContinuousEpisode(episodeToDisplay: EpisodeIdentifier.EpisodeType.ContinuousType) {
        // An id of -1 means the episode currently on air on the channel
        continuousEpisodeDisposable = if (episodeToDisplay.id == -1) {
            channelInfoStore.getCurrentEpisodeForChannel(episodeToDisplay.channelId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { continuousEpisode ->
                        _episodeLiveData.value = continuousEpisode
                    },
                    logOnError("Failed to get PlayingEpisode")
                )
        } else {
            episodeStore.getSingleEpisode(episodeToDisplay.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { episode ->
                        _episodeLiveData.value = ContinuousEpisode(episode)
                    },
                    logOnError("Failed to get PlayingEpisode")
                )
        }
    }

    // Only non-continuous identifiers subscribe to the saved list, so for continuous episodes
    // episodeExistsInMyList never gets a value.
    fun init(episodeToDisplay: EpisodeIdentifier.EpisodeType) {
        Log.d(TAG, "Displaying episode from: $episodeToDisplay")

        if (episodeToDisplay is EpisodeIdentifier.EpisodeType.ContinuousType) {
            requestContinuousEpisode(episodeToDisplay)
        } else {
            episodeDisposable = requestOnDemandEpisode(episodeToDisplay)
            savedEpisodesDisposable = listenToMyList(episodeToDisplay)
        }
        // Assigned before listenToPlayingState subscribes, because that subscriber compares
        // against identifier.id.
        identifier = episodeToDisplay
        playStateDisposable = listenToPlayingState()
    }

    private fun requestOnDemandEpisode(episodeToDisplay: EpisodeIdentifier.EpisodeType): Disposable? {
        // The method reference posts every emission straight into the source LiveData on the main
        // thread. The returned Disposable is kept for onStop.
        return episodeStore.getSingleEpisode(episodeToDisplay.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                _episodeLiveData::setValue,
                logOnError("Could not fetch episode with id: ${episodeToDisplay.id}")
            )
    }

    // Shared error handler: it logs with the given message and records the throwable in
    // Crashlytics, so a failed fetch leaves the screen unchanged instead of crashing.
    private fun logOnError(logInfo: String): Consumer<Throwable> {
        return Consumer { t ->
            Log.e(TAG, logInfo, t)
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    // Any error is turned into an empty list, so a failing group shows an empty carousel and its
    // stream completes instead of signalling an error.
    private fun getDataForEpisodeGroup(episodeGroupInfo: EpisodeGroup): Flowable<List<CarouselCardViewData>> =
        episodeStore.getEpisodeGroupWithEpisodes(episodeGroupInfo).map { episodeGroup ->
            episodeGroup.episodes.map {
                createEpisodeViewData(eventTracker, it, "programavsnitt")
            }
        }.onErrorReturn { emptyList() }

    // Each card gets a callback that reports only when the response has a listId, using the card's
    // position in the response as its index. A missing section is sent as AppSection.NULL, and an
    // error yields an empty list.
    private fun getRecommendedCarousel(episodeId: Int): Flowable<List<CarouselCardViewData>> {
        return recommendationsStore
            .getRecommendationsBasedOnEpisode(episodeId)
            .onMain()
            .map { episodesResponse ->
                episodesResponse.episodes.mapIndexed { index, episode ->
                    createEpisodeViewData(
                        eventTracker,
                        episode,
                        "programavsnitt",
                        episodesResponse.listId
                    ) { section, playerClick ->
                        episodesResponse.listId?.let { listId ->
                            Messaging.send(
                                RecommendationInteractionEvent.Tapped(
                                    episode.id.toString(),
                                    index,
                                    listId,
                                    AppModule.CAROUSEL,
                                    section ?: AppSection.NULL
                                )
                            )
                            // A tap always sends Tapped, and a tap that did not come from the
                            // player control also sends ReadMore. For example, tapping the body of
                            // the third card with a listId sends both events with index 2.
                            if (!playerClick) {
                                Messaging.send(
                                    RecommendationInteractionEvent.ReadMore(
                                        episode.id.toString(),
                                        index,
                                        listId,
                                        AppModule.CAROUSEL,
                                        section ?: AppSection.NULL
                                    )
                                )
                            }
                        }
                    }
                }
            }
            .onErrorReturn {
                emptyList()
            }
    }

    // Opens the episode menu through a one-shot action and sends only a Messaging tracking
    // message.
    fun playButtonLongClicked() {
        _viewActionEvents.value = Event(EpisodePageAction.ShowEpisodeMenu(true))
        trackMenuOpenEvent()
    }

    fun playButtonClicked() {
        // If isPlaying is false, or still null before the first player state arrives, the episode
        // is started instead of toggled.
        if (this.isPlaying.value == true)
            Messaging.send(Play.Toggle())
        else {
            playEpisode()
        }
    }

    private fun playEpisode() {
        // A continuous identifier plays the episode's channel as a new playlist, and only when the
        // channel is valid. Any other identifier plays the episode as a one-item list from index
        // 0, passing an empty program name when the program id is 0. Nothing happens before an
        // episode has loaded, and the cast throws if the loaded episode is not an OnDemandEpisode.
        when (identifier) {
            is EpisodeIdentifier.EpisodeType.ContinuousType -> {
                episodeLiveData.value?.let { if (it.channel.isValid) playPlaylistUseCase(it.channel.toNewPlaylist()) }
            }
            else -> {
                episodeLiveData.value?.let {
                    val programName = if (it.program.id != 0) it.program.name else ""
                    PlayEpisodesUseCase()(listOf(it as OnDemandEpisode), programName, 0)
                }
            }
        }
    }

    // Recomputes membership on every emission by matching saved episode ids against the
    // identifier's id, so changes made elsewhere also update episodeExistsInMyList. An empty list
    // gives false.
    private fun listenToMyList(episodeToDisplay: EpisodeIdentifier.EpisodeType): Disposable? {
        return savedEpisodesStore.episodeAndListIds
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { metas ->
                    _episodeIsInMyList.value =
                        metas.any { it.episodeId == episodeToDisplay.id }
                },
                logOnError("Something broke when subscribe to saved episodes")
            )
    }

    // True only when the state is PLAYING, the content id equals identifier.id, and that content
    // id is an OnDemandContentId. Errors are only logged here, not sent to Crashlytics as
    // logOnError does.
    private fun listenToPlayingState(): Disposable {
        return getPlayerStateAndContentIdUseCase()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    _isPlaying.value =
                        response.second.id == identifier.id && response.first == PlayerState.PLAYING &&
                                response.second is ContentId.OnDemandContentId
                },
                { throwable ->
                    Log.e(TAG, "Error when listening to playing state", throwable)
                }
            )
    }

    // Does nothing before an episode has loaded. When membership is still unknown it logs with
    // Log.wtf and changes nothing; this is always the case for continuous identifiers, since they
    // never subscribe to the saved list.
    fun toggleAddOrRemove() {
        episodeLiveData.value?.let { episode ->
            when (_episodeIsInMyList.value) {
                true -> removeFromMyList(episode)
                false -> addToMyList(episode)
                null -> Log.wtf(
                    TAG,
                    "Trying toggle MyList addition for episode: [${episode.title}, id: ${episode.id}] without knowing whether it's present."
                )
            }
        }
    }

    // Only on-demand episodes are tracked and added; any other episode type falls through the when
    // and is ignored.
    private fun addToMyList(episode: Episode) {
        when (episode) {
            is OnDemandEpisode -> {
                trackAddToMyList(episode)
                savedEpisodesStore.addEpisodeToList(episode, 1)
            }
        }
    }

    // Unlike adding, removal accepts any episode type and works by id alone.
    private fun removeFromMyList(episode: Episode) {
        trackRemoveFromMyList(episode)
        savedEpisodesStore.removeEpisodeFromList(episode.id, 1)
    }

    fun toggleDownload() {
        (episodeLiveData.value as? OnDemandEpisode)?.let { episode ->
            val metaData = episode.preferredMetaData
            val hasMultipleSounds = episode.hasMultipleSounds
            // Checks run in this order, so a multi-sound episode that is downloaded or still
            // downloading is deleted rather than offered the chooser. A single-sound episode that
            // is not yet downloaded starts downloading at once.
            when {
                metaData.isDownloaded || metaData.isDownloading -> deleteDownload(episode)
                hasMultipleSounds -> showChooseDownloadMenu(episode)
                else -> startDownload(episode)
            }
        }
    }

    // Passes the episode's playable URI so the menu can offer its sounds. No tracking is sent
    // here, unlike on the start and delete paths.
    private fun showChooseDownloadMenu(episode: OnDemandEpisode) {
        _viewActionEvents.value =
            Event(EpisodePageAction.ShowDownloadMenu(UriUtils.getUriForSinglePlayable(episode)))
    }

    private fun startDownload(episode: OnDemandEpisode) {
        // Tracking is sent before the episode is posted to downloadClicked.
        trackStartDownload(episode)
        _downloadClicked.value = episode
    }

    private fun deleteDownload(episode: OnDemandEpisode) {
        // Same post as startDownload; only the tracking event differs.
        trackDeleteDownload(episode)
        _downloadClicked.value = episode
    }

    override fun onDownloadProgressUpdate(episode: Episode, progress: Float) {
        (episode as? OnDemandEpisode)?.let {
            // The Float progress is forwarded unchanged. Setting value requires these callbacks to
            // arrive on the main thread.
            _updateDownloadMenuItemProgress.value = DownloadProgress(it, progress)
        }
    }

    override fun onDownloadStateUpdate(episode: Episode, state: DownloadController.State) {
        (episode as? OnDemandEpisode)?.let {
            // The controller's state is wrapped with the episode so the observer can match it to
            // the shown menu item.
            _updateDownloadMenuItemState.value = DownloadState(it, state)
        }
    }

    // Disposes all four subscriptions, skipping the null ones. The fields are not cleared, and a
    // later init replaces them with new subscriptions.
    fun onStop() {
        episodeDisposable?.dispose()
        savedEpisodesDisposable?.dispose()
        continuousEpisodeDisposable?.dispose()
        playStateDisposable?.dispose()
    }

    // Tracking
    private fun trackToggleReadMoreEvent() {
        // Sends nothing if no episode has loaded; otherwise it sends the structured event and then
        // a Tracking.AudioPage message with the title.
        _episodeLiveData.value?.let {
            eventTracker.send(
                Events.SoundDetailPage.ReadMore(
                    EventParameters.AudioType(EventParameters.AudioType.Type.EPISODE),
                    EventParameters.ChannelName(it.channel.name),
                    EventParameters.ChannelId(it.channel.id),
                    EventParameters.ProgramName(it.program.name),
                    EventParameters.ProgramId(it.program.id),
                    EventParameters.AudioName(it.title),
                    EventParameters.AudioId(it.id),
                    EventParameters.ProgramCategory(it.program.category.name),
                    EventParameters.AudioLength(it.duration.toDuration(DurationUnit.MILLISECONDS)),
                    EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramEpisode),
                    EventParameters.Origin("[unspecified]")
                )
            )
            Messaging.send(Tracking.AudioPage("Läs mer", it.title))
        }
    }

    // The four track methods below share one parameter set. The duration is read as milliseconds
    // and converted to a Kotlin Duration, and Origin is always "[unspecified]".
    private fun trackAddToMyList(episode: Episode) {
        eventTracker.send(
            Events.SoundDetailPage.AddToMyList(
                EventParameters.AudioType(EventParameters.AudioType.Type.EPISODE),
                EventParameters.ChannelName(episode.channel.name),
                EventParameters.ChannelId(episode.channel.id),
                EventParameters.ProgramName(episode.program.name),
                EventParameters.ProgramId(episode.program.id),
                EventParameters.AudioName(episode.title),
                EventParameters.AudioId(episode.id),
                EventParameters.ProgramCategory(episode.program.category.name),
                EventParameters.AudioLength(episode.duration.toDuration(DurationUnit.MILLISECONDS)),
                EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramEpisode),
                EventParameters.Origin("[unspecified]")
            )
        )
        Messaging.send(Tracking.EpisodePage("lägg_till_min_lista"))
    }

    // Accepts any episode type because removeFromMyList does, although the audio type is always
    // sent as EPISODE.
    private fun trackRemoveFromMyList(episode: Episode) {
        eventTracker.send(
            Events.SoundDetailPage.RemoveFromMyList(
                EventParameters.AudioType(EventParameters.AudioType.Type.EPISODE),
                EventParameters.ChannelName(episode.channel.name),
                EventParameters.ChannelId(episode.channel.id),
                EventParameters.ProgramName(episode.program.name),
                EventParameters.ProgramId(episode.program.id),
                EventParameters.AudioName(episode.title),
                EventParameters.AudioId(episode.id),
                EventParameters.ProgramCategory(episode.program.category.name),
                EventParameters.AudioLength(episode.duration.toDuration(DurationUnit.MILLISECONDS)),
                EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramEpisode),
                EventParameters.Origin("[unspecified]")
            )
        )
        Messaging.send(Tracking.EpisodePage("ta_bort_från_min_lista"))
    }

    // Called only from startDownload, after toggleDownload has ruled out downloaded, downloading
    // and multi-sound episodes.
    private fun trackStartDownload(episode: OnDemandEpisode) {
        eventTracker.send(
            Events.SoundDetailPage.Download(
                EventParameters.AudioType(EventParameters.AudioType.Type.EPISODE),
                EventParameters.ChannelName(episode.channel.name),
                EventParameters.ChannelId(episode.channel.id),
                EventParameters.ProgramName(episode.program.name),
                EventParameters.ProgramId(episode.program.id),
                EventParameters.AudioName(episode.title),
                EventParameters.AudioId(episode.id),
                EventParameters.ProgramCategory(episode.program.category.name),
                EventParameters.AudioLength(episode.duration.toDuration(DurationUnit.MILLISECONDS)),
                EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramEpisode),
                EventParameters.Origin("[unspecified]")
            )
        )
        Messaging.send(Tracking.EpisodePage("ladda_ner"))
    }

    // Called only from deleteDownload, for episodes already downloaded or still downloading.
    private fun trackDeleteDownload(episode: OnDemandEpisode) {
        eventTracker.send(
            Events.SoundDetailPage.RemoveDownload(
                EventParameters.AudioType(EventParameters.AudioType.Type.EPISODE),
                EventParameters.ChannelName(episode.channel.name),
                EventParameters.ChannelId(episode.channel.id),
                EventParameters.ProgramName(episode.program.name),
                EventParameters.ProgramId(episode.program.id),
                EventParameters.AudioName(episode.title),
                EventParameters.AudioId(episode.id),
                EventParameters.ProgramCategory(episode.program.category.name),
                EventParameters.AudioLength(episode.duration.toDuration(DurationUnit.MILLISECONDS)),
                EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramEpisode),
                EventParameters.Origin("[unspecified]")
            )
        )
        Messaging.send(Tracking.EpisodePage("ta_bort_nedladdad"))
    }

    private fun trackMenuOpenEvent() {
        // Sends only a Messaging tracking message, with no eventTracker event.
        Messaging.send(Tracking.ExtraMenu("öppna"))
    }

    companion object {
        /**
         * Log tag taken from the class's simple name and used by every Log call in this class.
         */
        private val TAG = EpisodePageViewModel::class.java.simpleName
    }
}
