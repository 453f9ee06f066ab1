/*
 * Turns the episode bottom sheet's actions into analytics events. Opening the sheet becomes a menu
 * action carrying the episode's ids and names, and a with-or-without-music play choice becomes its
 * own event tagged with ORIGIN. Both send methods first read the program category from the
 * database, so each call suspends on that lookup before anything is sent.
 */
package se.sr.android.episodelists.episodebottomsheet

import se.sr.domain.models.episode.Episode
import se.sr.repo.room.AppDatabase
import se.sr.tracker.model.EventParameters.AudioId
import se.sr.tracker.model.EventParameters.AudioName
import se.sr.tracker.model.EventParameters.AudioType
import se.sr.tracker.model.EventParameters.ChannelId
import se.sr.tracker.model.EventParameters.ProgramCategory
import se.sr.tracker.model.EventParameters.ProgramId
import se.sr.tracker.model.EventParameters.ProgramName
import se.sr.tracker.model.EventParameters.ScreenName
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.tracker.modelr2.PlaySelectWithOrWithoutMusicEvent

/**
 * Sends the analytics events of the episode bottom sheet.
 */
class EpisodeBottomSheetTracker(
    private val eventTracker: EventTracker,
    private val appDatabase: AppDatabase,
) {

    companion object {
        /**
         * The play choices are made in the episode's bottom sheet menu.
         */
        private const val ORIGIN = "avsnittsmeny"
    }

    /**
     * The program is looked up only to read its category; with no program id or no stored
     * program the category is null.
     */
    private suspend fun programCategory(episode: Episode): String? =
        episode.programId?.let { appDatabase.programDao().getProgramCo(it) }?.category?.name

    /**
     * Optional episode fields that are null are sent as null parameters rather than wrapped. Audio
     * length and origin are always null for this event, and the screen comes from the caller.
     */
    suspend fun trackOpenEpisodeBottomSheet(episode: Episode, screen: ScreenName.Type) {
        eventTracker.send(
            Events.Menu.MenuAction(
                Events.Menu.BaseParameters(
                    audioType = AudioType(AudioType.Type.EPISODE),
                    channelId = episode.channelId?.let { ChannelId(it) },
                    programName = episode.programName?.let { ProgramName(it) },
                    programId = episode.programId?.let { ProgramId(it) },
                    audioName = AudioName(episode.title),
                    audioId = AudioId(episode.id),
                    programCategory = programCategory(episode)?.let { ProgramCategory(it) },
                    audioLength = null,
                    screenName = ScreenName(screen),
                    origin = null,
                )
            )
        )
    }

    /**
     * Unlike the menu event, the episode and program names and the category are passed as plain
     * strings, and the origin is always ORIGIN. A null program name or category is passed on as
     * null.
     */
    suspend fun trackPlaySelectWithOrWithoutMusic(episode: Episode, withMusic: Boolean) {
        eventTracker.send(
            PlaySelectWithOrWithoutMusicEvent(
                withMusic = withMusic,
                origin = ORIGIN,
                episodeName = episode.title,
                programName = episode.programName,
                programCategory = programCategory(episode),
            )
        )
    }
}
