/*
 * Builds analytics events for the episode page and hands each one to the injected EventTracker.
 * The two carousel play and open methods share one builder that fills module parameters from an
 * Episode. When the episode names a program, the builder first fetches that program to add its
 * category, so those two methods are suspend functions. The list, follow and read-more methods
 * build their events directly, replacing missing ids with -1, missing names with empty text and
 * missing audio with a zero length. No state is kept between calls.
 */
package se.sr.android.episodes.viewmodel

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.getPreferredAudio
import se.sr.domain.models.program.Program
import se.sr.domain.usecases.program.GetProgramUseCase
import se.sr.domain.util.isSuccessOrNull
import se.sr.tracker.model.EventParameters.AudioId
import se.sr.tracker.model.EventParameters.AudioLength
import se.sr.tracker.model.EventParameters.AudioName
import se.sr.tracker.model.EventParameters.AudioType
import se.sr.tracker.model.EventParameters.ChannelId
import se.sr.tracker.model.EventParameters.ChannelName
import se.sr.tracker.model.EventParameters.ModuleName
import se.sr.tracker.model.EventParameters.ModulePosition
import se.sr.tracker.model.EventParameters.Origin
import se.sr.tracker.model.EventParameters.ProgramCategory
import se.sr.tracker.model.EventParameters.ProgramId
import se.sr.tracker.model.EventParameters.ProgramName
import se.sr.tracker.model.EventParameters.PublishDate
import se.sr.tracker.model.EventParameters.ScreenName
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.tracker.model.Events.SoundDetailPage.AddToMyList
import se.sr.tracker.model.Events.SoundDetailPage.Follow
import se.sr.tracker.model.Events.SoundDetailPage.ReadMore
import se.sr.tracker.model.Events.SoundDetailPage.RemoveFromMyList
import se.sr.tracker.model.Events.SoundDetailPage.Unfollow
import se.sr.tracker.modelr2.EpisodeScreenViewEvent

