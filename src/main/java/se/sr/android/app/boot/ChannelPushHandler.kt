package se.sr.android.app.boot

import android.net.Uri
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.ParseException
import java.util.Calendar
import java.util.Date

import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.disposables.Disposable

import se.sr.android.Messaging.Messages.Navigation
import se.sr.android.Messaging.Messages.UserDialog
import se.sr.android.R
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.model.asIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.extensions.onMain
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.time.Clock
import se.sr.core.time.TimeUtilities
import se.sr.repo.messages.Play
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.episodes.ScheduledEpisode
import se.sr.repo.stores.channels.IChannelStore
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.repo.stores.tableau.IScheduleStore
import se.sr.repo.utils.UriUtils

/**
 * Responsible for the "handling" of broadcast push notifications.
 *
 * Will check if the pushed episode is current or past based on the [Clock].
 * Will offer to open the episode if it's a past one.
 * Will open the channel if it's a current one.
 *
 */
class ChannelPushHandler {

    companion object {
        val TAG = ChannelPushHandler::class.java.simpleName

        // Grace period added to a broadcast's end timestamp before it is no longer considered live
        private const val GRACE_PERIOD = 60L
    }

    internal var channelDisposable: Disposable? = null

    private var handlePushChannelDisposable: Disposable? = null

    private val episodeStore: IEpisodeStore by lazy { Modules.require(IEpisodeStore::class.java) }

    private val channelStore: IChannelStore by lazy { Modules.require(IChannelStore::class.java) }

    private val scheduleStore: IScheduleStore by lazy { Modules.require(IScheduleStore::class.java) }

    private enum class BroadcastState {
        INVALID_EPISODE_ID,
        IS_LIVE,
        IS_WITHIN_CATCH_UP_WINDOW,
        EPISODE_IS_OK,
        NOT_LIVE,
        UNKNOWN

    }

    /**
     * Checks the state of this broadcastId by trying to get a
     * [ScheduledEpisode] matching the incoming id in the schedule for the day of the push.
     *
     * If we are within the start and end timestamp for the episode, assume it's live.
     * Otherwise it's within the catch-up window if the push was sent during the last three hours,
     * and the on-demand episode is checked for a pod or broadcast to play.
     *
     * @param [broadcastId]
     * @param [channel]
     * @param [date] is the push notification time, used in the [Uri] when starting the stream for playing it at the correct timecode
     */
    private fun checkBroadcastStateForEpisode(broadcastId: String, channel: Channel, date: String): Single<BroadcastState> {

        "Checking the state of episode $broadcastId, on $channel"

        val id = broadcastId.toIntOrNull()

        // Non-numeric ids, zero and the id of the empty on-demand episode are all rejected before
        // any store lookup.
        if (id == null || id == 0 || id == OnDemandEpisode.EMPTY.id) {
            return Single.just(BroadcastState.INVALID_EPISODE_ID)
        }

        val parsedPushDate = TimeUtilities.getPushDateFromUTCOrNull(date)
        // An unparseable push date is reported as an invalid id, not as an error. The caller then
        // just opens the channel.
        val pushDate = parsedPushDate ?: return Single.just(BroadcastState.INVALID_EPISODE_ID).also {
            "Failed to Parse Push Date from UTC: $date"
        }

        // The push date, not the current time, picks which day's schedule is fetched, so a push
        // from late yesterday is looked up in yesterday's schedule.
        val utcCalendar: Calendar = Calendar.getInstance().apply {
            time = pushDate
        }
        return scheduleStore.getScheduleForDate(channel, utcCalendar).map { episodes ->

            val now = Clock.now() - 75000

            // Only schedule entries that started before the shifted "now" can match, and the last
            // such entry is taken, so a repeated id resolves to its latest past airing. No match
            // is treated as an invalid id, which later falls back to opening the channel.
            val matchingScheduledEpisode = episodes.findLast {
                id == it.id && it.startTimestamp < now
            } ?: return@map BroadcastState.INVALID_EPISODE_ID

            val start = matchingScheduledEpisode.startTimestamp
            // The grace period pads only the end, so a broadcast stays live a little past its
            // scheduled end while the start check stays exact.
            val end = matchingScheduledEpisode.endTimestamp + GRACE_PERIOD

            // Both bounds are inclusive, so a "now" equal to the start or to the padded end still
            // counts as live.
            if (start <= now && now <= end) {
                BroadcastState.IS_LIVE
            } else if (pushDate.after(Date(now - 3_600_000*3))) {
                    BroadcastState.IS_WITHIN_CATCH_UP_WINDOW
            } else {
                BroadcastState.NOT_LIVE

            }
        }.flatMap { state ->
            Single.just(when (state) {
                // In the catch-up window the state is upgraded to EPISODE_IS_OK only when the
                // on-demand episode has a pod or a broadcast. Otherwise the state is kept, and the
                // handler offers the channel stream instead.
                BroadcastState.IS_WITHIN_CATCH_UP_WINDOW -> {
                    val episode = (episodeStore.getSingleEpisode(id).blockingGet() as OnDemandEpisode)
                    if (!episode.hasPod() && !episode.hasBroadcast()) {
                        BroadcastState.IS_WITHIN_CATCH_UP_WINDOW
                    } else {
                        BroadcastState.EPISODE_IS_OK
                    }
                }

                // Past the catch-up window a playable on-demand episode still wins. Without one,
                // the user only gets the "not found" dialog.
                BroadcastState.NOT_LIVE -> {
                    val episode = (episodeStore.getSingleEpisode(id).blockingGet() as OnDemandEpisode)
                    if (!episode.hasPod() && !episode.hasBroadcast()) {
                        BroadcastState.NOT_LIVE
                    } else {
                        BroadcastState.EPISODE_IS_OK
                    }
                }

                else -> { state }
            })
        }
    }

