/*
 * Carries out the actions in an episode's extra menu: playing, sharing, opening in a browser,
 * following a program, adding to or removing from a saved list, toggling the played state and
 * switching the P4 channel. Each action either calls an injected use case, writes to a store
 * fetched from Modules, or sends a message through Messaging, such as a snackbar or a fragment
 * navigation request. The context view supplies strings, sharing, activity launching and
 * finishing. When closeOnPlay is set, every play request also finishes that context.
 */
package se.sr.android.views.components

import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.lifecycle.LifecycleCoroutineScope

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import se.sr.android.R
import se.sr.android.app.messages.ShowSnackbar
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.musicplaylist.EpisodeMusicPlaylistFragment
import se.sr.android.views.ContextView
import se.sr.android.views.cards.SwitchP4Handler
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.Navigation
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase
import se.sr.domain.usecases.episode.MarkEpisodeAsPlayedUseCase
import se.sr.domain.usecases.episode.MarkEpisodeAsUnplayedUseCase
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.repo.mapNewPlaylistLegacy
import se.sr.repo.models.episodes.IEpisode
import se.sr.repo.models.episodes.LegacyContinuousEpisode
import se.sr.repo.models.episodes.LegacyEpisode
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.follow.IFavoriteStore
import se.sr.repo.models.news.LegacyNewsArticleClip
import se.sr.repo.stores.episodes.ISavedEpisodesStore
import se.sr.repo.toNewPlaylist
import se.sr.repo.utils.belongsToMyList
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

