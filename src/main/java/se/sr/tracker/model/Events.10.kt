package se.sr.tracker.model

/**
 * Each event carries its parameter list, fixed when the subclass is constructed; subclasses choose
 * which fields go in.
 */
sealed class Events(
    private val parameters: List<EventParameters>
) {
    /**
     * PlayerView is a plain namespace class, not an Events subclass; only its nested event classes
     * are events.
     */
    class PlayerView {
        data class BaseParameters(
            val audioType: EventParameters.AudioType,
            val channelName: EventParameters.ChannelName?,
            val channelId: EventParameters.ChannelId?,
            val programName: EventParameters.ProgramName?,
            val programId: EventParameters.ProgramId?,
            val audioName: EventParameters.AudioName?,
            val audioId: EventParameters.AudioId?,
            val programCategory: EventParameters.ProgramCategory?,
            val audioLength: EventParameters.AudioLength,
            val playListName: EventParameters.PlayListName?,
            val daysFromPublish: EventParameters.DayFromPublish?,
            val publishDate: EventParameters.PublishDate?,
            val casting: EventParameters.Casting?,
            val listeningSpeed: EventParameters.ListeningSpeed?
        ) {
            /**
             * listOfNotNull drops absent optional values, so the list holds only set parameters,
             * in declaration order; audioType and audioLength are non-null and always present.
             * Computed once at construction.
             */
            val allParameters: List<EventParameters> = listOfNotNull(
                audioType,
                channelName,
                channelId,
                programName,
                programId,
                audioName,
                audioId,
                programCategory,
                audioLength,
                playListName,
                daysFromPublish,
                publishDate,
                casting,
                listeningSpeed
            )
        }

        data class DisplayGoToLiveButton(
            val baseParameters: BaseParameters
        ) : Events(baseParameters.allParameters)

        /**
         * A null channelId or programCategory is left out of the list, so Follow carries three to
         * five parameters.
         */
        data class Follow(
            val channelId: EventParameters.ChannelId?,
            val programName: EventParameters.ProgramName,
            val programId: EventParameters.ProgramId,
            val programCategory: EventParameters.ProgramCategory?,
            val screenName: EventParameters.ScreenName
        ) : Events(
            listOfNotNull(
                channelId,
                programName,
                programId,
                programCategory,
                screenName
            )
        )

        /**
         * FullSchedule always carries exactly one parameter.
         */
        data class FullSchedule(
            val channelId: EventParameters.ChannelId
        ) : Events(
            listOf(channelId)
        )

        data class GoToLive(
            val baseParameters: BaseParameters
        ) : Events(
            baseParameters.allParameters
        )
    }
}