    class InvalidChannelException(message: String) : RuntimeException(message)

    /**
     * The id is parsed with toInt, so a non-numeric channel id throws before the store is asked.
     */
    fun getChannel(channelId: String): Single<Channel> = channelStore.getChannel(channelId.toInt())

    /**
     * Send play message for the channel's live stream to the user.
     * If the push date can be parsed, playback starts at that position.
     * N.B. that the channel must be valid.
     * Will throw [InvalidChannelException] if the channel is not valid.
     *
     * @param [channel] is the channel to play
     * @param [date]  is the time the push was sent.
     * @param [trackingString] is tracking string to be sent to GA for the playable its going to play.
     * @param [startPositionOnly] pass only the start position, without tracking string and push marker text
     */
    fun openChannelWithId(channel: Channel, date: String, trackingString: String, startPositionOnly: Boolean = false)
    {
        /**
         * Any open dialog is dismissed first, so the loading or choice dialog does not stay above
         * playback or the error that follows.
         */
        Messaging.send(UserDialog.Cancel())
        if (!channel.isValid()) {
            val exception = InvalidChannelException("Kunde inte hitta en kanal med id ${channel.id}")
            FirebaseCrashlytics.getInstance().recordException(exception)
            throw exception
        }

        /**
         * An empty date plays the live stream from its current position. A date that is present
         * but unparseable is reported to Crashlytics and also falls back to the live stream.
         */
        if (date.isNotEmpty()) {
            val startPositionDate = TimeUtilities.getPushDateFromUTCOrNull(date)
            if (startPositionDate == null) {
                FirebaseCrashlytics.getInstance().recordException(ParseException("Unable to parse push date form UTC: $date", 0))
                val channelStreamUri = UriUtils.getUriForPlayables(
                        "live",
                        channel.id
                )
                Messaging.send(
                        Play.ByIds(
                                channelStreamUri,
                                ""
                        )
                )
            } else {
                // The ask-user path passes only the start position and the channel name. The
                // direct push path instead adds tracking and a push marker text resource id.
                val playableExtras = if (startPositionOnly) {
                    listOf("startPosition" to startPositionDate.time.toString())
                } else {
                    // This channel id gets the broadcast marker text, and every other channel gets
                    // the feature marker text.
                    val pushMarkerTextId = if (channel.id == 4540) {
                        R.string.seekbar_push_start_broadcast
                    } else {
                        R.string.seekbar_push_start_feature
                    }
                    listOf(
                            "seekpoinStartPosition" to startPositionDate.time.toString(),
                            "trackingString" to trackingString,
                            "pushMarkerTextId" to pushMarkerTextId.toString()
                    )
                }
                val channelStreamUri = UriUtils.getUriForPlayables(
                        "live",
                        channel.id,
                        playableExtras
                )
                Messaging.send(
                        Play.ByIds(
                                channelStreamUri,
                                if (startPositionOnly) channel.name else "",
                                true
                        )
                )
            }
        } else {
            val channelStreamUri = UriUtils.getUriForPlayables(
                    "live",
                    channel.id
            )
            Messaging.send(Play.ByIds(channelStreamUri, ""))
        }
    }

