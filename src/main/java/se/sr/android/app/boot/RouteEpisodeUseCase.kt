/*
 * Routes an incoming episode link, given as an id string, to playback or to a fallback. invoke
 * loads the episode and its program, then picks a path on the main thread. An episode with sound
 * files is either played from a start position or opened on an episode page. Without sound, the
 * episode's channel (or its program's) is checked for whether it is airing that episode now. If
 * there is no channel, the user is offered the browser. Every subscription goes into one shared
 * CompositeDisposable, which the failure, browser and success paths clear as they finish.
 */
package se.sr.android.app.boot

import android.content.Intent
import android.util.Log
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import se.sr.android.Outcome
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.model.asIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.takeIfSuccess
import se.sr.core.Messaging
import se.sr.core.extensions.onMain
import se.sr.core.messages.Navigation
import se.sr.core.messages.UserDialog
import se.sr.domain.models.episode.Episode
import se.sr.domain.usecases.channel.GetChannelUseCaseOld
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.domain.usecases.program.GetProgramUseCaseOld
import se.sr.repo.episodes.repositories.GetEpisodeFromChannelRepository
import se.sr.repo.episodes.repositories.IEpisodeRepository
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.domain.mapToEpisode
import se.sr.repo.models.episodes.domain.mapToEpisodePlayingOnChannelModelOrNull
import se.sr.repo.models.episodes.player.mapToOnDemandEpisode
import se.sr.repo.models.episodes.player.mapToPlayableEpisode
import se.sr.repo.models.programs.Program
import se.sr.repo.toNewPlaylist
import se.sr.repo.utils.ChannelUtils
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.android.app.R

/**
 * Each collaborator is used only from invoke or its callbacks, and every result is delivered as an
 * Outcome, so errors arrive as values as well as through the Rx error callback.
 */