class EpisodePageTracker(
    private val eventTracker: EventTracker,
    private val getProgramUseCase: GetProgramUseCase,
) {

    /**
     * Sends a display event for the carousel titled title. No episode is involved, so only the
     * screen and module name are set and the other two slots are null.
     */
    fun trackShowModuleCarousel(title: String) {
        eventTracker.send(
            Events.Module.Display(
                ScreenName(ScreenName.Type.ProgramEpisode),
                null,
                ModuleName(title),
                null,
            ),
        )
    }

    /**
     * Shared by the carousel start and tap events, so both report the same fields for the same
     * episode. The module position is always 0. The audio id and length both come from the
     * episode's first sound file and are left out when that list is empty. The category is set
     * only when the lookup returns a program that has a category name.
     */
    private suspend fun createModuleBaseParameters(
        title: String,
        episode: Episode,
    ): Events.Module.BaseParameters {
        // The program is only looked up to fill in its category
        val programId = episode.programId
        // With no program id the lookup is skipped. A lookup that does not succeed also yields
        // null. In both cases the event is still sent, just without a category.
        val program: Program? = if (programId != null) {
            getProgramUseCase.invoke(programId.toInt()).isSuccessOrNull()
        } else {
            null
        }
        return Events.Module.BaseParameters(
            AudioType(AudioType.Type.EPISODE),
            null,
            episode.channelId?.toInt()?.let(::ChannelId),
            episode.programName?.let(::ProgramName),
            episode.programId?.toInt()?.let(::ProgramId),
            AudioName(episode.title),
            episode.audios.soundFiles.firstOrNull()?.audioId?.let(::AudioId),
            program?.categoryName?.let(::ProgramCategory),
            episode.audios.soundFiles.firstOrNull()?.let {
                // This length comes from the first sound file, not from getPreferredAudio as in
                // the list and read-more events. The two values may differ when the preferred
                // audio is not the first sound file.
                AudioLength(it.duration)
            },
            null,
            ModuleName(title),
            null,
            PublishDate(episode.publishDate),
            null,
            ScreenName(ScreenName.Type.ProgramEpisode),
            null,
            ModulePosition(0),
        )
    }

    /**
     * Suspends while the program is fetched and only then sends the start event, so a slow lookup
     * delays the event.
     */
    suspend fun trackPlayFromCarousel(title: String, episode: Episode) {
        eventTracker.send(
            Events.Module.Start(
                createModuleBaseParameters(title, episode),
            )
        )
    }

    /**
     * Uses the same parameters as trackPlayFromCarousel but sends them as a tap event instead of a
     * start event.
     */
    suspend fun trackOpenFromCarousel(title: String, episode: Episode) {
        eventTracker.send(
            Events.Module.Tap(
                createModuleBaseParameters(title, episode),
            )
        )
    }

    /**
     * Every field is filled. Missing channel or program ids become -1, and a missing program name
     * becomes empty text. Channel name and category are always empty here. For example, an episode
     * with no programId reports ProgramId(-1).
     */
    fun trackAddToMyList(episode: Episode) {
        eventTracker.send(
            AddToMyList(
                audioType = AudioType(AudioType.Type.EPISODE),
                channelName = ChannelName(""),
                channelId = ChannelId(episode.channelId?.toInt() ?: -1),
                programName = ProgramName(episode.programName ?: ""),
                programId = ProgramId(episode.programId?.toInt() ?: -1),
                audioName = AudioName(episode.title),
                audioId = AudioId(episode.id),
                programCategory = ProgramCategory(""),
                audioLength = episode.getPreferredAudio()?.let {
                    // An episode with no preferred audio reports a length of zero milliseconds
                    // instead of leaving the field out.
                    AudioLength(it.duration)
                } ?: AudioLength(0.toDuration(DurationUnit.MILLISECONDS)),
                screenName = ScreenName(ScreenName.Type.ProgramEpisode),
                origin = Origin(Origin.Type.EpisodePage),
            )
        )
    }

    /**
     * Matches trackAddToMyList field for field and differs only in the event type. Keep the two in
     * step so that add and remove events carry matching fields.
     */
    fun trackRemoveFromMyList(episode: Episode) {
        eventTracker.send(
            RemoveFromMyList(
                audioType = AudioType(AudioType.Type.EPISODE),
                channelName = ChannelName(""),
                channelId = ChannelId(episode.channelId?.toInt() ?: -1),
                programName = ProgramName(episode.programName ?: ""),
                programId = ProgramId(episode.programId?.toInt() ?: -1),
                audioName = AudioName(episode.title),
                audioId = AudioId(episode.id),
                programCategory = ProgramCategory(""),
                audioLength = episode.getPreferredAudio()?.let {
                    AudioLength(it.duration)
                } ?: AudioLength(0.toDuration(DurationUnit.MILLISECONDS)),
                screenName = ScreenName(ScreenName.Type.ProgramEpisode),
                origin = Origin(Origin.Type.EpisodePage),
            )
        )
    }

    /**
     * Passes both names through as given, including a null programName.
     */
    fun trackView(programName: String?, episodeName: String) {
        eventTracker.send(
            EpisodeScreenViewEvent(
                programName,
                episodeName,
            )
        )
    }

    /**
     * The category comes from the caller rather than from a lookup. This event carries no audio
     * id, audio length or channel name.
     */
    fun trackFollow(episode: Episode, programCategory: String) {
        eventTracker.send(
            Follow(
                audioType = AudioType(AudioType.Type.EPISODE),
                channelId = ChannelId(episode.channelId?.toInt() ?: -1),
                programName = ProgramName(episode.programName ?: ""),
                programId = ProgramId(episode.programId?.toInt() ?: -1),
                audioName = AudioName(episode.title),
                programCategory = ProgramCategory(programCategory),
                screenName = ScreenName(ScreenName.Type.ProgramEpisode),
                origin = Origin(Origin.Type.EpisodePage),
            )
        )
    }

    /**
     * Sends the same fields as trackFollow, as an unfollow event.
     */
    fun trackUnfollow(episode: Episode, programCategory: String) {
        eventTracker.send(
            Unfollow(
                audioType = AudioType(AudioType.Type.EPISODE),
                channelId = ChannelId(episode.channelId?.toInt() ?: -1),
                programName = ProgramName(episode.programName ?: ""),
                programId = ProgramId(episode.programId?.toInt() ?: -1),
                audioName = AudioName(episode.title),
                programCategory = ProgramCategory(programCategory),
                screenName = ScreenName(ScreenName.Type.ProgramEpisode),
                origin = Origin(Origin.Type.EpisodePage),
            )
        )
    }

    /**
     * The channel id is fixed at -1, and the channel name and category are empty. The program and
     * audio fields use the same fallbacks as the list events.
     */
    fun trackReadMore(episode: Episode) {
        eventTracker.send(
            ReadMore(
                audioType = AudioType(AudioType.Type.EPISODE),
                channelName = ChannelName(""),
                channelId = ChannelId(-1),
                programName = ProgramName(episode.programName ?: ""),
                programId = ProgramId(episode.programId?.toInt() ?: -1),
                audioName = AudioName(episode.title),
                audioId = AudioId(episode.id),
                programCategory = ProgramCategory(""),
                audioLength = episode.getPreferredAudio()?.let {
                    // Falls back to a length of zero milliseconds when there is no preferred
                    // audio, as the list events do.
                    AudioLength(it.duration)
                } ?: AudioLength(0.toDuration(DurationUnit.MILLISECONDS)),
                screenName = ScreenName(ScreenName.Type.ProgramEpisode),
                origin = Origin(Origin.Type.EpisodePage),
            )
        )
    }
}
