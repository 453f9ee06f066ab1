/*
 * Routes external entrances to playback: a channel id from a link, or a channel plus episode id
 * and push date from a push. A link loads the channel, starts it and tracks the entrance. A push
 * shows a loading dialog, loads the channel and sorts the episode into a BroadcastState from the
 * channel tableau and the episode store. Depending on that state it plays the channel, asks the
 * user first, or shows an error dialog. Running lookups are held in disposables, channelDisposable
 * and handlePushChannelDisposable, and each is disposed before it is replaced, on abort, or in
 * dispose().
 */
package se.sr.android.app.boot

import android.content.Intent
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.text.ParseException
import java.util.Date
import java.util.concurrent.TimeUnit
import se.sr.android.Outcome
import se.sr.android.R
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.episodes.model.asIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.player.view.PlayerActivity
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.extensions.onMain
import se.sr.core.messages.Navigation
import se.sr.core.messages.UserDialog
import se.sr.core.time.Clock
import se.sr.core.time.TimeUtilities
import se.sr.domain.models.channel.Channel
import se.sr.domain.usecases.channel.GetChannelUseCaseOld
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.domain.usecases.tableau.TableauUseCase
import se.sr.repo.toNewPlaylist
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.stores.channels.IChannelStore
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

/**
 * All UI effects go out as Messaging messages (dialogs, navigation requests), so this class holds
 * no view references, only the subscriptions it starts.
 */