class RouteEpisodeUseCase(
    private val episodeRepository: IEpisodeRepository,
    private val getProgramUseCaseOld: GetProgramUseCaseOld,
    private val getChannelUseCaseOld: GetChannelUseCaseOld,
    private val getEpisodeFromChannelRepository: GetEpisodeFromChannelRepository,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    private val eventTracker: EventTracker,
    private val playEpisodesUseCase: PlayEpisodesUseCase,
    private val getSavedP4ChannelIdUseCase: GetSavedP4ChannelIdUseCase,
) {

    companion object {
        private val TAG = RouteEpisodeUseCase::class.java.simpleName
        /**
         * 15 * 1000 * 60 = 900,000 milliseconds, passed as the age argument of the episode lookup.
         */
        private const val EPISODE_AGE = 15 * 1000 * 60L// 15 minutes
        /**
         * 60 * 1000 = 60,000 milliseconds, passed as the age argument of the channel lookup, which
         * asks what a channel is airing now.
         */
        private const val CHANNEL_EPISODE_AGE = 60 * 1000L // 1 minute
    }

    /**
     * Shared by every call to invoke, so clear() from one routing also disposes subscriptions that
     * any other routing still has in flight.
     */
    private val disposables = CompositeDisposable()

    /**
     * Cancels all pending lookups first, so no later callback can still navigate, then shows the
     * info dialog. Most error branches below end here.
     */
    private fun failedToGetEpisode() {
        disposables.clear()
        Messaging.send(
            UserDialog.InfoDialog(R.string.continious_playing_failed)
        )
    }

    /**
     * Decides the main split in invoke: an empty soundFiles list sends routing to the channel or
     * browser paths.
     */
    private fun hasSound(episode: Episode): Boolean {
        return episode.audios.soundFiles.isNotEmpty()
    }

    /**
     * Used when nothing can be played in the app. It cancels pending work and asks whether to open
     * the episode in a browser.
     */
    private fun sendUserToWebPage(episode: Episode) {
        disposables.clear()
        Messaging.send(
            UserDialog.Choice(
                R.string.play_episode_in_browser_q,
                R.string.play_episode_in_browser_title,
                R.string.general_ok,
                doOnAgree = {
                    Messaging.send(
                        Navigation.ActivityRequest {
                            // Built lazily inside the request, so the intent exists only if the
                            // user agrees. The target is the episode's linkForSharing.
                            Intent(Intent.ACTION_VIEW, episode.linkForSharing)
                        }
                    )
                },
                abortText = R.string.play_episode_in_browser_cancel,
                null
            )
        )
        // Sent as soon as the choice dialog is requested, whether or not the user later agrees.
        eventTracker.send(
            Events.Screen.Show(
                EventParameters.ScreenName(EventParameters.ScreenName.Type.EpisodeContentMissing)
            )
        )
    }

    /**
     * type is only compared against "episode" and "https episode" for tracking. A non-null
     * startPositionSeconds selects the play-from-position paths instead of opening a page.
     */
    operator fun invoke(episodeId: String?, type: String, campaignUrl: String = "", startPositionSeconds: Long? = null) {
        // Both a null id and one that does not parse as Int end in the failure dialog, so toInt()
        // below cannot throw. It is sent after this turn of the main thread: MainTabActivity
        // listens for dialogs from onResume.
        if (episodeId == null || episodeId.toIntOrNull() == null) {
            AndroidSchedulers.mainThread().scheduleDirect { failedToGetEpisode() }
            return
        }

        // Fetches the episode, switches to the main thread and then pairs it with its program, so
        // that the subscribe callback receives Outcome<Pair<episode result, program Outcome>>.
        val disposable = episodeRepository
            .getSingle(
                IEpisodeRepository.EpisodeRepositoryParams(episodeId.toInt(), EPISODE_AGE)
            )
            .observeOn(AndroidSchedulers.mainThread())
            // also get program info
            .flatMap { outcome ->
                when (outcome) {
                    is Outcome.Success -> {
                        // The program lookup's own Outcome becomes the second half of the pair, so
                        // a failed program lookup still yields Success here. It only removes the
                        // channel fallback used below.
                        getProgramUseCaseOld.invoke(outcome.result.episode.program.id)
                            .map {
                                Outcome.Success(outcome.result to it)
                            }
                    }

                    is Outcome.Error -> Single.just(outcome)
                }
            }
            .subscribe(
                {
                    // Runs on the main thread because of the observeOn above, which is where the
                    // Messaging navigation and dialogs are sent from.
                    when (it) {
                        is Outcome.Success -> {

                            // channel of the episode, falling back to the channel of its program
                            val episode = it.result.first.episode.mapToEpisode()
                            // The identifier of the on-demand episode, used when the episode page
                            // is opened for a playable episode.
                            val episodeType = episode.asIdentifier()

                            // The episode's own channel wins. The program's channel is used only
                            // if the program lookup succeeded, and channelId stays null when
                            // neither has one.
                            val channelId = episode.channelId ?: (it.result.second.takeIfSuccess()?.result)?.channelId
                            if (hasSound(episode)) {

                                if (startPositionSeconds != null) {
                                    // The playable episode is built with Program.EMPTY and
                                    // Channel.EMPTY instead of the program loaded above.
                                    val onDemandEpisode = episode.mapToPlayableEpisode(
                                        Program.EMPTY as Program,
                                        Channel.EMPTY
                                    ).mapToOnDemandEpisode()

                                    // Plays a one-item list from index 0 at the requested offset.
                                    // A missing programName becomes an empty string.
                                    playEpisodesUseCase.invoke(listOf(onDemandEpisode), episode.programName ?: "", 0, startPositionSeconds)
                                } else {
                                    // if episode has a sound file then play it on a episode page
                                    Messaging.send(Navigation.FragmentRequest(
                                        creator = { EpisodePageFragment.newInstance(episodeType) },
                                        false
                                    ))
                                }

                                // track you brought me here link
                                if (type == "episode") {
                                    // Tracking happens only on this sound path. Any type value
                                    // other than the two compared strings sends no entrance event.
                                    val deepLinkEntrance = EventParameters.ExternalEntranceType(value = EventParameters.ExternalEntranceType.Type.DeepLink) to
                                            EventParameters.ExternalEntranceName(value = EventParameters.ExternalEntranceName.Type.DeepLink)
                                    eventTracker.send(Events.ExternalEntrance(deepLinkEntrance.first, deepLinkEntrance.second))
                                } else if (type == "https episode") {
                                    val universalLinkEntrance = EventParameters.ExternalEntranceType(value = EventParameters.ExternalEntranceType.Type.UniversalLink) to
                                            EventParameters.ExternalEntranceName(value = EventParameters.ExternalEntranceName.Type.UniversalLink)
                                    eventTracker.send(Events.ExternalEntrance(universalLinkEntrance.first, universalLinkEntrance.second))
                                }
                                // Routing is complete, so every subscription, including this one,
                                // is disposed.
                                disposables.clear()
                            } else if (channelId != null) {
                                // if not then try to play on a channel
                                val channelid: Int = when (channelId) {
                                    (ChannelUtils.P4_ID) -> getSavedP4ChannelIdUseCase() ?: ChannelUtils.P4_STHLM_CHANNEL_ID
                                    (ChannelUtils.P2_MUSIC_ID) -> ChannelUtils.P2_ID
                                    else -> channelId
                                }

                                // channelid is the remapped channel: P4_ID becomes the saved P4
                                // channel, or P4_STHLM_CHANNEL_ID if none is saved, and
                                // P2_MUSIC_ID becomes P2_ID. Any other id is used unchanged.
                                val episodeOnChannel =
                                    getEpisodeFromChannelRepository.getSingle(
                                        GetEpisodeFromChannelRepository.Params(
                                            CHANNEL_EPISODE_AGE,
                                            channelid
                                        )
                                    )
                                        .subscribe(
                                            { episodeFromChannel ->
                                                when (episodeFromChannel) {
                                                    is Outcome.Success -> {
                                                        // The channel model from the lookup, which carries
                                                        // what the channel is airing now.
                                                        val kanalen = episodeFromChannel.result.channel
                                                        val channelEpisode =
                                                            kanalen.mapToEpisodePlayingOnChannelModelOrNull()
                                                        // Null when the channel has no current episode or
                                                        // the mapping returns null, and then the ids below
                                                        // cannot match.
                                                        val channelEpisodeId = channelEpisode?.episode?.episodeId

                                                        // the channel is currently playing this episode
                                                        val isLumberJack = (channelEpisodeId == episode.id)
                                                        // True only when the channel's current episode id
                                                        // equals the requested episode's id, meaning the
                                                        // episode is live on that channel right now.
                                                        if (isLumberJack) {
                                                            // The page identifier pairs the episode with the
                                                            // channel that is airing it, rather than using the
                                                            // on-demand identifier built earlier.
                                                            val continuousPlayingEpisodeIdentifier =
                                                                EpisodeIdentifier.EpisodeType.ContinuousType(
                                                                    channelEpisodeId,
                                                                    channelEpisode!!.channelId
                                                                )
                                                            // With a start position, the channel itself is
                                                            // loaded and played as a playlist shifted by a
                                                            // computed offset instead of opening a page.
                                                            if (startPositionSeconds != null) {
                                                                getChannelUseCaseOld.invoke(channelEpisode.channelId).onMain().subscribe({
                                                                    when (it) {
                                                                        is Outcome.Success -> {
                                                                            val channel = it.result
                                                                            // Wall-clock time in milliseconds, compared below
                                                                            // with the episode's broadcast start.
                                                                            val currentTimeStamp = Calendar.getInstance().timeInMillis
                                                                            val posixTimeOffset = startPositionSeconds
                                                                            // A missing broadcast time counts as 0, so
                                                                            // startTimestamp below is then just the offset in
                                                                            // milliseconds.
                                                                            val episodeProgramStartTime = episode.broadcastTime?.startTimeStamp ?: 0L
                                                                            // Example: a broadcast start of T ms and
                                                                            // startPositionSeconds = 600 give startTimestamp = T
                                                                            // + 600,000.
                                                                            val startTimestamp = (episodeProgramStartTime + (posixTimeOffset * 1000))

                                                                            // Example: if now is T + 4 h, then now − 3 h − (T +
                                                                            // 600,000) = 1 h − 10 min = 3,000,000 ms. abs keeps
                                                                            // the result non-negative when the subtraction lands
                                                                            // before startTimestamp.
                                                                            val durationSinceProgramStarted = abs(currentTimeStamp - 3.toDuration(DurationUnit.HOURS).inWholeMilliseconds - startTimestamp)

                                                                            // Plays the loaded channel as a playlist built from
                                                                            // the computed millisecond duration.
                                                                            playPlaylistUseCase.invoke(
                                                                                channel.toNewPlaylist(durationSinceProgramStarted)
                                                                            )
                                                                        }
                                                                        is Outcome.Error -> {
                                                                            // nothing is played when the channel can't be loaded
                                                                        }
                                                                    }
                                                                }, {
                                                                    // A stream error here is only logged. No dialog is
                                                                    // shown and the shared disposables are not cleared.
                                                                    Log.e(TAG, "Error while getting channel")
                                                                }).also { disposables.add(it) }
                                                            } else {
                                                                // Without a start position, the episode page opens
                                                                // with the continuous identifier tied to the airing
                                                                // channel.
                                                                Messaging.send(Navigation.FragmentRequest(
                                                                    creator = { EpisodePageFragment.newInstance(continuousPlayingEpisodeIdentifier) },
                                                                    false
                                                                ))
                                                            }
                                                        } else {
                                                            // the channel is not playing this episode
                                                            if (hasSound(episode))
                                                                failedToGetEpisode()
                                                            else
                                                                sendUserToWebPage(episode)
                                                        }
                                                    }
                                                    is Outcome.Error -> {
                                                        // A failed channel lookup is reported the same way
                                                        // as a failed episode lookup.
                                                        failedToGetEpisode()
                                                    }
                                                }
                                            },
                                            {
                                                // An error thrown by the channel stream also ends in
                                                // the failure dialog.
                                                failedToGetEpisode()
                                            }
                                        )
                                // Registered so that failedToGetEpisode or sendUserToWebPage from
                                // any routing can cancel the channel lookup.
                                disposables.add(episodeOnChannel)
                            } else {
                                // No sound and no known channel leaves the browser as the only
                                // option.
                                sendUserToWebPage(episode)
                            }
                        }
                        is Outcome.Error -> {
                            // A failed episode lookup ends routing with the dialog.
                            failedToGetEpisode()
                        }
                    }
                },
                {
                    // Catches errors thrown by the episode stream, or in the program step, before
                    // an Outcome arrives.
                    failedToGetEpisode()
                }
            )

        // Added after subscribe returns, so the outer subscription is disposed whenever any path
        // clears the shared container.
        disposables.add(disposable)
    }

}
