package se.sr.tracker.model

import se.sr.tracker.model.EventParameters.*

abstract class Events(val params: List<EventParameters>) {

    // Nullable fields (channel, program, audio type, manufacturer) are dropped by
    // filterNotNullParams, so params holds only the values present; screenName, generic and
    // additionalInfo are always sent.
    class LaunchedFromPushNotification(
        channelId: ChannelId?,
        channelName: ChannelName?,
        programId: ProgramId?,
        programName: ProgramName?,
        audioType: AudioType?,
        manufacturer: Manufacturer?,
        screenName: ScreenName,
        generic: Generic,
        additionalInfo: AdditionalInfo
    ) : Events(listOf(channelId, channelName, programId, programName, audioType,
        manufacturer, screenName, generic, additionalInfo).filterNotNullParams())

    // Nested classes act as namespaces only; the tracked events are the data classes inside, each
    // subclassing Events.
    class ChannelPage {
        /**
         * Every field is non-null, so filterNotNullParams leaves all five values in params.
         */
        data class ScreenLoaded(
            val channel: ChannelName ,
            val screenType: ScreenType,
            val screenName: ScreenName ,
            val generic: Generic ,
            val additionalInfo: AdditionalInfo ,
        ) : Events(listOf(channel, screenType, screenName, generic, additionalInfo).filterNotNullParams())
    }

    class Browse {
        data class IndicatorHiddenChanged(
            val screenName: ScreenName,
            val indicatorHiddenValue: IndicatorHiddenValue,
            val generic: Generic,
            val additionalInfo: AdditionalInfo,
        ) : Events(listOf(screenName, indicatorHiddenValue, generic, additionalInfo).filterNotNullParams())

        /**
         * Optional element and action fields default to null and are removed before reaching
         * params, so callers set only the ones that apply; params keeps the constructor order of
         * what remains.
         */
        data class InteractionEvent(
            val screenName: ScreenName,
            val eventType: EventType,
            val elementCategory: ElementCategory,
            val elementId: ElementId? = null,
            val actionId: ActionId? = null,
            val associatedCategory: AssociatedCategory? = null,
            val associatedId: AssociatedId? = null,
            val elementName: ElementName? = null,
            val generic: Generic,
            val additionalInfo: AdditionalInfo,
        ) : Events(listOf(screenName, eventType, elementCategory, elementId, actionId, associatedCategory, associatedId, elementName, generic, additionalInfo).filterNotNullParams())
    }

    class Media {

        class Interaction {
            /**
             * Every field is non-null and the list is passed without filterNotNullParams, so
             * params always holds all eleven values in this order.
             */
            data class AutoPlay(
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
            ) : Events(listOf(audioType, channelName, channelId, programName, programId, audioName, audioId, programCategory, audioLength, screenName, origin))
        }

    }

    // Follow sends neither channelName, audioId nor audioLength, unlike ReadMore, so its params
    // list has eight entries rather than eleven.
    class SoundDetailPage {
        data class Follow(
            val audioType: AudioType,
            val channelId: ChannelId,
            val programName: ProgramName,
            val programId: ProgramId,
            val audioName: AudioName,
            val programCategory: ProgramCategory,
            val screenName: ScreenName,
            val origin: Origin
        ) : Events(listOf(audioType, channelId, programName, programId, audioName, programCategory, screenName, origin))

        data class ReadMore(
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
        ) : Events(listOf(audioType, channelName, channelId, programName, programId, audioName, audioId, programCategory, audioLength, screenName, origin))
    }
}
