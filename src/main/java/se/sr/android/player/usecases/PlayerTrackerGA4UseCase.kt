/*
 * Turns the segment being played into GA4 player-view parameters and sends one tracker event per
 * player action. Each on* method builds parameters with compileTrackingData and sends nothing when
 * that returns null, which happens only for a null segment. Fields are chosen by the kind of
 * playlist item: articles, stories and episodes fill on-demand fields, while live channels fill
 * only channel name and id. Article and story publish times are parsed with the shared formatter.
 */
package se.sr.android.player.usecases

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.duration
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

internal class PlayerTrackerGA4UseCase(private val eventTracker: EventTracker) {

    /**
     * One formatter is reused by every parse; its pattern wants a date, a literal T, the time to
     * the second and a numeric zone offset such as +0100.
     */
    @SuppressLint("SimpleDateFormat")
    private val timeFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

    private fun compileTrackingData(segment: PlayableSegment?): Events.PlayerView.BaseParameters? {
        if (segment == null) return null

        // Declared without values so the compiler checks definite assignment: every branch of the
        // when below must set each one, and the when must cover every PlaylistItem case or it will
        // not compile.
        val channelName: EventParameters.ChannelName?
        val channelId: EventParameters.ChannelId?
        val programName: EventParameters.ProgramName?
        val programId: EventParameters.ProgramId?
        val audioName: EventParameters.AudioName?
        val audioId: EventParameters.AudioId?
        val programCategory: EventParameters.ProgramCategory?
        val playListName: EventParameters.PlayListName?
        val publishDate: EventParameters.PublishDate?
        val audioType: EventParameters.AudioType.Type

        when (val item = segment.associatedPlaylistItem) {
            is PlaylistItem.OnDemandPlaylistItem.Article -> {
                channelName = item.channelName?.let(EventParameters::ChannelName)
                channelId = item.channelId?.let(EventParameters::ChannelId)
                programName = item.programName?.let(EventParameters::ProgramName)
                programId = item.programId?.let(EventParameters::ProgramId)
                // Articles and episodes name the audio by subTitle and the playlist by title.
                audioName = EventParameters.AudioName(item.subTitle)
                audioId = EventParameters.AudioId(item.soundId)
                programCategory = item.programCategoryName?.let(EventParameters::ProgramCategory)
                playListName = EventParameters.PlayListName(item.title)
                // A publish time the formatter cannot parse becomes null, so the event omits the
                // date instead of failing.
                publishDate = item.publishTime
                    ?.let(::transformDateToFirebaseDateString)
                    ?.let(EventParameters::PublishDate)
                audioType = EventParameters.AudioType.Type.ARTICLE
            }

            is PlaylistItem.OnDemandPlaylistItem.Story -> {
                channelName = null
                channelId = null
                programName = null
                // Stories carry no channel or program data; the story's own id fills the program
                // id and its title serves as both audio and playlist name.
                programId = EventParameters.ProgramId(item.id)
                audioName = EventParameters.AudioName(item.title)
                audioId = EventParameters.AudioId(item.soundId)
                programCategory = null
                playListName = EventParameters.PlayListName(item.title)
                publishDate = item.publishTime
                    ?.let(::transformDateToFirebaseDateString)
                    ?.let(EventParameters::PublishDate)
                audioType = EventParameters.AudioType.Type.STORY
            }

            is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                channelName = item.channelName?.let(EventParameters::ChannelName)
                channelId = item.channelId?.let(EventParameters::ChannelId)
                programName = item.programName?.let(EventParameters::ProgramName)
                programId = item.programId?.let(EventParameters::ProgramId)
                audioName = EventParameters.AudioName(item.subTitle)
                audioId = EventParameters.AudioId(item.soundId)
                programCategory = item.programCategoryName?.let(EventParameters::ProgramCategory)
                playListName = EventParameters.PlayListName(item.title)
                // Episodes carry the publish time as epoch milliseconds
                publishDate = item.publishTime?.let { EventParameters.PublishDate(Date(it)) }
                audioType = EventParameters.AudioType.Type.EPISODE
            }

            is PlaylistItem.LivePlaylistItem.Channel -> {
                // Live channels report only title and id; all on-demand fields stay null.
                channelName = EventParameters.ChannelName(item.title)
                channelId = EventParameters.ChannelId(item.id)
                programName = null
                programId = null
                audioName = null
                audioId = null
                programCategory = null
                playListName = null
                publishDate = null
                audioType = EventParameters.AudioType.Type.CHANNEL
            }
        }

        // Arguments are positional. The segment duration is read as milliseconds, so 90000 gives a
        // 90-second AudioLength. The four null arguments are never set by this method.
        return Events.PlayerView.BaseParameters(
            EventParameters.AudioType(audioType),
            channelName,
            channelId,
            programName,
            programId,
            audioName,
            audioId,
            programCategory,
            EventParameters.AudioLength(duration(segment).milliseconds),
            playListName,
            null,
            publishDate,
            null,
            null,
            null
        )
    }

    @SuppressLint("SimpleDateFormat")
    private fun transformDateToFirebaseDateString(date: String): Date? {
        return try {
            timeFormatter.parse(date)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Event names differ from method names: forward and rewind are sent as steps, next and
     * previous as skips.
     */
    fun onForward(segment: PlayableSegment?) {
        val parameters = compileTrackingData(segment) ?: return
        eventTracker.send(Events.PlayerView.StepForward(parameters))
    }

    fun onGotoLiveEdge(segment: PlayableSegment?) {
        val parameters = compileTrackingData(segment) ?: return
        eventTracker.send(Events.PlayerView.GoToLive(parameters))
    }

    fun onNext(segment: PlayableSegment?) {
        val parameters = compileTrackingData(segment) ?: return
        eventTracker.send(Events.PlayerView.SkipForward(parameters))
    }

    fun onPrevious(segment: PlayableSegment?) {
        val parameters = compileTrackingData(segment) ?: return
        eventTracker.send(Events.PlayerView.SkipBackward(parameters))
    }

    fun onRewind(segment: PlayableSegment?) {
        val parameters = compileTrackingData(segment) ?: return
        eventTracker.send(Events.PlayerView.StepBackward(parameters))
    }

    fun onScrub(segment: PlayableSegment?) {
        val parameters = compileTrackingData(segment) ?: return
        eventTracker.send(Events.PlayerView.Scrub(parameters))
    }

    /**
     * Always reports SwipeForward; the segment is the only input.
     */
    fun onSwipe(segment: PlayableSegment?) {
        val parameters = compileTrackingData(segment) ?: return
        eventTracker.send(Events.PlayerView.SwipeForward(parameters))
    }

}
