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
import se.sr.tracker.model.EventParameters.ShareObject

/**
 * Base for tracked events; each subclass passes its parameters up in declaration order. The
 * private constructor still lets nested subclasses call it, so the event set stays closed to this
 * file.
 */
abstract class Events private constructor(val parameters: List<EventParameters>) {

    class Menu private constructor() {
        /**
         * Most fields are optional here. listOfNotNull drops the nulls, so parameters holds only
         * the values that are present, between 5 and 12 entries.
         */
        data class Share(
            val audioType: AudioType?,
            val channelName: ChannelName,
            val channelId: ChannelId,

            val programName: ProgramName,
            val programId: ProgramId,
            val audioName: AudioName?,
            val audioId: AudioId?,
            val programCategory: ProgramCategory,
            val audioLength: AudioLength?,
            val shareObject: ShareObject?,
            val screenName: ScreenName?,
            val origin: Origin?
        ) : Events(listOfNotNull(audioType, channelName, channelId, programName, programId, audioName, audioId, programCategory, audioLength, shareObject, screenName, origin));

        /**
         * Every field is required, so parameters always holds all 12 values, in the same order as
         * in Share.
         */
        data class ShareIntention(
            val audioType: AudioType,
            val channelName: ChannelName,
            val channelId: ChannelId,

            val programName: ProgramName,
            val programId: ProgramId,
            val audioName: AudioName,
            val audioId: AudioId,
            val programCategory: ProgramCategory,
            val audioLength: AudioLength,
            val shareObject: ShareObject,
            val screenName: ScreenName,
            val origin: Origin
        ) : Events(listOf(audioType, channelName, channelId, programName, programId, audioName, audioId, programCategory, audioLength, shareObject, screenName, origin));
    }

}