class RouteChannelUseCase(
    private val getChannelUseCaseOld: GetChannelUseCaseOld,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    private val episodeStore: IEpisodeStore,
    private val channelStore: IChannelStore,
    private val eventTracker: EventTracker,
    private val playEpisodesUseCase: PlayEpisodesUseCase,
    private val tableauUseCase: TableauUseCase
) {

    companion object {
        private val TAG: String = RouteChannelUseCase::class.java.simpleName
        /**
         * Added straight to a tableau item's end time, in the same unit as the other times, so the
         * live window stays open slightly past the listed end.
         */
        private const val GRACE_PERIOD = 60L
    }

    /**
     * Read once at construction and subtracted from Clock.now(), so every live check uses a "now"
     * that lags by the configured buffer.
     */
    private val liveAudioBuffer = firebaseRemoteConfig.minimumBufferLength

    /**
     * Holds the subscriptions from the link path and actionNavigateChannel; clear() disposes them
     * but leaves the composite usable for later calls.
     */
    private val disposables = CompositeDisposable()
    /**
     * At most one channel lookup from a push or from the ask-user dialog is kept; a new lookup
     * disposes the previous one first.
     */
    private var channelDisposable: Disposable? = null
    /**
     * The running broadcast-state check for the current push; disposing it stops a stale state
     * from opening a dialog or starting playback.
     */
    private var handlePushChannelDisposable: Disposable? = null

    /**
     * Produced by checkBroadcastStateForEpisode and mapped to an action in handlePushForChannel.
     */
    enum class BroadcastState {
        INVALID_EPISODE_ID,
        IS_LIVE,
        IS_WITHIN_CATCH_UP_WINDOW,
        EPISODE_IS_OK,
        NOT_LIVE,
        UNKNOWN
    }

    /**
     * Built only to be recorded in Crashlytics and to carry the message for the info dialog.
     */
    class InvalidChannelException(message: String) : RuntimeException(message)

    /**
     * deepLinkType "https channel" is tracked as a universal link; any other value, including an
     * empty one, is tracked as a deep link.
     */
    fun openChannelWithId(channelId: String, deepLinkType: String) {
        // A non-numeric id shows the channel error after this turn of the main thread:
        // MainTabActivity listens for dialogs from onResume.
        val id = channelId.toIntOrNull()
        if (id == null) {
            AndroidSchedulers.mainThread().scheduleDirect { Messaging.send(UserDialog.InfoDialog(R.string.external_link_channel_error, null, channelId)) }
            return
        }
        /**
         * Kept in disposables so dispose() can stop a lookup that has not finished.
         */
        val disposable = getChannel(id)
            .onMain()
            .subscribe({
                when (it) {
                    is Outcome.Success -> {
                        // Playback starts before the entrance event is sent, so a failure in
                        // tracking cannot prevent playing.
                        playPlaylistUseCase(it.result.toNewPlaylist())

                        val (extType, extName) = if (deepLinkType == "https channel") {
                            Pair(
                                EventParameters.ExternalEntranceType(EventParameters.ExternalEntranceType.Type.UniversalLink),
                                EventParameters.ExternalEntranceName(EventParameters.ExternalEntranceName.Type.UniversalLink)
                            )
                        } else {
                            Pair(
                                EventParameters.ExternalEntranceType(EventParameters.ExternalEntranceType.Type.DeepLink),
                                EventParameters.ExternalEntranceName(EventParameters.ExternalEntranceName.Type.DeepLink)
                            )
                        }

                        eventTracker.send(Events.ExternalEntrance(extType, extName))
                    }

                    is Outcome.Error -> {
                        Log.e(TAG, "Error while getting channel with id: $channelId", it.error)
                        // The Outcome's error can be null; the message is logged either way, but
                        // only a present throwable is recorded.
                        it.error?.let { throwable ->
                            FirebaseCrashlytics.getInstance().recordException(throwable)
                        }
                    }
                }
            }, {
                // Covers a failing Single, which is separate from a successful Single carrying
                // Outcome.Error.
                Log.e(TAG, "Error while getting channel with id: $channelId", it)
                FirebaseCrashlytics.getInstance().recordException(it)
            })

        disposables.add(disposable)
    }

    /**
     * The playlist starts at the push time only when the date parses and playFromPushDate is true;
     * otherwise the position is null. The ask-user dialog passes true, and handlePushForChannel
     * keeps the default false.
     */
    internal fun openChannelWithId(channel: Channel, date: String, playFromPushDate: Boolean = false) {
        Messaging.send(UserDialog.Cancel())
        val pushDate = if (date.isNotEmpty()) {
            TimeUtilities.getPushDateFromUTCOrNull(date)
        } else {
            null
        }
        val positionOrNull = if (pushDate != null) {
            if (playFromPushDate) {
                pushDate.time
            } else {
                null
            }
        } else {
            null
        }
        playPlaylistUseCase(channel.toNewPlaylist(positionOrNull))
        // An empty date is not reported. A non-empty date that fails to parse is recorded with
        // offset 0 after playback has already started.
        if (pushDate == null && date.isNotEmpty()) {
            FirebaseCrashlytics
                .getInstance()
                .recordException(ParseException("Unable to parse push date form UTC: $date", 0))
        }
        // The player is opened whether or not the date parsed.
        openPlayerActivity()
    }

    /**
     * A non-numeric id, 0, the EMPTY episode's id or an unparseable date all give
     * INVALID_EPISODE_ID before the tableau is asked. handlePushForChannel then simply plays the
     * channel.
     */
    @Suppress("MagicNumber")
    private fun checkBroadcastStateForEpisode(episodeId: String, channel: Channel, date: String): Single<BroadcastState> {
        Log.d(TAG, "Checking the state of episode $episodeId, on $channel")
        val episodeIdAsInt = episodeId.toIntOrNull() ?: return Single.just(BroadcastState.INVALID_EPISODE_ID)

        if (episodeIdAsInt == 0) {
            return Single.just(BroadcastState.INVALID_EPISODE_ID)
        }

        if (episodeIdAsInt == LegacyOnDemandEpisode.EMPTY.id) {
            return Single.just(BroadcastState.INVALID_EPISODE_ID)
        }

        val pushDate = TimeUtilities.getPushDateFromUTCOrNull(date)
        if (pushDate == null) {
            Log.d(TAG, "Failed to Parse Push Date from UTC: $date")
            return Single.just(BroadcastState.INVALID_EPISODE_ID)
        }

        // Example, with no buffer: now is 10:00 and the matching item runs 08:00–09:00, so it is
        // not live. A push date of 08:30 is after 07:00 and gives IS_WITHIN_CATCH_UP_WINDOW; 06:30
        // would give NOT_LIVE.
        return tableauUseCase(TableauUseCase.RequestParams.Retrieve(channel.id, pushDate))
            .map { outcome ->
                when (outcome) {
                    is Outcome.Success -> {
                        // Current time held back by the live audio buffer
                        val bufferedNow = Clock.now() - liveAudioBuffer
                        val threeHoursAgo = bufferedNow - TimeUnit.HOURS.toMillis(3)
                        val data = outcome.result

                        // Takes the last matching item in the tableau's list order that started
                        // before the buffered now. An item that has not started yet never counts.
                        val item = data.lastOrNull {
                            it.episodeId == episodeIdAsInt && it.startTime < bufferedNow
                        }
                        if (item != null) {

                            val begin = item.startTime
                            val end = item.endTime
                            val timeEnd = Date(end + GRACE_PERIOD)

                            // Both bounds are inclusive, so an item starting exactly at
                            // bufferedNow is live.
                            if (begin <= bufferedNow && bufferedNow <= timeEnd.time) {
                                BroadcastState.IS_LIVE
                            } else {
                                when {
                                    // Only a push date exactly equal to threeHoursAgo falls
                                    // through to UNKNOWN.
                                    pushDate.after(Date(threeHoursAgo)) -> BroadcastState.IS_WITHIN_CATCH_UP_WINDOW
                                    pushDate.before(Date(threeHoursAgo)) -> BroadcastState.NOT_LIVE
                                    else -> BroadcastState.UNKNOWN
                                }
                            }
                        } else {
                            // The episode is not in the tableau, or has not started yet.
                            BroadcastState.INVALID_EPISODE_ID
                        }
                    }

                    is Outcome.Error -> BroadcastState.INVALID_EPISODE_ID
                }
            }.flatMap {
                when (it) {
                    // Only these two states are checked against the episode itself; every other
                    // state passes through unchanged.
                    BroadcastState.NOT_LIVE, BroadcastState.IS_WITHIN_CATCH_UP_WINDOW -> {
                        // check the episode and if it has a valid episode or AOD
                        episodeStore.getSingleEpisode(episodeIdAsInt).blockingGet().let { episode ->
                            if (episode.hasPod || episode.hasBroadcast) {
                                // A pod or a broadcast makes the episode playable on demand,
                                // whichever window the push date fell in.
                                Single.just(BroadcastState.EPISODE_IS_OK)
                            } else {
                                // Without pod or broadcast, the incoming state is returned as it
                                // was.
                                Single.just(if (it == BroadcastState.IS_WITHIN_CATCH_UP_WINDOW) BroadcastState.IS_WITHIN_CATCH_UP_WINDOW else BroadcastState.NOT_LIVE)
                            }
                        }
                    }

                    else -> {
                        Single.just(it)
                    }
                }
            }
    }

    /**
     * Lookups by id go through here. actionNavigateChannel instead reads channelStore, which emits
     * a plain Channel rather than an Outcome.
     */
    private fun getChannel(channelId: Int): Single<Outcome<Channel>> =
        getChannelUseCaseOld(channelId)

    /**
     * Opens the episode page and then plays the episode alone. An episode without an identifier
     * does neither, and a failed load shows the unexpected-error dialog.
     */
    private fun openEpisodeWithId(episodeId: String?) {
        episodeId?.toInt()?.let { idAsInt ->
            episodeStore.getSingleEpisode(idAsInt).subscribe({ episode ->
                episode.asIdentifier()?.let { identifier ->
                    Messaging.send(
                        Navigation.FragmentRequest(
                            creator = { EpisodePageFragment.newInstance(identifier) },
                            shouldAnimate = false
                        )
                    )

                    playEpisodesUseCase.invoke(
                        listOf(episode),
                        episode.program.name,
                        0
                    )
                }
            }, {
                sendErrorDialogMessage(true)
            })
        }
    }

    /**
     * The receiver supplies the activity used to build the Intent and starts it with
     * OPEN_PLAYER_REQUEST as request code.
     */
    private fun openPlayerActivity() {
        Messaging.send(Navigation.ActivityRequestForResult(Navigation.ActivityRequestForResult.OPEN_PLAYER_REQUEST) { activity ->
            Intent(activity, PlayerActivity::class.java)
        })
    }

    /**
     * Cancels any open dialog, then offers to play. If both flags are set, playEpisode wins; with
     * neither, agreeing does nothing. Aborting only closes the dialog.
     */
    private fun sendAskUserDialog(
        deepLink: Deeplink,
        playEpisode: Boolean = false,
        playChannel: Boolean = false
    ) {
        Messaging.send(UserDialog.Cancel())
        Messaging.send(
            UserDialog.Choice(
                title = R.string.channel_dialog_live_header,
                message = R.string.channel_dialog_live_description,
                agreeText = R.string.channel_dialog_live_confirm,
                doOnAgree = {
                    if (playEpisode) {
                        openEpisodeWithId(deepLink.episodeId)
                    } else if (playChannel) {
                        channelDisposable?.dispose()
                        // deeplinkId was already checked with toIntOrNull in handlePushForChannel
                        // before this dialog could be sent. The channel is loaded again and played
                        // from the push date.
                        channelDisposable = getChannel(deepLink.deeplinkId.toInt()).onMain().subscribe({
                            when (it) {
                                is Outcome.Success -> {
                                    openChannelWithId(it.result, deepLink.date, true)
                                }

                                is Outcome.Error -> {
                                    Log.e(TAG, "Error while getting channel", it.error)
                                    it.error?.let { throwable ->
                                        FirebaseCrashlytics.getInstance().recordException(throwable)
                                    }
                                }
                            }
                        }, {
                            Log.e(TAG, "Error while getting channel", it)
                            FirebaseCrashlytics.getInstance().recordException(it)
                        })
                    }
                },
                abortText = R.string.channel_dialog_live_cancel, doOnAbort = null
            )
        )
    }

    /**
     * With unexpectedError, the expired-pushes message is shown without a title; otherwise the
     * on-demand error under the live header. Both offer only a dismiss button.
     */
    internal fun sendErrorDialogMessage(unexpectedError: Boolean = false) {
        if (unexpectedError) {
            Messaging.send(
                UserDialog.Choice(
                    title = null, message = R.string.channel_dialog_error_expired_pushes, agreeText = null, doOnAgree = null,
                    abortText = R.string.channel_dialog_error_dismiss, doOnAbort = null
                )
            )
        } else {
            Messaging.send(
                UserDialog.Choice(
                    title = R.string.channel_dialog_live_header,
                    message = R.string.channel_dialog_error_on_demand, agreeText = null, doOnAgree = null,
                    abortText = R.string.channel_dialog_error_dismiss, doOnAbort = null
                )
            )
        }
    }

    /**
     * Starts playing the channel with the given id.
     */
    fun actionNavigateChannel(channelId: Int) {
        // Unlike the link path, no entrance event is tracked and no player screen is opened.
        val disposable = channelStore.getChannel(channelId)
            .onMain()
            .subscribe({
                playPlaylistUseCase(it.toNewPlaylist())
            }, {
                Log.e(TAG, "Error while getting channel with id: $channelId", it)
                FirebaseCrashlytics.getInstance().recordException(it)
            })

        disposables.add(disposable)
    }

    /**
     * channelDisposable and handlePushChannelDisposable are disposed but not nulled, so later
     * calls dispose them again before replacing them.
     */
    fun dispose() {
        disposables.clear()
        channelDisposable?.dispose()
        handlePushChannelDisposable?.dispose()
    }

    /**
     * A non-numeric id shows the channel error and returns before any subscription is touched, so
     * a push already in progress keeps running.
     */
    fun handlePushForChannel(deepLink: Deeplink) {
        FirebaseCrashlytics.getInstance().log("Handling push for channel from Deeplink: $deepLink")
        val channelId = deepLink.deeplinkId.toIntOrNull()
        if (channelId == null) {
            AndroidSchedulers.mainThread().scheduleDirect { Messaging.send(UserDialog.InfoDialog(R.string.external_link_channel_error, null, deepLink.deeplinkId)) }
            return
        }
        // Stops the state check of an earlier push so only the newest push can act.
        handlePushChannelDisposable?.dispose()

        Messaging.send(UserDialog.Cancel())
        // Aborting the loading dialog disposes and clears both lookups, so neither the channel
        // load nor the state check can act afterwards.
        Messaging.send(UserDialog.Loading(
            show = true,
            message = R.string.channel_dialog_loading_title,
            abortText = R.string.channel_dialog_live_cancel,
            doOnAbort = {
                handlePushChannelDisposable?.dispose()
                handlePushChannelDisposable = null
                channelDisposable?.dispose()
                channelDisposable = null
            }
        ))

        channelDisposable?.dispose()
        channelDisposable = getChannel(channelId).onMain().subscribe({
            when (it) {
                is Outcome.Success -> {
                    val channel = it.result

                    // No scheduler is applied to this inner subscription, so its callbacks run on
                    // whichever thread the state Single signals on.
                    handlePushChannelDisposable = checkBroadcastStateForEpisode(deepLink.episodeId, channel, deepLink.date).subscribe({ state ->
                        Log.d(TAG, "State: $state")

                        when (state) {
                            BroadcastState.IS_WITHIN_CATCH_UP_WINDOW -> sendAskUserDialog(deepLink, playChannel = true)
                            // An unknown or invalid state falls back to playing the channel from
                            // its default position, the same as a live episode.
                            BroadcastState.IS_LIVE, BroadcastState.INVALID_EPISODE_ID, BroadcastState.UNKNOWN -> openChannelWithId(channel, deepLink.date)
                            // The loading dialog is cancelled before the on-demand error dialog is
                            // shown.
                            BroadcastState.NOT_LIVE -> {
                                Messaging.send(UserDialog.Cancel())
                                sendErrorDialogMessage()
                            }
                            // Agreeing in this dialog opens and plays the episode instead of the
                            // channel.
                            BroadcastState.EPISODE_IS_OK -> sendAskUserDialog(deepLink, playEpisode = true)
                        }
                    }, { e ->
                        FirebaseCrashlytics.getInstance().recordException(e)
                        // Any failure in the state check closes the loading dialog and shows the
                        // expired-pushes message.
                        Messaging.send(UserDialog.Cancel())
                        sendErrorDialogMessage(true)
                    })
                }

                is Outcome.Error -> {
                    // The failure is recorded and shown with the id that failed, then the loading
                    // dialog is closed: MainTabActivity takes only the first dialog it is sent.
                    val e = InvalidChannelException("Kunde inte hitta en kanal med id ${deepLink.deeplinkId.toInt()}")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // The message is never null here because the exception was constructed with a
                    // string just above.
                    Messaging.send(UserDialog.InfoDialog(null, null, e.message!!))
                    Messaging.send(UserDialog.Cancel())
                }
            }
        }, {
            // A failing channel Single is only logged and recorded; the loading dialog is not
            // closed by this handler.
            Log.e(TAG, "Error while getting channel", it)
            FirebaseCrashlytics.getInstance().recordException(it)
        })
    }
}
