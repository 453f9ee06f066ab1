package se.sr.tracker.model

// Holds the audio playback, campaign, external entrance, external link and list
// event types, and the shared base parameters they build on.
abstract class Events(private val parameters: List<EventParameters>) {

    class Audio {

        /**
         * Equality and copy cover only the two declared properties, not the combined parameter
         * list passed to Events.
         */
        data class Playing(
            val baseParameters: BaseParameters,
            val listenedTime: EventParameters.ListenedTime,
        ) : Events(baseParameters.allParameters + listOf(listenedTime))
    }

    object Campaign {
        data class Click(
            val entrance: EventParameters.Entrance,
            val screenName: EventParameters.ScreenName,
        ) : Events(listOf(entrance, screenName))
    }

    data class ExternalEntrance(
        val externalEntranceType: EventParameters.ExternalEntranceType,
        val externalEntranceName: EventParameters.ExternalEntranceName,
    ) : Events(listOf(externalEntranceType, externalEntranceName))

    data class ExternalLinkProgramHome(
        val link: EventParameters.Link,
        val screenName: EventParameters.ScreenName,
    ) : Events(listOf(link, screenName))

    object Lists {
        data class BaseParameters(
            val channelName: EventParameters.ChannelName,
            val channelId: EventParameters.ChannelId,
            val programName: EventParameters.ProgramName,
            val programId: EventParameters.ProgramId,
            val programCategory: EventParameters.ProgramCategory,
            val screenName: EventParameters.ScreenName,
            val origin: EventParameters.Origin,
        ) {
            /**
             * Built once at construction in this fixed order, so every list event that embeds
             * these base parameters sends the channel, program, screen and origin fields in the
             * same sequence.
             */
            val allParameters: List<EventParameters> = listOf(
                channelName, channelId, programName, programId, programCategory, screenName, origin
            )
        }

        /**
         * The audio type goes before the base parameters here, the reverse of Audio.Playing, where
         * the listened time is appended after them.
         */
        data class Follow(
            val baseParameters: BaseParameters,
            val audioType: EventParameters.AudioType
        ) : Events(listOf(audioType) + baseParameters.allParameters)

        /**
         * Built the same way as Follow, so a follow and an unfollow with equal inputs differ only
         * in their type.
         */
        data class Unfollow(
            val baseParameters: BaseParameters,
            val audioType: EventParameters.AudioType
        ) : Events(listOf(audioType) + baseParameters.allParameters)

        data class Scroll80Percent(
            val screenName: EventParameters.ScreenName
        ) : Events(listOf(screenName))

    }

}
