/*
 * Sends analytics events to Firebase when an episode is downloaded or a download is removed. Both
 * public methods build the same parameter set through prepareBaseParameters and wrap it in the
 * matching Events.Menu event. That helper looks up the episode's program in the Room database to
 * get its category. Because of that lookup, every method is a suspend function and must be called
 * from a coroutine.
 */
package se.sr.android.downloads.util

import se.sr.domain.models.episode.Episode
import se.sr.repo.room.AppDatabase
import se.sr.repo.room.models.DbProgram
import se.sr.tracker.firebase.FirebaseTracker
import se.sr.tracker.model.EventParameters.AudioId
import se.sr.tracker.model.EventParameters.AudioLength
import se.sr.tracker.model.EventParameters.AudioName
import se.sr.tracker.model.EventParameters.AudioType
import se.sr.tracker.model.EventParameters.ChannelId
import se.sr.tracker.model.EventParameters.ProgramCategory
import se.sr.tracker.model.EventParameters.ProgramId
import se.sr.tracker.model.EventParameters.ProgramName
import se.sr.tracker.model.EventParameters.ScreenName
import se.sr.tracker.model.Events
import se.sr.tracker.model.Events.Menu.BaseParameters

class DownloadTracker(
        private val firebaseTracker: FirebaseTracker,
        private val appDatabase: AppDatabase
) {

    /**
     * Missing optional fields become null parameters rather than stopping the event. For example,
     * an episode with no programId gives a null program, programId and programCategory, and no
     * database query is run. The audio argument is null for deletions, which leaves out the audio
     * length.
     */
    private suspend fun prepareBaseParameters(episode: Episode, audio: Episode.SoundFile?, screenName: ScreenName.Type): Events.Menu.BaseParameters {
        val program: DbProgram? = episode.programId?.let {
            appDatabase.programDao().getProgramCo(it.toInt())
        }
        // The audio type is always EPISODE, whichever of the two events is sent.
        val audioType = AudioType(AudioType.Type.EPISODE)
        val channelId = episode.channelId?.let { ChannelId(it.toInt()) }
        val programName = episode.programName?.let { ProgramName(it) }
        val programId = episode.programId?.let { ProgramId(it.toInt()) }
        val audioName = AudioName(episode.title)
        val audioId = AudioId(episode.id)
        val programCategory = program?.category?.name?.let { ProgramCategory(it) }
        val audioLenght = audio?.let { AudioLength(audio.duration) }
        val screenNameParameter = ScreenName(screenName)
        // The arguments are positional, so their order must match the BaseParameters constructor.
        // The last slot is always passed as null.
        return BaseParameters(
                audioType,
                channelId,
                programName,
                programId,
                audioName,
                audioId,
                programCategory,
                audioLenght,
                screenNameParameter,
                null
        )
    }

    /**
     * No sound file is involved in a deletion, so the event carries no audio length.
     */
    suspend fun trackDeleteDownloadEpisode(episode: Episode, screenName: ScreenName.Type) {
        val baseParameters = prepareBaseParameters(episode, null, screenName)
        firebaseTracker.send(Events.Menu.RemoveDownload(baseParameters))
    }

    suspend fun trackDownloadEpisode(episode: Episode, audio: Episode.SoundFile, screenName: ScreenName.Type) {
        val baseParameters = prepareBaseParameters(episode, audio, screenName)
        firebaseTracker.send(Events.Menu.Download(baseParameters))
    }
}
