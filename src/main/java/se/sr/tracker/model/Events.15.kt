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

// Tracked events; each one hands its parameters to the base class as a list.
sealed class Events(val props: List<EventParameters>) {

    // Sound detail page
    class SoundDetailPage internal constructor() {
        /**
         * Event for removing a download from the sound detail page. The parameters go to the base
         * class in the same order as the constructor, so `props` holds eleven entries, one of each
         * kind. A new field has to be added to both the constructor and the list, or it will be
         * missing from `props`.
         */
        data class RemoveDownload(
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
            val origin: Origin,
        ) : Events(
            listOf(
                audioType,
                channelName,
                channelId,
                programName,
                programId,
                audioName,
                audioId,
                programCategory,
                audioLength,
                screenName,
                origin,
            ),
        )

        /**
         * Same parameters, the same order and the same `props` layout as RemoveDownload. Only the
         * class type tells the two events apart, so data class equality never counts a removal
         * from the list as equal to a removed download.
         */
        data class RemoveFromMyList(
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
            val origin: Origin,
        ) : Events(
            listOf(
                audioType,
                channelName,
                channelId,
                programName,
                programId,
                audioName,
                audioId,
                programCategory,
                audioLength,
                screenName,
                origin,
            ),
        )
    }
}
