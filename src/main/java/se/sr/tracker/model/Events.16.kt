package se.sr.tracker.model

import se.sr.tracker.model.EventParameters.AudioId
import se.sr.tracker.model.EventParameters.AudioLength
import se.sr.tracker.model.EventParameters.AudioName
import se.sr.tracker.model.EventParameters.AudioType
import se.sr.tracker.model.EventParameters.ChannelId
import se.sr.tracker.model.EventParameters.ChannelName
import se.sr.tracker.model.EventParameters.Origin
import se.sr.tracker.model.EventParameters.ProgramCategory
import se.sr.tracker.model.EventParameters.ProgramId
import se.sr.tracker.model.EventParameters.ProgramName
import se.sr.tracker.model.EventParameters.ScreenName

/**
 * Each event exposes its fields as one ordered parameter list, so code that reads params sees the
 * constructor order, not a lookup by name.
 */
sealed class Events(
    val params: List<EventParameters>
) {
    // Share events carry the audio, channel, program and screen details of a shared sound.
    class SoundDetailPage {

        /**
         * programId and programCategory are nullable here and listOfNotNull drops them when
         * absent, so params may hold nine, ten or eleven entries.
         */
        data class ShareIntention(
            val audioType: AudioType,
            val channelName: ChannelName,
            val channelId: ChannelId,
            val programName: ProgramName,
            val programId: ProgramId?,
            val audioName: AudioName,
            val audioId: AudioId,
            val programCategory: ProgramCategory?,
            val audioLength: AudioLength,
            val screenName: ScreenName,
            val origin: Origin
        ) : Events(
            params = listOfNotNull(
                audioType, channelName, channelId, programName, programId,
                audioName, audioId, programCategory, audioLength, screenName, origin
            )
        )

        /**
         * Every field is required, so params always holds exactly eleven entries, in the same
         * order as ShareIntention's.
         */
        data class Share(
            val audioType: AudioType,
            val channelName: ChannelName,
            val channelId: ChannelId,
            val programName: ProgramName,
            val programId: ProgramId,
            val audioName: AudioName,
            val audioId: AudioId,
            val programCategory: ProgramCategory,
            val audioLength: AudioLength,
            val screenName: ScreenName,
            val origin: Origin
        ) : Events(
            params = listOf(
                audioType, channelName, channelId, programName, programId,
                audioName, audioId, programCategory, audioLength,screenName, origin
            )
        )
    }
}