    /**
     * Opens the episode page and sends a play message for the episode.
     *
     * @param [broadcastId] is the id of the current episode playing on the channel.
     */
    fun openEpisodeWithId(broadcastId: String?) {
        broadcastId?.let {
            // The id is parsed without a fallback, so a non-numeric episode id throws here,
            // outside the error callback.
            val id = it.toInt()
            episodeStore.getSingleEpisode(id).subscribe({ episode ->

                val identifier = episode?.asIdentifier() as? EpisodeIdentifier.EpisodeType

                // Only episodes whose identifier is an EpisodeType open the page and start
                // playback. Any other result does nothing, with no dialog shown.
                identifier?.let { episodeIdentifier ->
                    Messaging.send(
                            Navigation.FragmentRequest(
                                    requestedFragment = { EpisodePageFragment.newInstance(episodeIdentifier) },
                                    requestCode = false
                            )
                    )
                    val episodeStreamUri = UriUtils.getUriForPlayables(
                            "episodes",
                            episode.id
                    )

                    Messaging.send(Play.ByIds(episodeStreamUri, episode.program.name))
                }
            },{
                // A failed lookup shows the lookup error dialog, not the "not found" one.
                sendErrorDialogMessage(lookupFailed = true)
            })
        }
    }

    /**
     * Sends a dialog to the user asking if they want to start a specific broadcast or a channel stream.
     *
     * @param [deeplink] is the incoming push notification object.
     * @param [playEpisode] should the user play an episode
     * @param [playChannel] should the user play a channel
     */
    private fun sendAskUserDialog(deeplink: Deeplink, playEpisode: Boolean = false, playChannel: Boolean = false) {

        // The loading dialog from handlePushForChannel is still visible at this point and must be
        // cancelled before the choice is shown.
        Messaging.send(UserDialog.Cancel())

        Messaging.send(
                UserDialog.Choice(
                        title = R.string.push_dialog_broadcast_finished_title,
                        message = R.string.push_dialog_broadcast_finished_message,
                        agreementText = R.string.push_dialog_broadcast_finished_agreement_text,
                        agreement = {
                            if (playEpisode) {
                                openEpisodeWithId(deeplink.episodeId)
                            } else if (playChannel) {
                                // An earlier channel request is disposed first, so repeated
                                // agreement taps do not start several streams.
                                channelDisposable?.dispose()
                                channelDisposable = getChannel(deeplink.deeplinkId).onMain().subscribe({
                                    openChannelWithId(it, deeplink.date, deeplink.pushTrackingString, true)
                                }, { t ->
                                    Log.e(TAG, "Error while getting channel", t)
                                    FirebaseCrashlytics.getInstance().recordException(t)
                                })
                            }
                        },
                        disagreementText = R.string.button_cancel,
                        null
                )
        )
    }

