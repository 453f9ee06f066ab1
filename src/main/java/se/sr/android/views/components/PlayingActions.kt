/*
 * Declares the actions a playing view can trigger: opening a channel schedule or a program,
 * following by id, adding or removing an episode from a list, sharing an episode, and tracking
 * news article shares.
 */
package se.sr.android.views.components

import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.IEpisode
import se.sr.repo.models.programs.IProgram

interface PlayingActions {

    fun openSchedule(channel: Channel)

    fun openProgram(program: IProgram)

    fun onFollow(followableId:Int)

    fun onAddOrRemoveFromList(episode: IEpisode)

    fun onShare(episode: IEpisode)

    fun onTrackNewsArticleShare(category: String, label: String)
}
