/*
 * Lists the callbacks a host implements to act on an episode, a program or a channel, such as
 * play, share, follow, mark as played or open in the web. handlesP4 is false unless an implementer
 * overrides it.
 */
package se.sr.android.views.components

import androidx.lifecycle.LifecycleCoroutineScope

import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.IEpisode
import se.sr.repo.models.episodes.LegacyEpisode
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.programs.IProgram

interface EpisodeActions {

    fun openSchedule(channel: Channel)

    fun openProgram(program: IProgram)

    fun switchP4()

    fun onFollow(id: Int, title: String)

    fun openInWeb(episode: IEpisode)

    fun musicPlaylist(episode: IEpisode)

    fun onAddOrRemoveFromList(episode: IEpisode)

    /**
     * Receives the caller's LifecycleCoroutineScope, so the implementer can start its work in a
     * scope tied to the caller's lifecycle.
     */
    fun onMarkAsPlayed(episode: LegacyOnDemandEpisode, lifecycleCoroutineScope: LifecycleCoroutineScope)

    fun onPlay(episode: LegacyEpisode, soundId: Int)

    fun onShare(episode: IEpisode, menuOptions: Int)

    val handlesP4: Boolean get() = false
}