    private fun sendErrorDialogMessage(lookupFailed: Boolean = false) {
        if (lookupFailed) {
            Messaging.send(
                    UserDialog.Choice(
                            title = null,
                            message = R.string.push_dialog_broadcast_lookup_error,
                            agreementText = null,
                            agreement = null,
                            disagreementText = R.string.button_ok,
                            null
                    )
            )
        } else {
            Messaging.send(
                    UserDialog.Choice(
                            title = R.string.push_dialog_broadcast_finished_title,
                            message = R.string.push_dialog_broadcast_not_found,
                            agreementText = null,
                            agreement = null,
                            disagreementText = R.string.button_ok,
                            null
                    )
            )
        }
    }

    /**
     * Handle incoming channel push Deeplink
     *
     * Will send play message if current or send a "missed" dialog to the user otherwise.
     *
     * @param [deepLink] is the incoming push notification object.
     */
    fun handlePushForChannel(deepLink: Deeplink) {

        FirebaseCrashlytics.getInstance().log("Handling push for channel from Deeplink: $deepLink")

        // A state check from a previous push is disposed so its result cannot act on top of this
        // newer push.
        handlePushChannelDisposable?.dispose()

        Messaging.send(UserDialog.Cancel())
        Messaging.send(
                UserDialog.Loading(show = true,
                message = R.string.push_dialog_broadcast_fetching_message,
                cancelLabel = R.string.button_cancel,
                cancel = {
                    TAG
                    handlePushChannelDisposable?.dispose()
                    handlePushChannelDisposable = null
                    channelDisposable?.dispose()
                    channelDisposable = null
                }
        )
        )
        // Only one channel lookup is kept at a time. Its result then starts the state check that
        // is stored in handlePushChannelDisposable.
        channelDisposable?.dispose()
        // A non-numeric channel id throws here, before any request starts, and the loading dialog
        // stays open.
        channelDisposable = channelStore.getChannel(deepLink.deeplinkId.toInt()).onMain().subscribe({ channel ->
            handlePushChannelDisposable =
                    checkBroadcastStateForEpisode(deepLink.episodeId, channel, deepLink.date).subscribe({state ->
                        StringBuilder().append("State: $state")

                        when (state) {

                            // When the state cannot be trusted, the push falls back to live
                            // channel playback, the same as a live broadcast, and the deep link is
                            // tracked.
                            BroadcastState.IS_LIVE,
                            BroadcastState.INVALID_EPISODE_ID,
                            BroadcastState.UNKNOWN -> {
                                openChannelWithId(channel, deepLink.date, deepLink.pushTrackingString)
                                Messaging.send(Tracking.DeepLink("Kanal/${channel.id}", campaignUrl = deepLink.campaignUrl))
                            }

                            // The broadcast is recent but has no on-demand playable, so the user
                            // is offered the channel stream from the push time instead.
                            BroadcastState.IS_WITHIN_CATCH_UP_WINDOW ->  {
                                sendAskUserDialog(deepLink, playChannel = true)
                            }

                            // A playable on-demand episode exists, so the user is offered that
                            // episode.
                            BroadcastState.EPISODE_IS_OK -> {
                                sendAskUserDialog(deepLink, playEpisode = true)
                            }
                            // Nothing can be played, so only the "broadcast not found" dialog is
                            // shown.
                            BroadcastState.NOT_LIVE -> {
                                Messaging.send(UserDialog.Cancel())
                                sendErrorDialogMessage(false)
                            }
                        }
                    }, { excp ->
                        FirebaseCrashlytics.getInstance().recordException(excp)
                        // The loading dialog is cancelled before the lookup error dialog is shown,
                        // so the two are not stacked.
                        Messaging.send(UserDialog.Cancel())
                        sendErrorDialogMessage(lookupFailed = true)
                    })
        }, { t ->
            Log.e(TAG, "Error while getting channel", t)
            // A failed channel lookup is only logged. The loading dialog is not dismissed here, so
            // the user has to cancel it.
            FirebaseCrashlytics.getInstance().recordException(t)
        })
    }
}
