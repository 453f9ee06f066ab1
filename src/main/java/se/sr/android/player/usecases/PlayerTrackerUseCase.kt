/*
 * Sends analytics events for user actions in the player view. Each public handler builds one
 * shared parameter set from the segment through compileTrackingData and wraps it in its own event
 * type. When the segment is null, or parameters cannot be built, nothing is sent. The parameters
 * depend on the kind of playlist item: a live channel gives only the channel name and id, while
 * articles and episodes also give program, audio, category, playlist and publish details.
 */
package se.sr.android.player.usecases

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlaylistItem.LivePlaylistItem
import se.sr.domain.models.player.PlaylistItem.OnDemandPlaylistItem
import se.sr.domain.models.player.duration
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventParameters.AudioId
import se.sr.tracker.model.EventParameters.AudioLength
import se.sr.tracker.model.EventParameters.AudioName
import se.sr.tracker.model.EventParameters.AudioType
import se.sr.tracker.model.EventParameters.ChannelId
import se.sr.tracker.model.EventParameters.ChannelName
import se.sr.tracker.model.EventParameters.PlayListName
import se.sr.tracker.model.EventParameters.ProgramCategory
import se.sr.tracker.model.EventParameters.ProgramId
import se.sr.tracker.model.EventParameters.ProgramName
import se.sr.tracker.model.EventParameters.PublishDate
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class PlayerTrackerUseCase(private val eventTracker: EventTracker) {

    /**
     * SimpleDateFormat is not thread-safe and this single instance is shared by all calls. Its
     * pattern expects date, a literal T, time and a numeric zone offset such as +0100.
     */
    @SuppressLint("SimpleDateFormat")
    private val timeFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

    /**
     * Previous maps to SkipBackward, and next maps to SkipForward.
     */
    fun onPrevious(segment: PlayableSegment?) {
        compileTrackingData(segment)?.let {
            eventTracker.send(Events.PlayerView.SkipBackward(it))
        }
    }

    fun onNext(segment: PlayableSegment?) {
        compileTrackingData(segment)?.let {
            eventTracker.send(Events.PlayerView.SkipForward(it))
        }
    }

    /**
     * Rewind and forward map to StepBackward and StepForward, which are separate from the skip
     * events.
     */
    fun onRewind(segment: PlayableSegment?) {
        compileTrackingData(segment)?.let {
            eventTracker.send(Events.PlayerView.StepBackward(it))
        }
    }

    fun onForward(segment: PlayableSegment?) {
        compileTrackingData(segment)?.let {
            eventTracker.send(Events.PlayerView.StepForward(it))
        }
    }

    fun onReadMore(segment: PlayableSegment?) {
        compileTrackingData(segment)?.let {
            eventTracker.send(Events.PlayerView.ReadMore(it))
        }
    }

    fun onScrub(segment: PlayableSegment?) {
        compileTrackingData(segment)?.let {
            eventTracker.send(Events.PlayerView.Scrub(it))
        }
    }

    /**
     * Scrubbing to live sends MoveToLive, while onGotoLiveEdge sends GoToLive; they are two
     * separate events.
     */
    fun onScrubToLive(segment: PlayableSegment?) {
        compileTrackingData(segment)?.let {
            eventTracker.send(Events.PlayerView.MoveToLive(it))
        }
    }

    fun onSwipeBackward(segment: PlayableSegment?) {
        compileTrackingData(segment)?.let {
            eventTracker.send(Events.PlayerView.SwipeBackward(it))
        }
    }

    fun onSwipeForward(segment: PlayableSegment?) {
        compileTrackingData(segment)?.let {
            eventTracker.send(Events.PlayerView.SwipeForward(it))
        }
    }

    fun onGotoLiveEdge(segment: PlayableSegment?) {
        compileTrackingData(segment)?.let {
            eventTracker.send(Events.PlayerView.GoToLive(it))
        }
    }

    /**
     * Returns null only for a null segment; any non-null segment yields parameters.
     */
    private fun compileTrackingData(segment: PlayableSegment?): Events.PlayerView.BaseParameters? {
        return if (segment != null) {

            // Every branch of the when below must assign this val. The when therefore has to cover
            // every playlist item kind, and adding a new kind needs a branch here.
            val audioTypeValue: AudioType.Type
            // Fields a branch does not fill stay null in the result, so live channels send no
            // program, audio or publish details.
            var channelName: ChannelName? = null
            var channelId: ChannelId? = null
            var programName: ProgramName? = null
            var programId: ProgramId? = null
            var audioName: AudioName? = null
            var audioId: AudioId? = null
            var programCategory: ProgramCategory? = null
            var playListName: PlayListName? = null
            var publishDate: PublishDate? = null
            val playlistItem = segment.associatedPlaylistItem

            when (playlistItem) {
                is LivePlaylistItem.Channel -> {
                    audioTypeValue = AudioType.Type.CHANNEL
                    channelName = ChannelName(playlistItem.title)
                    // The channel id is wrapped as is, with no conversion, unlike the optional ids
                    // of articles and episodes.
                    channelId = ChannelId(playlistItem.id)
                }
                is OnDemandPlaylistItem.Article -> {
                    audioTypeValue = AudioType.Type.ARTICLE
                    channelName = playlistItem.channelName?.let { ChannelName(it) }
                    // A missing id stays null rather than failing; a present one is converted to
                    // Int before it is wrapped.
                    channelId = playlistItem.channelId?.toInt()?.let { ChannelId(it) }
                    programName = playlistItem.programName?.let { ProgramName(it) }
                    programId = playlistItem.programId?.toInt()?.let { ProgramId(it) }
                    audioName = playlistItem.subTitle?.let { AudioName(it) }
                    audioId = AudioId(playlistItem.soundId)
                    programCategory = playlistItem.programCategoryName?.let { ProgramCategory(it) }
                    playListName = PlayListName(playlistItem.title)
                    // Article publish times are strings parsed by timeFormatter. A string that
                    // does not parse gives null, so no PublishDate is sent.
                    publishDate = playlistItem
                        .publishTime?.let(::transformDateToFirebaseDateString)
                        ?.let(EventParameters::PublishDate)
                }
                is OnDemandPlaylistItem.Episode -> {
                    audioTypeValue = AudioType.Type.EPISODE
                    channelName = playlistItem.channelName?.let { ChannelName(it) }
                    channelId = playlistItem.channelId?.toInt()?.let { ChannelId(it) }
                    programName = playlistItem.programName?.let { ProgramName(it) }
                    programId = playlistItem.programId?.toInt()?.let { ProgramId(it) }
                    audioName = playlistItem.subTitle?.let { AudioName(it) }
                    audioId = AudioId(playlistItem.soundId)
                    programCategory = playlistItem.programCategoryName?.let { ProgramCategory(it) }
                    playListName = PlayListName(playlistItem.title)
                    // Episode publish times are converted to Long and read as epoch milliseconds
                    // by Date.
                    publishDate = playlistItem.publishTime?.toLong()?.let { PublishDate(Date(it)) }
                }
            }
            // Audio length comes from the segment, not the playlist item. It is turned into a
            // Duration in milliseconds, so 90000 becomes 1m 30s. daysFromPublish, casting and
            // listeningSpeed are always null from this use case.
            Events.PlayerView.BaseParameters(
                audioType = AudioType(audioTypeValue),
                channelName = channelName,
                channelId = channelId,
                programName = programName,
                programId = programId,
                audioName = audioName,
                audioId = audioId,
                programCategory = programCategory,
                audioLength = AudioLength(segment.duration().milliseconds),
                playListName = playListName,
                daysFromPublish = null,
                publishDate = publishDate,
                casting = null,
                listeningSpeed = null
            )
        } else null
    }

    @SuppressLint("SimpleDateFormat")
    private fun transformDateToFirebaseDateString(date: String) = try {
        timeFormatter.parse(date)
    } catch (exception: Exception) {
        null
    }
}