data class EpisodeExtraMenu(
    val context: ContextView,
    val markEpisodeAsPlayedUseCase: MarkEpisodeAsPlayedUseCase,
    val markEpisodeAsUnplayedUseCase: MarkEpisodeAsUnplayedUseCase,
    val getEpisodeFinishedStatusUseCase: GetEpisodeFinishedStatusUseCase,
    val playEpisodesUseCase: PlayEpisodesUseCase,
    val playPlaylistUseCase: PlayPlaylistUseCase,
    val closeOnPlay: Boolean = false,
    val switchListener: SwitchP4Handler? = null
) : ExtraMenuAction(), EpisodeActions {

    /**
     * Resolved from Modules only on first access, so building the menu does not need the tracker
     * to be registered yet; the two stores below are fetched the same way.
     */
    private val eventTracker: EventTracker by lazy {
        Modules.require(EventTracker::class.java)
    }

    private val favoriteStore: IFavoriteStore by lazy {
        Modules.require(IFavoriteStore::class.java)
    }

    private val savedEpisodesStore: ISavedEpisodesStore by lazy {
        Modules.require(ISavedEpisodesStore::class.java)
    }

    /**
     * P4 handling is reported only when a switch listener was supplied; without one, switchP4 does
     * nothing.
     */
    override val handlesP4: Boolean
        get() = switchListener != null

    override fun musicPlaylist(episode: IEpisode) {
        Messaging.send(
            Navigation.FragmentRequest {
                EpisodeMusicPlaylistFragment.newInstance(episode.id)
            }
        )
    }

    override fun onAddOrRemoveFromList(episode: IEpisode) {
        // Only on-demand episodes can be saved; any other episode type leaves the store untouched
        // and shows no snackbar.
        if (episode is LegacyOnDemandEpisode) {
            val snackMessage: Int
            // The current membership of the episode's partOf decides the direction: a saved
            // episode is removed, otherwise it is added.
            if (episode.partOf.belongsToMyList) {
                savedEpisodesStore.removeEpisodeFromList(episode.id, 1)
                snackMessage = R.string.item_removed_from_mylist
            } else {
                savedEpisodesStore.addEpisodeToList(episode, 1)
                snackMessage = R.string.item_added_to_mylist
            }
            // Both branches show the same snackbar pattern, formatting the chosen string with the
            // episode title.
            Messaging.send(
                ShowSnackbar(
                    context.activityContext.getString(
                        snackMessage,
                        episode.title
                    )
                )
            )
        }
    }

    override fun onFollow(id: Int, title: String) {
        val message: String
        // Following is a toggle on the program id. Both branches send a tracking event built from
        // the same parameters, differing only in the Follow or UnFollow type, and then show a
        // snackbar.
        if (favoriteStore.isFavorite(id)) {
            favoriteStore.remove(id)
            eventTracker.send(
                Events.Menu.UnFollow(
                    EventParameters.AudioType(EventParameters.AudioType.Type.EPISODE),
                    null,
                    EventParameters.ProgramName(title),
                    EventParameters.ProgramId(id),
                    null,
                    EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramEpisode),
                    null
                )
            )
            message = context.activityContext.getString(R.string.unfollow_it, title)
        } else {
            favoriteStore.add(id)
            eventTracker.send(
                Events.Menu.Follow(
                    EventParameters.AudioType(EventParameters.AudioType.Type.EPISODE),
                    null,
                    EventParameters.ProgramName(title),
                    EventParameters.ProgramId(id),
                    null,
                    EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramEpisode),
                    null
                )
            )
            message = context.activityContext.getString(R.string.follow_it, title)
        }
        Messaging.send(ShowSnackbar(message))
    }

    override fun onMarkAsPlayed(
        episode: LegacyOnDemandEpisode,
        lifecycleCoroutineScope: LifecycleCoroutineScope
    ) {
        // Runs in the lifecycle scope, so it is cancelled when that lifecycle ends. take(1) reads
        // only the current finished state, so later emissions never toggle it again. If the flow
        // fails, catch logs the error and nothing is marked.
        lifecycleCoroutineScope.launch {
            // Toggle the played state based on the current finished state
            getEpisodeFinishedStatusUseCase(episode.id)
                .catch { error -> Log.e(TAG, "Could not get episode finished state ${error.message}") }
                .take(1).collect { isFinished ->
                    if (isFinished) {
                        markEpisodeAsUnplayedUseCase(episode.id)
                    } else {
                        // Marking as played also records the preferred sound's id and the episode
                        // duration.
                        markEpisodeAsPlayedUseCase(
                            episode.id,
                            episode.preferredSound.id,
                            episode.duration
                        )
                    }
                }
        }
    }

    override fun onPlay(episode: LegacyEpisode, soundId: Int) {
        // The when has no else branch, so other LegacyEpisode subtypes start no playback but still
        // reach the closeOnPlay check.
        when (episode) {
            is LegacyOnDemandEpisode -> {
                // The preferred metadata is set from soundId before the single-episode list is
                // handed over, starting at index 0.
                episode.setPreferredMetaData(soundId)
                playEpisodesUseCase.invoke(listOf(episode), episode.program.name, 0)
            }
            is LegacyNewsArticleClip -> {
                playPlaylistUseCase.invoke(
                    listOf(episode).mapNewPlaylistLegacy(
                        episode.program.name,
                        0
                    )
                )
            }
            is LegacyContinuousEpisode -> {
                val channel = episode.channel
                // Continuous episodes play only when their channel reports isValid; with an
                // invalid channel, nothing plays.
                if (channel.takeIf { it.isValid } != null) {
                    playPlaylistUseCase.invoke(episode.channel.toNewPlaylist())
                }
            }
        }

        // Finishing happens after the when block, even if no playback was started.
        if (closeOnPlay) {
            context.finish()
        }
    }

    override fun onShare(episode: IEpisode, menuOption: Int) {
        // If the context has no shareUtils, sharing is skipped without any message.
        context.shareUtils?.share(episode, menuOption)
    }

    override fun openInWeb(episode: IEpisode) {
        // The share URL is opened with ACTION_VIEW, so the system chooses which app handles it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(episode.shareUrl))
        context.startActivity(intent)
    }

    override fun switchP4() {
        switchListener?.onSwitchP4ChannelClicked()
    }

    companion object {
        private const val TAG = "ExtraMenuAction"
    }
}
